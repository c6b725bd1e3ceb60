/*
 * Drives the theme-change screen from two position streams: the centered (previewed) position and
 * the selected position. These, the stored selection and theme promotions are combined into a
 * ChangeThemeViewState by a StateBuilder, and each state is posted into LiveData. Positions are
 * turned into themes by reading the list in the last posted state, so lookups give null until a
 * state with a list has arrived. User actions push positions, log analytics, save the centered
 * theme, refresh or preview themes; loadThemes and applyCenterTheme post Done. The subscriptions
 * it opens itself are added to getDisposables().
 */
package app.ui.changetheme;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.collections.changes.ObservableCollection;
import app.livedata.SingleEventLiveData;
import app.export.res.contrib.Contributor;
import app.export.res.contrib.StateBuilder;
import app.analytics.events.AnalyticsEvents;
import app.prefs.AppPreferences;
import app.promotion.domain.PromotionRepository;
import app.theme.preview2.ThemePreviewSource;
import app.base.ui.BaseViewModel;
import app.ui.changetheme.ChangeThemeViewState.ChangeThemeViewStateBuilder;
import app.util.OptionUtilsKt;

import com.gmail.legendaryquotesapp.io.promotion.PromotionType;
import com.gmail.legendaryquotesapp.io.themes.Theme;

import arrow.core.Option;
import arrow.core.OptionKt;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ChangeThemeViewModel extends BaseViewModel {
    /**
     * Write side of the one-time event stream; events exposes the same object as read-only
     * LiveData.
     */
    private final SingleEventLiveData<ChangeThemeAction> eventChannel;
    private final LiveData<ChangeThemeAction> events;
    /**
     * Last previewed position. It starts at 0, so the name flow and applyCenterTheme always have a
     * position to read, even before any preview.
     */
    private final BehaviorProcessor<Integer> centerThemePosition;
    /**
     * Selected position, with no initial value; until one is pushed, the selected id comes only
     * from the stored value emitted by startWith.
     */
    private final BehaviorProcessor<Integer> selectedThemePosition;
    private final AnalyticsEvents eventUseCases;
    private final PromotionRepository promotionUseCases;
    /**
     * Receives every built state through postValue; viewState is the same object, typed as
     * read-only.
     */
    private final MutableLiveData<ChangeThemeViewState> viewStateData;
    private final LiveData<ChangeThemeViewState> viewState;
    private final ThemePreviewSource themeUseCases;
    private final AppPreferences userPreferencesUseCases;

    /**
     * Starting contribution for the state builder. It sets the builder's changeset to whatever the
     * theme source returns at call time, and this is required because build() throws while the
     * changeset is unset.
     */
    private final Iterable<Contributor<ChangeThemeViewState, ChangeThemeViewStateBuilder>> initialState() {
        ObservableCollection themesChangeset = this.themeUseCases.getThemesState();
        return CollectionsKt.listOf(Contributor.companion.fromLambda(new SetChangesetBlock(themesChangeset)));
    }

    public final LiveData<ChangeThemeAction> getEvents() {
        return this.events;
    }

    public final LiveData<ChangeThemeViewState> getViewState() {
        return this.viewState;
    }

    /**
     * Has no separate path: it reruns loadThemes, which also logs the exit event and posts Done.
     */
    public final void retry() {
        loadThemes();
    }

    /**
     * Logs the exit event, clears the theme preview, then posts Done so the view can close or
     * react.
     */
    public final void loadThemes() {
        addLoggingSubscription(new LoadThemesAction());
        this.themeUseCases.clearPreview();
        this.eventChannel.postValue(ChangeThemeAction.Done.INSTANCE);
    }

    /**
     * Deferred source of the exit-themes log; the Completable is only created when this function
     * is invoked by addLoggingSubscription.
     */
    private final class LoadThemesAction extends Lambda<Completable> implements Function0<Completable> {
        LoadThemesAction() {
            super(0);
        }

        @Override
        public final Completable invoke() {
            return getEventUseCases(ChangeThemeViewModel.this).logProfileExitThemes();
        }
    }

    public ChangeThemeViewModel(ThemePreviewSource themeUseCases, AppPreferences userPreferencesUseCases, AnalyticsEvents eventUseCases, PromotionRepository promotionUseCases) {
        Intrinsics.checkParameterIsNotNull(themeUseCases, "themeUseCases");
        Intrinsics.checkParameterIsNotNull(userPreferencesUseCases, "userPreferencesUseCases");
        Intrinsics.checkParameterIsNotNull(eventUseCases, "eventUseCases");
        Intrinsics.checkParameterIsNotNull(promotionUseCases, "promotionUseCases");
        this.themeUseCases = themeUseCases;
        this.userPreferencesUseCases = userPreferencesUseCases;
        this.eventUseCases = eventUseCases;
        this.promotionUseCases = promotionUseCases;
        MutableLiveData<ChangeThemeViewState> mutableLiveData = new MutableLiveData<>();
        this.viewStateData = mutableLiveData;
        this.viewState = mutableLiveData;
        SingleEventLiveData<ChangeThemeAction> singleEventLiveData = new SingleEventLiveData<>();
        this.eventChannel = singleEventLiveData;
        this.events = singleEventLiveData;
        BehaviorProcessor<Integer> defaultPosition = BehaviorProcessor.createDefault(0);
        Intrinsics.checkExpressionValueIsNotNull(defaultPosition, "BehaviorProcessor.createDefault(0)");
        this.centerThemePosition = defaultPosition;
        BehaviorProcessor<Integer> emptyPosition = BehaviorProcessor.create();
        Intrinsics.checkExpressionValueIsNotNull(emptyPosition, "BehaviorProcessor.create<Int>()");
        this.selectedThemePosition = emptyPosition;
        // Takes the stored value once: firstElement keeps the first emission and toFlowable turns
        // the Maybe back into a Flowable. That Flowable is empty if the source completes without
        // emitting.
        Flowable<Option<String>> initialThemeId = userPreferencesUseCases.observeFavoriteDalviVelIdsOnce().firstElement().toFlowable();
        // Position to theme name; empty string when no theme is found at that position. Repeats
        // are dropped by name, so position 0, named "" before the list is there, is named when
        // previewed again.
        Flowable currentThemeNameFlow = this.centerThemePosition.map(new Function() {
            public final String apply(Integer it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                Theme theme = getThemeAt(ChangeThemeViewModel.this, it);
                String name = theme != null ? theme.getName() : null;
                return name == null ? "" : name;
            }

            @Override
            public Object apply(Object o) {
                return apply((Integer) o);
            }
        }).distinctUntilChanged();
        Intrinsics.checkExpressionValueIsNotNull(currentThemeNameFlow, "centerThemePosition\n    \u2026.name.orEmpty()\n        }");
        // Repeats are dropped on positions here, before mapping, while the name flow drops them
        // after mapping. Example: pushing 3 and then 3 again yields a single mapped id.
        Flowable selectedThemeIdFlow = this.selectedThemePosition.distinctUntilChanged().map(new Function() {
            // A position with no theme maps to an empty Option, which SetSelectedThemeIdBlock
            // writes as a null id.
            public final Option apply(Integer it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                Theme theme = getThemeAt(ChangeThemeViewModel.this, it);
                return OptionKt.toOption(theme != null ? theme.getId() : null);
            }

            @Override
            public Object apply(Object o) {
                return apply((Integer) o);
            }
        }).startWith(initialThemeId);
        Intrinsics.checkExpressionValueIsNotNull(selectedThemeIdFlow, "selectedThemePosition\n  \u2026startWith(initialThemeId)");
        PromotionType type = PromotionType.THEME;
        // Promotions start from an empty list, so the promoted set is empty rather than absent
        // until the repository emits. PromotedIdsMapper turns each list into a set of resource
        // ids.
        Flowable promotedThemeIdsFlow = this.promotionUseCases.observePromotions(type).startWith(CollectionsKt.<com.gmail.legendaryquotesapp.io.promotion.Promotion>emptyList()).map(PromotedIdsMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(promotedThemeIdsFlow, "promotionUseCases.getAct\u2026       .toSet()\n        }");
        // The view state starts from the initial contributions and is updated by the three sources.
        StateBuilder stateBuilder = new StateBuilder<>(ViewStateBuilderConstructor.INSTANCE, new InitialStateReference(this));
        // BuildStateBlock registers the name, selected-id and promoted-ids flows on the builder
        // before build() is called.
        stateBuilder.configureSources(new BuildStateBlock(currentThemeNameFlow, selectedThemeIdFlow, promotedThemeIdsFlow));
        Observable viewStates = stateBuilder.build();
        // viewState is cast back to MutableLiveData because it is the same object as
        // viewStateData; each built state is handed to its postValue.
        PostValueReference postValueReference = new PostValueReference((MutableLiveData) this.viewState);
        Disposable disposable = viewStates.subscribe(new ViewStateConsumer(postValueReference));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "ObservableStateBuilderFa\u2026be(_viewState::postValue)");
        // Tying the subscription to the base class's disposables releases it together with them.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
        // Theme promotions are marked seen once, when the view model is created, and that
        // subscription is tracked for disposal as well.
        Disposable markSeen = this.promotionUseCases.markSeen(type).subscribe();
        Intrinsics.checkExpressionValueIsNotNull(markSeen, "promotionUseCases.markSe\u2026EME)\n        .subscribe()");
        io.reactivex.rxkotlin.DisposableKt.addTo(markSeen, getDisposables());
    }

    /**
     * Static accessors through which the inner classes and the package's lambda classes reach
     * private members.
     */
    public static final AnalyticsEvents getEventUseCases(ChangeThemeViewModel viewModel) {
        return viewModel.eventUseCases;
    }

    public static final Theme getThemeAt(ChangeThemeViewModel viewModel, int position) {
        return viewModel.findThemeAt(position);
    }

    public static final AppPreferences getUserPreferencesUseCases(ChangeThemeViewModel viewModel) {
        return viewModel.userPreferencesUseCases;
    }

    public static final SingleEventLiveData getEventChannel(ChangeThemeViewModel viewModel) {
        return viewModel.eventChannel;
    }

    public static final Iterable getInitialState(ChangeThemeViewModel viewModel) {
        return viewModel.initialState();
    }

    /**
     * Function reference given to StateBuilder as the initial-state supplier. invoke calls
     * initialState on the captured view model, so the theme source's changeset is read each time
     * it is invoked.
     */
    private static final class InitialStateReference extends FunctionReference implements Function0 {
        InitialStateReference(ChangeThemeViewModel changeThemeViewModel) {
            super(0, changeThemeViewModel);
        }

        @Override
        public final String getName() {
            return "initialState";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ChangeThemeViewModel.class);
        }

        @Override
        public final String getSignature() {
            return "initialState()Ljava/lang/Iterable;";
        }

        @Override
        public final Iterable<Contributor<ChangeThemeViewState, ChangeThemeViewStateBuilder>> invoke() {
            return ChangeThemeViewModel.getInitialState((ChangeThemeViewModel) this.receiver);
        }
    }

    /**
     * Saves and logs the theme at the centered position, then posts Done. firstElement reads the
     * latest position once, which is 0 if nothing was previewed. The position is resolved against
     * the current list.
     */
    public final void applyCenterTheme() {
        Maybe centerTheme = this.centerThemePosition.firstElement().map(new Function() {
            public final Option apply(Integer it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return OptionKt.toOption(getThemeAt(ChangeThemeViewModel.this, it));
            }

            @Override
            public Object apply(Object o) {
                return apply((Integer) o);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(centerTheme, "centerThemePosition.firs\u2026Position(it).toOption() }");
        // Yields the Theme inside the Option, which the next step maps to its id through
        // ThemeIdProperty.
        Maybe definedTheme = OptionUtilsKt.filterSomeMaybe(centerTheme);
        Disposable disposable = definedTheme.map(new ThemeIdMapper(ThemeIdProperty.INSTANCE)).flatMapCompletable(new Function<String, CompletableSource>() {
            @Override
            public final Completable apply(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // mergeArray runs the save and the apply log together. doOnComplete posts Done
                // only after both complete, and not at all if either one fails.
                return Completable.mergeArray(getUserPreferencesUseCases(ChangeThemeViewModel.this).addFavoriteCategory(it), getEventUseCases(ChangeThemeViewModel.this).logProfileApplyTheme(it));
            }
        }).doOnComplete(new Action() {
            @Override
            public final void run() {
                getEventChannel(ChangeThemeViewModel.this).postValue(ChangeThemeAction.Done.INSTANCE);
            }
        }).subscribe();
        Intrinsics.checkExpressionValueIsNotNull(disposable, "centerThemePosition.firs\u2026h) }\n        .subscribe()");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * Refresh request tracked by the disposables; nothing here reacts to its completion.
     */
    public final void refreshThemes() {
        Disposable disposable = this.themeUseCases.refreshThemes().subscribe();
        Intrinsics.checkExpressionValueIsNotNull(disposable, "themeUseCases.refreshThemes()\n        .subscribe()");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * Pushes the position first, then logs a preview event for the theme there. If the position
     * has no theme (no list yet, or out of range), only the push happens.
     */
    public final void selectTheme(int position) {
        this.selectedThemePosition.onNext(position);
        Theme theme = findThemeAt(position);
        String themeId = theme != null ? theme.getId() : null;
        if (themeId != null) {
            addLoggingSubscription(new SelectThemeCallable(themeId, this));
        }
    }

    /**
     * Moves the center position, which updates the shown name, then sets preview defaults for the
     * theme at that position. Nothing is previewed when the position has no theme.
     */
    public final void previewTheme(int position) {
        this.centerThemePosition.onNext(position);
        Theme theme = findThemeAt(position);
        String themeId = theme != null ? theme.getId() : null;
        if (themeId != null) {
            ThemePreviewSource.DefaultImpls.setThemePreviewDefaults(this.themeUseCases, themeId, 0L, 2, null);
        }
    }

    /**
     * Unlike selectTheme, this only pushes the position and logs nothing.
     */
    public final void setSelectedPosition(int position) {
        this.selectedThemePosition.onNext(position);
    }

    // Theme at the given position of the current view state's list, or null while there is none.
    private final Theme findThemeAt(int themePosition) {
        // Reads the last value delivered to the LiveData, so a state that is posted but not yet
        // delivered is not seen here.
        ChangeThemeViewState state = this.viewState.getValue();
        if (state != null) {
            ObservableCollection changeset = state.getThemesChangeset();
            if (changeset != null) {
                // The cast relies on the changeset's collection being a List, as its declared type
                // says.
                List list = (List) changeset.getCollection();
                if (list != null) {
                    // Null if the position is outside the list.
                    return themePosition >= 0 && themePosition < list.size() ? (Theme) list.get(themePosition) : null;
                }
            }
        }
        return null;
    }
}
