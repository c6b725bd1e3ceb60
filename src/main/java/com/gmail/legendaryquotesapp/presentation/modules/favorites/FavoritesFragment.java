/*
 * Hosts the favorites screen: a tab strip and pager of module fragments, a filter text box and a
 * scroll-to-top button, all driven by FavoritesViewModel. onCreate builds orderedModules first;
 * onViewCreated wires the listeners and the pager; onActivityCreated subscribes to the view model.
 * View-model states arrive as now/previous pairs, and applyViewState changes only the parts that
 * differ. fragmentCache and orderedModules share tab positions as indexes, and
 * activeTabFragmentSubject carries the selected tab's fragment into the scroll-threshold stream.
 * Subscriptions are collected in getDisposables().
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.theming.DynamicTheme;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.application.di.HomeScreenModulesComponent;
import com.gmail.legendaryquotesapp.application.di.injection.fragments.favorites.FavoritesModule;
import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.ModulePagerController;
import com.gmail.legendaryquotesapp.ui.FilterTextLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import app.ResourceIds;
import app.android.utils.rx.LiveDataRx;
import app.profile.ui.ImageLoadHook;
import app.base.ui.BaseFragment;
import app.android.ActivityKt;
import app.android.ContextExtKt;
import app.android.ViewAnimationsKt;
import app.binding.TabLayoutKt;
import app.binding.recyclerview.RecyclerViewExtensionsKt;
import app.rx.RxKt;
import app.cache.LoadingCache;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.ui.snackbar.SnackbarHost;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

/**
 * Fragment host for the Favorites screen.
 */
public final class FavoritesFragment extends BaseFragment implements ImageLoadHook {
    /**
     * Describes the viewModel property backed by viewModel$delegate; getViewModel reads element 0.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FavoritesFragment.class), "viewModel",
            "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modules/favorites/FavoritesViewModel;"))};
    /**
     * Maps view ids to views found in the current view hierarchy. It is created on first use by
     * findViewCached and emptied by clearViewCache.
     */
    private HashMap _$_findViewCache;
    /**
     * Maps a tab position to its fragment; the loader reads orderedModules at that index. The
     * cache must be emptied whenever orderedModules changes, or positions would return fragments
     * of the old order.
     */
    private final LoadingCache<Integer, Fragment> fragmentCache;
    /**
     * Must be assigned before onCreate, since updateOrderedModules calls get on it there.
     */
    public Provider<HomeScreenModulesComponent.Builder> favoritesModulesProvider;
    /**
     * Enabled modules sorted by order(); the index in this list is the tab and pager position.
     */
    private List<ModuleData> orderedModules;
    /**
     * Keeps the latest selected fragment, so a new subscriber to the switchMap chain gets the
     * current tab at once.
     */
    private final BehaviorSubject<Fragment> activeTabFragmentSubject;
    private final Lazy viewModel$delegate;

    public FavoritesFragment() {
        // The loader throws IndexOutOfBoundsException for a position past the end of
        // orderedModules, and needs orderedModules to be set, which onCreate does.
        fragmentCache = new LoadingCache<>(new Function1<Integer, Fragment>() {
            @Override
            public final Fragment invoke(Integer i) {
                Object obj = FavoritesFragment.this.orderedModules.get(i).module().get();
                return (Fragment) obj;
            }
        });
        // Created without an initial value, so nothing flows to the scroll-threshold chain until
        // the first tab selection.
        BehaviorSubject<Fragment> behaviorSubject = BehaviorSubject.create();
        activeTabFragmentSubject = behaviorSubject;

        // Lazily resolves the view model from the store owner, falling back to the activity.
        final class ViewModelReference extends FunctionReference implements Function0 {
            ViewModelReference(FavoritesFragment fragment) {
                super(0, fragment);
            }

            @Override
            public final FavoritesViewModel invoke() {
                FavoritesFragment fragment = (FavoritesFragment) this.receiver;
                ViewModelStoreOwner storeOwner = BaseFragment.getViewModelStoreOwner(fragment);
                // ViewModelProvider returns the same instance for the same owner and class, so
                // every fragment using that owner shares this view model.
                ViewModel viewModel = new ViewModelProvider(storeOwner == null ? fragment.requireActivity() : storeOwner, fragment.getViewModelFactory())
                        .get(FavoritesViewModel.class);
                return (FavoritesViewModel) viewModel;
            }

            @Override
            public final String getName() {
                return "getViewModel";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(FavoritesFragment.class);
            }

            @Override
            public final String getSignature() {
                return "getViewModel()Landroidx/lifecycle/ViewModel;";
            }
        }
        // Nothing is resolved until the first getViewModel call. If that call takes the
        // requireActivity fallback, the fragment must be attached by then.
        viewModel$delegate = LazyKt.lazy(new ViewModelReference(this));
    }

    /**
     * Handles one-shot navigation events. OpenSettings scrolls the active list to the top;
     * CloseScreen hides the filter text and may clear it. Any other event is ignored.
     */
    private final void handleViewEffects(FavoritesNavigationEvent favoritesViewEffects) {
        if (Intrinsics.areEqual(favoritesViewEffects, FavoritesNavigationEvent.OpenSettings.INSTANCE)) {
            subscribeScrollEvents();
        } else if (Intrinsics.areEqual(favoritesViewEffects, FavoritesNavigationEvent.CloseScreen.INSTANCE)) {
            View requireView = requireView();
            ((FilterTextLayout) requireView.findViewById(ResourceIds.search_layout)).toggleFilterText(Boolean.FALSE);
            runOnActiveModule(new Function1<FavoritesListView, Unit>() {
                @Override
                public Unit invoke(FavoritesListView favoritesListView) {
                    RecyclerView.Adapter adapter;
                    RecyclerView recyclerView2 = favoritesListView.findRecyclerView();
                    // The filter text is cleared only when the active list has a RecyclerView with
                    // an adapter showing zero items; a list that shows results keeps its text.
                    if (recyclerView2 != null && (adapter = recyclerView2.getAdapter()) != null && adapter.getItemCount() == 0) {
                        View requireView2 = FavoritesFragment.this.requireView();
                        ((FilterTextLayout) requireView2.findViewById(ResourceIds.search_layout)).clearFilterText();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Needs the view lifecycle owner, so it must run after onCreateView. Both LiveData streams are
     * bound to that owner, and both subscriptions go into getDisposables().
     */
    private final void observeViewModel() {
        LiveData<FavoritesViewState> state = getViewModel().getViewState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Disposable subscribe = StateChangesKt.asRxStateChanges$default(LiveDataRx.toObservable(state, viewLifecycleOwner), false, 1, null).subscribe(new Consumer<StateChange<FavoritesViewState>>() {
            @Override
            public final void accept(StateChange<FavoritesViewState> stateChange) {
                // The previous state can be null; applyViewState treats null as every part having
                // changed.
                FavoritesFragment.this.applyViewState(stateChange.getNow(), stateChange.getPrevious());
            }
        });
        DisposableKt.addTo(subscribe, getDisposables());
        LiveData<FavoritesNavigationEvent> viewEffects = getViewModel().getViewEffects();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Observable<FavoritesNavigationEvent> observable = LiveDataRx.toObservable(viewEffects, viewLifecycleOwner2);

        // Wraps handleViewEffects as a one-argument function so the effect stream can call it for
        // each event.
        final class HandleViewEffectsReference extends FunctionReference implements Function1 {
            HandleViewEffectsReference(FavoritesFragment fragment) {
                super(1, fragment);
            }

            @Override
            public Unit invoke(Object p1) {
                ((FavoritesFragment) this.receiver).handleViewEffects((FavoritesNavigationEvent) p1);
                return Unit.INSTANCE;
            }

            @Override
            public final String getName() {
                return "handleViewEffects";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(FavoritesFragment.class);
            }

            @Override
            public final String getSignature() {
                return "handleViewEffects(Lcom/gmail/legendaryquotesapp/presentation/modules/favorites/FavoritesNavigationEvent;)V";
            }
        }
        HandleViewEffectsReference handleViewEffectsReference = new HandleViewEffectsReference(this);
        Disposable subscribe2 = observable.subscribe(new LambdaConsumer(handleViewEffectsReference));
        DisposableKt.addTo(subscribe2, getDisposables());
    }

    /**
     * Builds a fresh component through the provider for each call and takes its modules. It keeps
     * those whose id is not in the list and stable-sorts them by order(), with null orders first.
     * Example: A(order 2), B(order 1), C(order 3) with list ["C"] gives [B, A], so B is at
     * position 0.
     */
    private final void updateOrderedModules(List<String> list) {
        Provider<HomeScreenModulesComponent.Builder> provider = this.favoritesModulesProvider;
        Iterable<ModuleData> homeScreenModules = provider.get().addModule(new FavoritesModule()).build().getHomeScreenModules();
        Collection arrayList = new ArrayList();
        for (ModuleData module : homeScreenModules) {
            if (!CollectionsKt.contains(list, module.id())) {
                arrayList.add(module);
            }
        }
        this.orderedModules = CollectionsKt.sortedWith(arrayList, new ModuleOrderComparator());
    }

    /**
     * Requires the view and a current orderedModules. Each call creates a new controller bound to
     * the present list and cache; applyViewState calls it again after rebuilding the modules.
     */
    private final void setupTabsAndPager() {
        View requireView = requireView();
        TabLayout tabLayout = (TabLayout) requireView.findViewById(ResourceIds.favorites_tab);
        View requireView2 = requireView();
        ViewPager2 viewPager2 = (ViewPager2) requireView2.findViewById(ResourceIds.favorites_view_pager);
        new ModulePagerController(tabLayout, viewPager2, this.orderedModules, this.fragmentCache, null, 16, null).attachFragment(this);
    }

    /**
     * Requires the view, so it runs from onViewCreated. It wires tab selection, the keyboard, the
     * filter text, the scroll button and the scroll-threshold stream.
     */
    private final void setupListeners() {
        View requireView = requireView();
        ((TabLayout) requireView.findViewById(ResourceIds.favorites_tab)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                getViewModel().cancelSelection();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FavoritesViewModel viewModel = getViewModel();
                int position = tab.getPosition();
                String id = FavoritesFragment.this.orderedModules.get(tab.getPosition()).id();
                // FavoriteModuleId.valueOf throws IllegalArgumentException for an id that is not a
                // constant name; a null id is passed on as null.
                viewModel.selectModule(position, id != null ? FavoriteModuleId.valueOf(id) : null);
                // Publishing the selected fragment restarts the scroll-threshold chain below for
                // the new tab.
                FavoritesFragment.this.activeTabFragmentSubject.onNext(FavoritesFragment.this.fragmentCache.get(tab.getPosition()));
            }
        });
        setupTabsAndPager();
        FragmentActivity requireActivity = requireActivity();
        // Only transitions to closed pass. Example: states true, false, false, true, false
        // collapse to true, false, true, false, and the filter keeps false, false, so
        // onKeyboardClosed runs twice.
        Observable<Boolean> keyboardClosed = ActivityKt.keyboardOpenStateChanges(requireActivity).distinctUntilChanged().filter(Functions.equalsWith(Boolean.FALSE));
        DisposableKt.addTo(RxKt.subscribeActionConsumer(keyboardClosed, new KeyboardClosedCallback(getViewModel())), getDisposables());
        int searchLayoutId = ResourceIds.search_layout;
        FilterTextLayout filterTextLayout = (FilterTextLayout) findViewCached(searchLayoutId);
        AppCompatEditText appCompatEditText = (AppCompatEditText) filterTextLayout.findViewById(ResourceIds.filter_edit_text);
        // skipInitialValue drops the text present at subscription, so only user edits trigger a
        // search.
        Observable<CharSequence> skipInitialValue = RxTextView.textChanges(appCompatEditText).skipInitialValue();
        CharSequenceToString charSequenceToString = CharSequenceToString.INSTANCE;
        Object mapper = charSequenceToString;
        if (charSequenceToString != null) {
            mapper = new LambdaFunction(charSequenceToString);
        }
        // distinctUntilChanged on the String drops edits that leave the same text. Each new term
        // runs SearchTermAction on the active tab's list only.
        Disposable subscribe = skipInitialValue.map((Function) mapper).distinctUntilChanged().subscribe(new Consumer<String>() {
            @Override
            public final void accept(final String searchTerm) {
                FavoritesFragment.this.runOnActiveModule(new SearchTermAction(searchTerm));
            }
        });
        DisposableKt.addTo(subscribe, getDisposables());
        View requireView2 = requireView();
        FloatingActionButton floatingActionButton = (FloatingActionButton) requireView2.findViewById(ResourceIds.scroll_up_button);
        DisposableKt.addTo(RxKt.subscribeActionConsumer(app.ui.rx.ClickThrottleKt.throttleClicks(RxView.clicks(floatingActionButton)), new ScrollToTopCallback(getViewModel())), getDisposables());
        View requireView3 = requireView();
        ((FilterTextLayout) requireView3.findViewById(searchLayoutId)).setFilterTextToggleListener(new FilterToggleCallback(getViewModel()));
        // switchMap drops the previous tab's scroll stream when a new tab is published. Non-list
        // fragments are filtered out first, which keeps the cast in ResumedRecyclerObservable
        // valid. Repeated equal booleans are suppressed before they reach onScrollPastThreshold.
        Observable switchMap = activeTabFragmentSubject.filter(Functions.isInstanceOf(FavoritesListView.class)).switchMap(ActiveFragmentResumeFlow.INSTANCE).distinctUntilChanged();
        ScrollThresholdCallback scrollThresholdCallback = new ScrollThresholdCallback(getViewModel());
        Disposable subscribe2 = switchMap.subscribe(new LambdaConsumer(scrollThresholdCallback));
        DisposableKt.addTo(subscribe2, getDisposables());
    }

    /**
     * Does nothing when the fragment at the given position is not a FavoritesListView.
     */
    private final void invokeModuleAt(int position, Function1<? super FavoritesListView, Unit> action) {
        Fragment fragment = this.fragmentCache.get(position);
        FavoritesListView favoritesListView = (FavoritesListView) (!(fragment instanceof FavoritesListView) ? null : fragment);
        if (favoritesListView != null) {
            action.invoke(favoritesListView);
        }
    }

    /**
     * Does nothing when no tab is selected.
     */
    private final void runOnActiveModule(Function1<? super FavoritesListView, Unit> action) {
        View requireView = requireView();
        TabLayout tabLayout = (TabLayout) requireView.findViewById(ResourceIds.favorites_tab);
        TabLayout.Tab selectedTab = TabLayoutKt.getSelectedTab(tabLayout);
        if (selectedTab != null) {
            invokeModuleAt(selectedTab.getPosition(), action);
        }
    }

    /**
     * Three independent parts are compared with the previous state: the selected tab, the
     * scroll-past-threshold flag and the disabled tab ids. Only the parts that differ are applied,
     * and a null previous state counts as a change for each.
     */
    private final void applyViewState(FavoritesViewState viewState, FavoritesViewState previousState) {
        int selectedTab = viewState.getSelectedTab();
        if (previousState == null || selectedTab != previousState.getSelectedTab()) {
            invokeModuleAt(viewState.getSelectedTab(), new Function1<FavoritesListView, Unit>() {
                @Override
                public Unit invoke(FavoritesListView favoritesListView) {
                    ((FilterTextLayout) FavoritesFragment.this.findViewCached(ResourceIds.search_layout)).setSearchSuggestions(favoritesListView.getTabTitles(FavoritesFragment.this.requireContext()));
                    RecyclerView recyclerView3 = favoritesListView.findRecyclerView();
                    RecyclerView.LayoutManager layoutManager = recyclerView3 != null ? recyclerView3.getLayoutManager() : null;
                    // Only a LinearLayoutManager, including subclasses, gives a first visible
                    // position; with any other layout manager the flag is left unchanged.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (layoutManager instanceof LinearLayoutManager ? layoutManager : null);
                    if (linearLayoutManager != null) {
                        // Position 0 first visible gives false; position 3 gives true. This
                        // recomputes the flag for the newly selected tab instead of keeping the
                        // old tab's value.
                        boolean pastThreshold = linearLayoutManager.findFirstVisibleItemPosition() > 0;
                        getViewModel().onScrollPastThreshold(pastThreshold);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        boolean scrolledPastThreshold = viewState.isScrolledPastThreshold();
        if (previousState == null || scrolledPastThreshold != previousState.isScrolledPastThreshold()) {
            // The scroll button is shown while the list is scrolled past the threshold and hidden otherwise.
            if (viewState.isScrolledPastThreshold()) {
                View requireView = requireView();
                FloatingActionButton floatingActionButton = (FloatingActionButton) requireView.findViewById(ResourceIds.scroll_up_button);
                ViewAnimationsKt.scaleIn(floatingActionButton);
                // The label is animated together with the button so that the two always appear and
                // disappear as a pair.
                ViewAnimationsKt.scaleIn(requireView.findViewById(R.id.scroll_up_label));
            } else {
                View requireView2 = requireView();
                FloatingActionButton floatingActionButton2 = (FloatingActionButton) requireView2.findViewById(ResourceIds.scroll_up_button);
                ViewAnimationsKt.scaleOut$default(floatingActionButton2, false, 1, null);
                ViewAnimationsKt.scaleOut$default(requireView2.findViewById(R.id.scroll_up_label), false, 1, null);
            }
        }
        // On the first state this comparison is false unless the ids are null, so the tabs are
        // rebuilt once. This early return must stay last, since it skips everything below.
        if (Intrinsics.areEqual(viewState.getDisabledTabIds(), (previousState != null ? previousState.getDisabledTabIds() : null))) {
            return;
        }
        // The cache is emptied before setupTabsAndPager asks for fragments; otherwise positions
        // would return fragments of the previous module order.
        this.fragmentCache.clearMap();
        View requireView3 = requireView();
        ((TabLayout) requireView3.findViewById(ResourceIds.favorites_tab)).removeAllTabs();
        updateOrderedModules(viewState.getDisabledTabIds());
        setupTabsAndPager();
    }

    /**
     * Smoothly scrolls the active list to position 0 within a deadline. Nothing happens when that
     * list has no RecyclerView. The scroll Completable is subscribed here and kept in
     * getDisposables().
     */
    private final void subscribeScrollEvents() {
        runOnActiveModule(new Function1<FavoritesListView, Unit>() {
            @Override
            public Unit invoke(FavoritesListView favoritesListView) {
                Completable scroll;
                Disposable disposable;
                RecyclerView recyclerView = favoritesListView.findRecyclerView();
                if (!(recyclerView == null || (scroll = RecyclerViewExtensionsKt.smoothScrollToPositionWithDeadline$default(recyclerView, 0, 350L, TimeUnit.MILLISECONDS, false, 8, null)) == null || (disposable = scroll.subscribe()) == null)) {
                    DisposableKt.addTo(disposable, getDisposables());
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The listeners call requireView, so they need the view that was just created.
        setupListeners();
    }

    @Override
    public boolean shouldLoad() {
        return ImageLoadHook.Defaults.shouldLoad(this);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // observeViewModel uses getViewLifecycleOwner, which exists by this point.
        observeViewModel();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // An empty disabled list enables every module, so orderedModules and the fragment loader
        // work before the first view state arrives.
        updateOrderedModules(CollectionsKt.emptyList());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the container adds the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_favorites, viewGroup, false);
    }

    @Override
    public void setLoadListener(DynamicTheme listener) {
        // The listener argument is not used. Before the view exists, findViewCached returns null
        // and the tint is skipped.
        FilterTextLayout filterTextLayout = (FilterTextLayout) findViewCached(ResourceIds.search_layout);
        if (filterTextLayout != null) {
            Context requireContext = requireContext();
            filterTextLayout.setFilterTextCursorTintColor(ContextExtKt.getColorCompat(requireContext, R.color.color_accent));
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks up the id in the cache first and otherwise searches the current view, returning null
     * when there is no view. A null lookup result is stored, but because get then returns null,
     * the next call searches again.
     */
    public View findViewCached(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    protected FavoritesViewModel getViewModel() {
        Lazy lazy = this.viewModel$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        // The first call here runs ViewModelReference and resolves the view model; later calls
        // return the same instance.
        return (FavoritesViewModel) lazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here stops views from the destroyed hierarchy being returned after
        // the view is recreated.
        clearViewCache();
    }
}
