/*
 * A modal screen for choosing a theme, either by paging a horizontal carousel or by tapping items
 * in a second horizontal list, then applying it on save. Once the activity is created, the lazily
 * made view model's state LiveData becomes one shared Rx stream. Each state is paired with the
 * previous one, so renderThemes rebuilds adapters or rewrites the name label only when that part
 * changed. A delayed subscriber scrolls the carousel to the selected theme. bindViews feeds
 * carousel scroll and idle positions back to the view model and slides the name label away during
 * scrolls. All subscriptions go into the base class's disposables.
 */
package app.ui.changetheme;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.themes.Theme;
import com.gmail.legendaryquotesapp.ui.modal.ModalBaseFragment;
import com.gmail.legendaryquotesapp.utils.recyclerview.RecyclerCenterHelper;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.CollectionChangesBinder;
import com.gmail.maxim.glukhov16.scalableadapter.ConfigurationBuilder;
import com.gmail.maxim.glukhov16.scalableadapter.HookListenersBuilder;
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo;
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;

import app.ResourceIds;
import app.android.dimension.DimensionUtils;
import app.android.utils.rx.LiveDataRx;
import app.base.dialog.BaseDialogFragment;
import app.binding.recyclerview.RecyclerViewExtensionsKt;
import app.collection.conditional.TransformKt;
import app.collections.changes.ObservableCollection;
import app.decor.SpacingDecoration;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.theme.preview.ThemePreviewKt;
import app.ui.theme.item.ThemeItemData;
import app.ui.theme.selection.ThemeSelectionItemData;
import app.util.booleans.BooleanSuppliers;

import app.theming.DynamicTheme;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

/**
 * User sets quotes view theme. There two ways to do this: by swiping a carousel, or by selecting a
 * theme manually in a list.
 */
public final class ChangeThemeFragment extends ModalBaseFragment<ChangeThemeViewModel> {

  /**
   * Resting Y of the theme name label, read once on its first pre-draw in bindViews;
   * animateThemeName moves the label back here whenever the carousel reports scroll state 0.
   */
  private float themeNameY;

  /**
   * Null until observeState runs. replayingShare keeps a single upstream LiveData subscription for
   * all subscribers and replays the latest state to late ones, such as the per-item selection
   * streams built in renderThemes.
   */
  private Observable<ChangeThemeViewState> viewState;
  /**
   * Holds the view model; ViewModelProviderRef runs on the first getViewModel call, so
   * getViewModelFactory is read only then and only once.
   */
  private final Lazy viewModelLazy;
  private final int layoutRes = R.layout.modal_change_theme;
  /**
   * View id to view lookups filled by findChildView; created on first use and emptied by
   * clearViewCache.
   */
  private HashMap viewCache;

  public ChangeThemeFragment() {
    // Function reference that asks a ViewModelProvider scoped to this fragment for
    // ChangeThemeViewModel, so repeated calls for the same store return the same instance.
    final class ViewModelProviderRef extends FunctionReference implements Function0 {
      @Override
      public final ChangeThemeViewModel invoke() {
        ChangeThemeFragment fragment = (ChangeThemeFragment) this.receiver;
        ViewModelStoreOwner owner;
        ViewModel viewModel = new ViewModelProvider(fragment, fragment.getViewModelFactory())
            .get(ChangeThemeViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
        return (ChangeThemeViewModel) viewModel;
      }

      ViewModelProviderRef(ChangeThemeFragment fragment) {
        super(0, fragment);
      }

      @Override
      public final String getName() {
        return "viewModelProvider";
      }

      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ChangeThemeFragment.class);
      }

      @Override
      public final String getSignature() {
        return "viewModelProvider()Landroidx/lifecycle/ViewModel;";
      }
    }
    viewModelLazy = LazyKt.lazy(new ViewModelProviderRef(this));
  }

  /**
   * Static bridges that let the anonymous consumers and helper classes such as
   * ThemeSelectionClickHandler reach private members; each forwards to exactly one field or
   * method.
   */
  public static final Observable getViewState(ChangeThemeFragment fragment) {
    return fragment.viewState;
  }

  public static final void dispatchViewEffect(ChangeThemeFragment fragment, ChangeThemeAction effect) {
    fragment.handleEffect(effect);
  }

  public static final void dispatchThemeClick(ChangeThemeFragment fragment, ItemClickInfo info) {
    fragment.selectTheme(info);
  }

  public static final void dispatchScrollState(ChangeThemeFragment fragment, int state) {
    fragment.animateThemeName(state);
  }

  public static final void applyViewState(ChangeThemeFragment fragment, ChangeThemeViewState now, ChangeThemeViewState previous) {
    fragment.renderThemes(now, previous);
  }

  public static final void setThemeNameY(ChangeThemeFragment fragment, float y) {
    fragment.themeNameY = y;
  }

  // Lifecycle Methods

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after super so the view and getViewLifecycleOwner are available for the LiveData
    // conversions in observeState.
    observeState();
  }

  // MVI Dispatchers

  private final void handleEffect(ChangeThemeAction effect) {
    // Only the Done action does anything here: it dismisses the modal; any other action is
    // ignored.
    if (Intrinsics.areEqual(effect, ChangeThemeAction.Done.INSTANCE)) {
      dismiss();
    }
  }

  private final void observeState() {
    // Requests fresh themes before subscribing; LiveData hands its latest value to a new observer,
    // so a state posted in between still reaches the stream.
    getViewModel().refreshThemes();
    ChangeThemeViewModel viewModel = getViewModel();
    LiveData<ChangeThemeViewState> data = viewModel.getViewState();
    LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
    Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
    viewState = com.jakewharton.rx.ReplayingShareKt.replayingShare(LiveDataRx.toObservable(data, viewLifecycleOwner), null);
    // Each emission carries the new state and the one before it (previous is null for the first),
    // which renderThemes uses to skip unchanged parts.
    Disposable disposable = StateChangesKt.asRxStateChanges$default(viewState, false, 1, null).subscribe(new Consumer<StateChange<ChangeThemeViewState>>() {
      @Override
      public final void accept(StateChange<ChangeThemeViewState> it) {
        applyViewState(ChangeThemeFragment.this, it.getNow(), it.getPrevious());
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "viewState.asStateChanges…te(it.now, it.previous) }");
    // Collected into the base class's disposables so the subscription ends with them rather than
    // outliving the view.
    DisposableKt.addTo(disposable, getDisposables());
    LiveData<ChangeThemeAction> viewEffects = getViewModel().getEvents();
    LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
    Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner2, "viewLifecycleOwner");
    // View effects arrive as a separate stream from the state and are routed through EffectHandler
    // to handleEffect.
    Observable stream = LiveDataRx.toObservable(viewEffects, viewLifecycleOwner2);
    final class EffectHandler extends FunctionReference implements Function1 {
      @Override
      public Object invoke(Object obj) {
        handleViewEffects((ChangeThemeAction) obj);
        return Unit.INSTANCE;
      }

      public final void handleViewEffects(ChangeThemeAction p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        dispatchViewEffect((ChangeThemeFragment) this.receiver, p1);
      }

      EffectHandler(ChangeThemeFragment fragment) {
        super(1, fragment);
      }

      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ChangeThemeFragment.class);
      }

      @Override
      public final String getSignature() {
        return "handleViewEffects(Lcom/gmail/legendaryquotesapp/presentation/modals/themes/ChangeThemeViewEffects;)V";
      }

      @Override
      public final String getName() {
        return "handleViewEffects";
      }
    }
    disposable = stream.subscribe(new ActionConsumer(new EffectHandler(this)));
    Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.viewEffects.to…(this::handleViewEffects)");
    DisposableKt.addTo(disposable, getDisposables());
    // Runs 250 ms after each state change on the main thread, so the first subscriber has already
    // rendered that state before any scroll starts.
    disposable = StateChangesKt.asRxStateChanges$default(viewState, false, 1, null).delay(250L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<StateChange<ChangeThemeViewState>>() {
      @Override
      public final void accept(StateChange<ChangeThemeViewState> it) {
        String themeId;
        String str = it.getNow().getSelectedThemeId();
        ChangeThemeViewState previous = it.getPrevious();
        // Only acts when the selected id changed; on the first state previous is null, so any
        // non-null selected id counts as a change. Example: previous "a", now "b" starts the
        // search below.
        if ((Intrinsics.areEqual(str, previous != null ? previous.getSelectedThemeId() : null) ^ true)) {
          List themes = (List) it.getNow().getThemesChangeset().getCollection();
          Iterator localIterator = themes.iterator();
          // Linear search for the index of the selected theme; it stays -1 when the id is not in
          // the list, and then nothing scrolls. Found, it is also previewed at once, since a
          // carousel already there (index 0 on opening) does not scroll.
          int predicateResult = 0;
          int index = -1;
          while (true) {
            if (!localIterator.hasNext()) {
              predicateResult = -1;
              break;
            }
            Theme item = (Theme) localIterator.next();
            themeId = item.getId();
            if (Intrinsics.areEqual(themeId, it.getNow().getSelectedThemeId())) {
              break;
            }
            predicateResult++;
          }
          index = predicateResult;
          if (index != -1) {
            ((RecyclerView) findChildView(ResourceIds.themes_recycler_view)).smoothScrollToPosition(index);
            getViewModel().previewTheme(index);
          }
        } else if (Intrinsics.areEqual(it.getNow().getCurrentThemeName(), "") && !((List) it.getNow().getThemesChangeset().getCollection()).isEmpty()) {
          // No stored theme to scroll to, and nothing named yet: the first page, where the
          // carousel opens, is named and previewed.
          getViewModel().previewTheme(0);
        }
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "viewState.asStateChanges…  }\n          }\n        }");
    DisposableKt.addTo(disposable, getDisposables());
  }

  /**
   * Stores the clicked holder's adapter position as the selection; the position is passed on
   * without a range check.
   */
  private final void selectTheme(ItemClickInfo info) {
    getViewModel().setSelectedPosition(info.getViewHolder().getAdapterPosition());
  }

  /**
   * Scroll state 0 is RecyclerView's idle state: the label returns to themeNameY. For dragging (1)
   * or settling (2) it moves to minus its measured height, so a 48 px label goes to y = -48, just
   * above the parent's top.
   */
  private final void animateThemeName(int state) {
    float offsetY = 0.0F;
    if (state == 0) {
      offsetY = themeNameY;
    } else {
      TextView themeName = (AppCompatTextView) findChildView(ResourceIds.theme_name);
      Intrinsics.checkExpressionValueIsNotNull(themeName, "theme_name");
      offsetY -= themeName.getMeasuredHeight();
    }
    ((AppCompatTextView) findChildView(ResourceIds.theme_name)).animate().setInterpolator(new AccelerateDecelerateInterpolator()).y(offsetY).start();
  }

  // Views

  private final void renderThemes(final ChangeThemeViewState now, ChangeThemeViewState previous) {
    Object themesChangeset = now.getThemesChangeset();
    String old = null;
    // Both adapters are rebuilt only when the changeset differs by equals from the previous one;
    // an unchanged changeset keeps the current adapters and their scroll positions.
    if ((Intrinsics.areEqual(themesChangeset, previous != null ? previous.getThemesChangeset() : null) ^ true)) {
      // Turns a theme into a carousel item by building its DynamicTheme with the current context
      // and taking that theme's preview colours.
      final class ThemeItemMapper extends Lambda<ThemeItemData> implements Function1<Theme, ThemeItemData> {
        @Override
        public final ThemeItemData invoke(Theme it) {
          Intrinsics.checkParameterIsNotNull(it, "it");
          Context context = ChangeThemeFragment.this.requireContext();
          Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
          DynamicTheme dynamicTheme = ((ThemePreviewKt) null).toDynamicTheme(it, context);
          context = ChangeThemeFragment.this.requireContext();
          Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
          return new ThemeItemData(((ThemePreviewKt) null).toPreviewColors(dynamicTheme, context));
        }

        ThemeItemMapper() {
          super(1);
        }
      }
      ObservableCollection themeItems = TransformKt.transform(now.getThemesChangeset(), new ThemeItemMapper());
      ModularAdapter.Companion adapterFactory = ModularAdapter.Companion;
      // A new carousel adapter is made for each changeset, configured by ThemeListAdapterConfig
      // with the mapped items as its diff source.
      ModularAdapter themesAdapter = new ModularAdapter(adapterFactory.configure(new ThemeListAdapterConfig(themeItems)));
      RecyclerView themesRecyclerView = (RecyclerView) findChildView(ResourceIds.themes_recycler_view);
      Intrinsics.checkExpressionValueIsNotNull(themesRecyclerView, "themes_recycler_view");
      themesRecyclerView.setAdapter(themesAdapter);
      // Like ThemeItemMapper, but each item also gets a Boolean stream derived from the shared
      // viewState that is true while its id is the selected one, and a promoted flag read from the
      // state being rendered.
      final class ThemeSelectionMapper extends Lambda<ThemeSelectionItemData> implements Function1<Theme, ThemeSelectionItemData> {
        @Override
        public final ThemeSelectionItemData invoke(Theme it) {
          Intrinsics.checkParameterIsNotNull(it, "it");
          String id = it.getId();
          boolean isPromoted = now.getPromotedThemeIds().contains(id);
          Context context = ChangeThemeFragment.this.requireContext();
          Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
          DynamicTheme dynamicTheme = ((ThemePreviewKt) null).toDynamicTheme(it, context);
          context = ChangeThemeFragment.this.requireContext();
          Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
          return new ThemeSelectionItemData(((ThemePreviewKt) null).toPreviewColors(dynamicTheme, context), getViewState(ChangeThemeFragment.this).map(new SelectedThemeMatcher<>(id)), isPromoted);
        }

        ThemeSelectionMapper() {
          super(1);
        }
      }
      ObservableCollection selectionItems = TransformKt.transform(now.getThemesChangeset(), new ThemeSelectionMapper());
      RecyclerView selectionRecyclerView = (RecyclerView) findChildView(ResourceIds.themes_selection_recycler_view);
      Intrinsics.checkExpressionValueIsNotNull(selectionRecyclerView, "themes_selection_recycler_view");
      // Registers the selection item delegate, sends clicks from ItemClickModularAdapter to
      // ThemeSelectionClickHandler, and uses selectionItems as the diff source.
      final class ThemeSelectionAdapterConfig extends Lambda implements Function1 {
        public final void invoke(ConfigurationBuilder builder) {
          Intrinsics.checkParameterIsNotNull(builder, "$receiver");
          builder.configureItemModules(ThemeTypeRegistrar.INSTANCE);
          final class ThemeSelectionHooks extends Lambda implements Function1 {
            public final void invoke(HookListenersBuilder hooks) {
              Intrinsics.checkParameterIsNotNull(hooks, "$receiver");
              ChangeThemeFragment fragment = ChangeThemeFragment.this;
              hooks.getHookListeners().put((Class) ItemClickModularAdapter.class, new ThemeSelectionClickHandler(fragment));
            }

            @Override
            public Object invoke(Object o) {
              invoke((HookListenersBuilder) o);
              return Unit.INSTANCE;
            }

            ThemeSelectionHooks() {
              super(1);
            }
          }
          builder.configureHookListeners(new ThemeSelectionHooks());
          builder.setDiffSource(new CollectionChangesBinder(selectionItems));
        }

        @Override
        public Object invoke(Object o) {
          invoke((ConfigurationBuilder) o);
          return Unit.INSTANCE;
        }

        ThemeSelectionAdapterConfig() {
          super(1);
        }
      }
      ModularAdapter themeSelectionAdapter = new ModularAdapter(adapterFactory.configure(new ThemeSelectionAdapterConfig()));
      selectionRecyclerView.setAdapter(themeSelectionAdapter);
    }
    // old is always null, so on the first state the name is compared with null and set whenever it
    // is non-null. Example: first state "Dark" sets the text; a later state still named "Dark"
    // leaves it alone.
    if ((Intrinsics.areEqual(now.getCurrentThemeName(), previous != null ? previous.getCurrentThemeName() : old) ^ true)) {
      TextView themeName = (AppCompatTextView) findChildView(ResourceIds.theme_name);
      Intrinsics.checkExpressionValueIsNotNull(themeName, "theme_name");
      themeName.setText(now.getCurrentThemeName());
    }
  }

  // ModalBaseFragment Methods

  @Override
  protected void bindViews(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.bindViews(view);
    RecyclerView themesRecyclerView = (RecyclerView) findChildView(ResourceIds.themes_recycler_view);
    Intrinsics.checkExpressionValueIsNotNull(themesRecyclerView, "themes_recycler_view");
    // The carousel scrolls horizontally, and PagerSnapHelper makes each fling settle on a single
    // page.
    RecyclerViewExtensionsKt.withHorizontalLinearLayout(themesRecyclerView);
    (new androidx.recyclerview.widget.PagerSnapHelper()).attachToRecyclerView((RecyclerView) findChildView(ResourceIds.themes_recycler_view));
    AppCompatTextView themeName = (AppCompatTextView) findChildView(ResourceIds.theme_name);
    Intrinsics.checkExpressionValueIsNotNull(themeName, "theme_name");
    // Waits for the label's first pre-draw (the always-true supplier lets drawing go on) to
    // capture its laid-out Y, then switches to the carousel's scroll states. As a result,
    // themeNameY is set before any scroll state can move the label. Repeated states are dropped.
    Observable nameDraws = com.jakewharton.rxbinding3.view.RxView.preDraws(themeName, BooleanSuppliers.alwaysTrue()).firstElement().doOnSuccess(new Consumer<Unit>() {
      @Override
      public final void accept(Unit it) {
        ChangeThemeFragment fragment = ChangeThemeFragment.this;
        TextView nameView = (AppCompatTextView) fragment.findChildView(ResourceIds.theme_name);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "theme_name");
        setThemeNameY(fragment, nameView.getY());
      }
    }).flatMapObservable(new Function() {
      public final Observable apply(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        RecyclerView recyclerView = (RecyclerView) ChangeThemeFragment.this.findChildView(ResourceIds.themes_recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "themes_recycler_view");
        return com.jakewharton.rxbinding3.recyclerview.RxRecyclerView.scrollStateChanges(recyclerView);
      }

      @Override
      public Object apply(Object o) {
        return apply((Unit) o);
      }
    }).distinctUntilChanged();
    final class ScrollStateHandler extends FunctionReference implements Function1 {
      @Override
      public Object invoke(Object obj) {
        onThemesRecyclerViewStateChanged(((Number) obj).intValue());
        return Unit.INSTANCE;
      }

      public final void onThemesRecyclerViewStateChanged(int p1) {
        dispatchScrollState((ChangeThemeFragment) this.receiver, p1);
      }

      ScrollStateHandler(ChangeThemeFragment fragment) {
        super(1, fragment);
      }

      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ChangeThemeFragment.class);
      }

      @Override
      public final String getSignature() {
        return "onThemesRecyclerViewStateChanged(I)V";
      }

      @Override
      public final String getName() {
        return "onThemesRecyclerViewStateChanged";
      }
    }
    Disposable nameDrawsDisposable = nameDraws.subscribe(new ActionConsumer(new ScrollStateHandler(this)));
    Intrinsics.checkExpressionValueIsNotNull(nameDrawsDisposable, "theme_name.preDraws(TRUE…RecyclerViewStateChanged)");
    DisposableKt.addTo(nameDrawsDisposable, getDisposables());
    Observables observables = Observables.INSTANCE;
    RecyclerView scrollStatesView = (RecyclerView) findChildView(ResourceIds.themes_recycler_view);
    Intrinsics.checkExpressionValueIsNotNull(scrollStatesView, "themes_recycler_view");
    Observable<Integer> scrollStates = com.jakewharton.rxbinding3.recyclerview.RxRecyclerView.scrollStateChanges(scrollStatesView);
    RecyclerView centeredView = (RecyclerView) findChildView(ResourceIds.themes_recycler_view);
    Intrinsics.checkExpressionValueIsNotNull(centeredView, "themes_recycler_view");
    // Pairs the latest scroll state with the latest centre position. ScrollSettledFilter keeps
    // idle or dragging pairs with a real position, so the preview follows the carousel as it is
    // dragged.
    Observable settledScrolls = observables.combineLatest(scrollStates, RecyclerViewExtensionsKt.createCenterAdapterPositionChangedObservable(centeredView)).filter(ScrollSettledFilter.INSTANCE);
    KProperty1 secondProperty = PairSecondProperty.INSTANCE;
    Object mapper = secondProperty;
    // Each kept pair is mapped through PairSecondProperty and repeats are dropped before
    // ThemeScrolledToRef calls previewTheme. Example: (1, 3) then (0, 3) previews position 3 once.
    Observable scrolledTo = settledScrolls.map((Function) (mapper != null ? new FunctionAdapter(secondProperty) : mapper)).distinctUntilChanged();
    ThemeScrolledToRef scrolledToRef = new ThemeScrolledToRef(getViewModel());
    Disposable scrolledToDisposable = scrolledTo.subscribe(new ActionConsumer(scrolledToRef));
    Intrinsics.checkExpressionValueIsNotNull(scrolledToDisposable, "Observables.combineLates…hemeAtPositionScrolledTo)");
    DisposableKt.addTo(scrolledToDisposable, getDisposables());
    RecyclerView idleView = (RecyclerView) findChildView(ResourceIds.themes_recycler_view);
    Intrinsics.checkExpressionValueIsNotNull(idleView, "themes_recycler_view");
    // When the carousel goes idle, its centre position, with -1 dropped and repeats removed, is
    // sent to selectTheme on the view model through ThemeIdleRef.
    Observable idles = RecyclerViewExtensionsKt.createCenterAdapterPositionChangedOnIdleObservable(idleView).filter(PositionValidFilter.INSTANCE).distinctUntilChanged();
    ThemeIdleRef idleRef = new ThemeIdleRef(getViewModel());
    Disposable idleDisposable = idles.subscribe(new ActionConsumer(idleRef));
    Intrinsics.checkExpressionValueIsNotNull(idleDisposable, "themes_recycler_view.cre…l::onThemeAtPositionIdle)");
    DisposableKt.addTo(idleDisposable, getDisposables());
    RecyclerView selectionRecyclerView = (RecyclerView) findChildView(ResourceIds.themes_selection_recycler_view);
    // The selection list gets its spacing decoration, horizontal layout and a RecyclerCenterHelper
    // built with 4 dp side insets.
    selectionRecyclerView.addItemDecoration(new SpacingDecoration(0, DimensionUtils.dpToPx(8), 0, DimensionUtils.dpToPx(8), 5, null));
    RecyclerViewExtensionsKt.withHorizontalLinearLayout(selectionRecyclerView);
    (new RecyclerCenterHelper(new Rect(DimensionUtils.dpToPx(4), 0, DimensionUtils.dpToPx(4), 0))).attachTo(selectionRecyclerView);
  }

  @Override
  protected int getLayoutResId() {
    return layoutRes;
  }

  @Override
  protected String getSaveButtonText() {
    String text = this.getString(R.string.modal_change_theme_save_button_text);
    Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.modal…e_theme_save_button_text)");
    return text;
  }

  @Override
  protected Flowable<String> getToolbarTitleStream() {
    Flowable title = Flowable.just(this.getString(R.string.modal_change_theme_title));
    Intrinsics.checkExpressionValueIsNotNull(title, "Flowable.just(getString(\u2026odal_change_theme_title))");
    return title;
  }

  @Override
  protected Flowable<Boolean> getDestructiveCloseStream() {
    // Closing is never treated as destructive, and the save button is always enabled.
    Flowable stream = Flowable.just(false);
    Intrinsics.checkExpressionValueIsNotNull(stream, "Flowable.just(false)");
    return stream;
  }

  @Override
  protected Flowable<Boolean> getSaveEnabledStream() {
    Flowable stream = Flowable.just(true);
    Intrinsics.checkExpressionValueIsNotNull(stream, "Flowable.just(true)");
    return stream;
  }

  @Override
  public boolean handleBackPressed() {
    // Asks the view model to retry before the base class handles the back press.
    ChangeThemeViewModel viewModel = getViewModel();
    viewModel.retry();
    return super.handleBackPressed();
  }

  @Override
  protected boolean isBackBlocked() {
    // Every call starts a theme load and reports back as blocked.
    getViewModel().loadThemes();
    return true;
  }

  @Override
  protected void onSaveClicked() {
    // Saving delegates to the view model's applyCenterTheme; the fragment itself passes no
    // position.
    getViewModel().applyCenterTheme();
  }

  /**
   * Property metadata for the lazily delegated viewModel; getViewModel reads it, but the value
   * comes only from viewModelLazy.
   */
  static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChangeThemeFragment.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modals/themes/ChangeThemeViewModel;"))};

  public ChangeThemeViewModel getViewModel() {
    Lazy lazy = viewModelLazy;
    KProperty property = delegatedProperties[0];
    return (ChangeThemeViewModel) lazy.getValue();
  }

  @Override
  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }

  }

  @Override
  public View findChildView(int id) {
    // Returns null without caching when the fragment has no view. A null from findViewById is
    // stored, but because get then returns null it is looked up again on the next call.
    if (viewCache == null) {
      viewCache = new HashMap();
    }

    View view = (View) viewCache.get(id);
    if (view == null) {
      View rootView = getView();
      if (rootView == null) {
        return null;
      }

      view = rootView.findViewById(id);
      viewCache.put(id, view);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the cache stops a later view from being served children of the destroyed one.
    clearViewCache();
  }
}
