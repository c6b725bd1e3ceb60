/*
 * Holds the theme preview state as a stream. setThemePreview and clearPreview push (theme id, time
 * limit) requests into a BehaviorProcessor. The constructor switch-maps each request onto a theme
 * stream, so a new request cancels the previous one. The result is shared through replayingShare,
 * so late subscribers get the last emitted option. The other methods forward to ThemeRepository.
 */
package app.theme.preview2;

import app.collections.changes.ObservableCollection;
import app.rx.statechange.Predicates;

import com.gmail.legendaryquotesapp.io.themes.Theme;
import com.gmail.legendaryquotesapp.io.themes.ThemeRepository;
import arrow.core.None;
import arrow.core.Option;
import com.jakewharton.rx.ReplayingShareKt;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.Flowables;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThemePreviewStore implements ThemePreviewSource {
  private final ThemeRepository themesRepository;

  /**
   * Taken once from the repository in the constructor; getThemesState returns this same object on
   * every call.
   */
  private final ObservableCollection<? extends List<Theme>> themes;

  /**
   * Latest preview request, where a null id means no preview. It starts as (null, 0), so the
   * preview stream emits None on first subscription.
   */
  private final BehaviorProcessor<Pair<String, Long>> previewSubject;

  private final Flowable<Option<Theme>> preview;

  @Override
  public Flowable<? extends List<Theme>> getThemes() {
    return this.themesRepository.getThemes();
  }
  
  @Override
  public Flowable<Option<Theme>> getThemeFlow(String themeId) {
    Intrinsics.checkParameterIsNotNull(themeId, "themeId");
    // distinctUntilChanged drops consecutive equal options, so subscribers see only real changes
    // to that theme.
    Flowable<Option<Theme>> themeFlow = this.themesRepository.getThemeById(themeId).distinctUntilChanged();
    Intrinsics.checkExpressionValueIsNotNull(themeFlow, "themesRepository.getThem\u2026  .distinctUntilChanged()");
    return themeFlow;
  }
  
  @Override
  public Completable refreshThemes() {
    // Delegates to the repository's importLocalThemes, while prefetchThemes delegates to the
    // repository's refreshThemes.
    return this.themesRepository.importLocalThemes();
  }
  
  @Override
  public ObservableCollection<? extends List<Theme>> getThemesState() {
    return this.themes;
  }
  
  @Override
  public Completable prefetchThemes() {
    return this.themesRepository.refreshThemes();
  }
  
  @Override
  public void clearPreview() {
    // Pushing (null, 0) makes the switchMap drop any running preview and emit a single None.
    this.previewSubject.onNext(TuplesKt.to(null, Long.valueOf(0L)));
  }
  
  @Override
  public Flowable<Option<Theme>> getPreview() {
    return this.preview;
  }
  
  @Override
  public void setThemePreview(String themeId, long timeLimit) {
    Intrinsics.checkParameterIsNotNull(themeId, "themeId");
    BehaviorProcessor<Pair<String, Long>> subject = this.previewSubject;
    // The time limit is in milliseconds. A value of 0 or below shows the theme with no expiry.
    subject.onNext(TuplesKt.to(themeId, Long.valueOf(timeLimit)));
  }
  
  public ThemePreviewStore(ThemeRepository themesRepository) {
    Intrinsics.checkParameterIsNotNull(themesRepository, "themesRepository");
    this.themesRepository = themesRepository;
    this.themes = themesRepository.observeThemes();
    // createDefault means a request exists before any call, so the first subscriber starts from
    // the cleared state.
    BehaviorProcessor<Pair<String, Long>> processor = BehaviorProcessor.createDefault(TuplesKt.to(null, Long.valueOf(0L)));
    Intrinsics.checkExpressionValueIsNotNull(processor, "BehaviorProcessor.create\u2026ring?, Long>>(null to 0L)");
    this.previewSubject = processor;
    // switchMap unsubscribes from the previous request's stream when a new request arrives, which
    // also cancels any pending timer.
    Flowable<Option<Theme>> previewFlow = this.previewSubject.switchMap(new Function<Pair<String, Long>, Flowable<Option<Theme>>>() {
          @Override
          public final Flowable<Option<Theme>> apply(Pair<String, Long> previewRequest) {
            Flowable themeFlow;
            Intrinsics.checkParameterIsNotNull(previewRequest, "<name for destructuring parameter 0>");
            String themeId = previewRequest.component1();
            long timeLimit = ((Number)previewRequest.component2()).longValue();
            if (themeId != null) {
              // Example: ("id", 3000) emits the theme while running, then after 3000 ms emits None
              // and completes. ("id", 0) follows the theme with no end.
              if (timeLimit > 0L) {
                // true while the preview runs, false once the time limit has passed
                Flowables flowables = Flowables.INSTANCE;
                // The timer fires on the Android main-thread scheduler.
                Flowable<Boolean> previewRunning = Flowable.timer(timeLimit, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).map(Functions.justFunction(Boolean.FALSE)).startWith(Boolean.TRUE);
                Intrinsics.checkExpressionValueIsNotNull(previewRunning, "Flowable.timer(\n        \u2026         .startWith(true)");
                // takeUntil with the negated first-element predicate completes right after the
                // first pair whose running flag is false. That last pair is still emitted and
                // mapped to None by PreviewRunningMapper.
                themeFlow = flowables.combineLatest(previewRunning, ThemePreviewStore.access$getThemesRepository$p(ThemePreviewStore.this).getThemeById(themeId)).takeUntil(Predicates.INSTANCE.negate(PairFirstProperty.instance)).map(PreviewRunningMapper.instance);
                Intrinsics.checkExpressionValueIsNotNull(themeFlow, "Flowables.combineLatest(\u2026    }\n                  }");
              } else {
                // Non-positive limits follow the repository's stream for this id directly, without
                // a timer.
                themeFlow = ThemePreviewStore.access$getThemesRepository$p(ThemePreviewStore.this).getThemeById(themeId);
              } 
            } else {
              // No id: emit a single None and complete.
              themeFlow = Flowable.just(None.INSTANCE);
              Intrinsics.checkExpressionValueIsNotNull(themeFlow, "Flowable.just(None)");
            } 
            return themeFlow;
          }
        });
    Intrinsics.checkExpressionValueIsNotNull(previewFlow, "themePreviewIdToTimeLimi\u2026ne)\n          }\n        }");
    // replayingShare keeps one upstream subscription while subscribers exist and replays the last
    // value to new subscribers.
    this.preview = ReplayingShareKt.replayingShare(previewFlow);
  }

  /**
   * Static accessor used by the anonymous switchMap function to reach the private repository.
   */
  public static final ThemeRepository access$getThemesRepository$p(ThemePreviewStore store) {
    return store.themesRepository;
  }
}
