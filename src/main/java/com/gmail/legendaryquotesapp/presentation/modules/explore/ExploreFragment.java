/*
 * Hosts four content tabs (quotes, books, videos and podcasts) in a ViewPager2 paired with a
 * TabLayout, and keeps the app bar, a contextual search controller and a scroll-up button in step
 * with whichever tab is active. onCreate fixes the section order from the four fragment fields,
 * onViewCreated wires the pager, tabs and view-bound streams, and onActivityCreated binds the view
 * model's state and one-shot effects. Selecting a tab notifies the view model, restyles the app
 * bar and search suggestions, and pushes the fragment into a BehaviorSubject that the other
 * streams read once that fragment is resumed. Every view-bound subscription goes into one
 * CompositeDisposable that onDestroyView clears.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.BaseMediaSectionFragment;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.podcast.PodcastsFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui.ExploreMediaFragment;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.video.VideosFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ExploreQuotesFragment;
import com.gmail.legendaryquotesapp.ui.FilterTextLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.ui.rx.ClickThrottleKt;
import h.d.a.m.image.ImageLoader;
import app.android.utils.rx.LiveDataRx;
import app.view.extensions.ViewVisibilityKt;
import app.profile.ui.ImageLoadHook;
import app.base.ui.BaseFragment;
import app.android.ActivityKt;
import app.binding.AppBarLayoutKt;
import app.binding.TabLayoutKt;
import app.rx.RxKt;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.livedata.SingleEventLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreFragment extends BaseFragment implements ImageLoadHook {
    /**
     * These four fragment fields are read once, in onCreate, and copied into orderedSections, so a
     * value assigned after onCreate never reaches the tabs.
     */
    public ExploreMediaFragment booksFragment;

    public VideosFragment videosFragment;

    public PodcastsFragment podcastsFragment;

    public ExploreQuotesFragment exploreQuotesFragment;

    /**
     * Handed to ExploreSearchController when setUpTabs builds it.
     */
    public ImageLoader imageLoader;

    /**
     * The list index is the tab position and the pager position, so every lookup by
     * tab.getPosition() relies on this order.
     */
    public List<ExploreSection> orderedSections;

    /**
     * Non-null only between setUpTabs and onDestroyView; setLoadListener checks it to know whether
     * a view exists.
     */
    private ExploreSearchController searchViewController;

    private HashMap viewIdCache;

    // Subscriptions tied to the view; cleared in onDestroyView.
    private final io.reactivex.disposables.CompositeDisposable destroyViewDisposables = new io.reactivex.disposables.CompositeDisposable();

    // Uses the base fragment's view model store owner, or the activity when there is none.
    private final Lazy<ExploreViewModel> viewModelLazy = LazyKt.lazy(new Function0<ExploreViewModel>() {
        @Override
        public ExploreViewModel invoke() {
            // The lazy creates the view model on the first getViewModel call and reuses it
            // afterwards; requireActivity throws if the fragment is not attached at that moment.
            androidx.lifecycle.ViewModelStore owner = getViewModelStoreOverride();
            return new ViewModelProvider(owner == null ? requireActivity().getViewModelStore() : owner, getViewModelFactory())
                    .get(ExploreViewModel.class);
        }
    });

    /**
     * Fed only by onTabSelected; as a BehaviorSubject it hands its latest fragment to each new
     * subscriber, so a stream built later still starts from the current tab.
     */
    private final io.reactivex.subjects.BehaviorSubject<Fragment> activeTabFragmentSubject = io.reactivex.subjects.BehaviorSubject.create();

    /**
     * Starts as an already-disposed handle so the field is never null; it tracks the search
     * subscription on its own so setLoadListener can replace just that one.
     */
    private io.reactivex.disposables.Disposable searchDisposable = io.reactivex.disposables.Disposables.disposed();

    /**
     * Each call builds a fresh chain on the shared subject. switchMapMaybe drops the wait for the
     * previous tab, so selecting Books and then Videos before Books resumes emits only Videos.
     */
    private io.reactivex.Observable<Fragment> observeActiveTabFragment() {
        return activeTabFragmentSubject
                .switchMapMaybe(ActiveFragmentMapper.INSTANCE);
    }

    /**
     * Media sections get a collapsed app bar and nested scrolling turned off; any other tab
     * expands the app bar again.
     */
    private void onActiveFragmentChanged(Fragment fragment) {
        if (fragment instanceof BaseMediaSectionFragment) {
            View view = requireView();
            ((AppBarLayout) view.findViewById(R.id.app_bar_layout)).setExpanded(false, true);
            ((BaseMediaSectionFragment) fragment).updateNestedScrolling(false);
        } else {
            View view = requireView();
            ((AppBarLayout) view.findViewById(R.id.app_bar_layout)).setExpanded(true, true);
        }
        View view = requireView();
        FilterTextLayout searchLayout = view.findViewById(R.id.contextual_search);
        ExploreContract contract = fragment instanceof ExploreContract ? (ExploreContract) fragment : null;
        Iterable<Integer> suggestionIds;
        List<String> suggestions;
        // A fragment that is not an ExploreContract, or that returns null tab positions, falls
        // through to an empty list, which clears the suggestions.
        if (contract != null && (suggestionIds = contract.getTabPositions()) != null) {
            // collectionSizeOrDefault sizes the list to the source's size when it is a Collection,
            // otherwise to 10.
            suggestions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(suggestionIds, 10));
            for (Integer suggestionId : suggestionIds) {
                // Each entry is a string resource id resolved to its text here.
                suggestions.add(getString(suggestionId));
            }
        } else {
            suggestions = CollectionsKt.emptyList();
        }
        searchLayout.setSearchSuggestions(suggestions);
    }

    private void handleViewEffects(ExploreEvent effect) {
        // Only ScrollToTop is handled; any other effect is ignored.
        if (Intrinsics.areEqual(effect, ExploreEvent.ScrollToTop.INSTANCE)) {
            scrollActiveContentToTop();
        }
    }

    private void bindViewModel() {
        LiveData<ExploreViewState> viewState = getViewModel().getViewState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The state stream is paired into previous and current values, so renderViewState can skip
        // views whose property did not change.
        io.reactivex.disposables.Disposable disposable = StateChangesKt.asRxStateChanges$default(LiveDataRx.toObservable(viewState, viewLifecycleOwner), false, 1, null).subscribe(
                new io.reactivex.functions.Consumer<StateChange<ExploreViewState>>() {
                    @Override
                    public final void accept(StateChange<ExploreViewState> change) {
                        renderViewState(change.getPrevious(), change.getNow());
                    }
                }
        );
        // Tied to the view's lifetime so onDestroyView ends it.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDestroyViewDisposables());
        SingleEventLiveData<ExploreEvent> viewEffects = getViewModel().getViewEffects();
        LifecycleOwner effectsLifecycleOwner = getViewLifecycleOwner();
        // Effects are observed against the view lifecycle owner, like the state stream.
        io.reactivex.Observable effects = LiveDataRx.toObservable(viewEffects, effectsLifecycleOwner);
        io.reactivex.disposables.Disposable effectDisposable = effects.subscribe(new ConsumerWrapper(new Function1<ExploreEvent, Unit>() {
            @Override
            public Unit invoke(ExploreEvent effect) {
                handleViewEffects(effect);
                return Unit.INSTANCE;
            }
        }));
        io.reactivex.rxkotlin.DisposableKt.addTo(effectDisposable, getDestroyViewDisposables());
    }

    private void setUpTabs() {
        View view = requireView();
        ViewPager2 exploreViewPager = view.findViewById(R.id.explore_content_view_pager);

        // The adapter is given this fragment, so the pages are child fragments. createFragment
        // returns the stored instance from orderedSections rather than a new one.
        exploreViewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return getOrderedSections().get(position).getFragment();
            }

            @Override
            public int getItemCount() {
                return getOrderedSections().size();
            }
        });
        View view1 = requireView();
        ((TabLayout) view1.findViewById(R.id.explore_content_tabs)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
                scrollActiveContentToTop();
            }

            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // The view model gets both the position and the stable section id for that
                // position.
                getViewModel().onTabSelected(tab.getPosition(), getOrderedSections().get(tab.getPosition()).getSectionId());
                Fragment actualFragment = getOrderedSections().get(tab.getPosition()).getFragment();
                // The chrome is updated before the subject emits, so streams reacting to the new
                // fragment already see the matching app bar state.
                onActiveFragmentChanged(actualFragment);
                activeTabFragmentSubject.onNext(actualFragment);
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {

            }
        });
        View tabsView = requireView();
        TabLayout tabLayout = tabsView.findViewById(R.id.explore_content_tabs);

        View pagerView = requireView();
        ViewPager2 viewPager = pagerView.findViewById(R.id.explore_content_view_pager);

        // Tab titles come from each section's titleRes at the same position.
        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(ExploreFragment.this.getString(getOrderedSections().get(position).getTitleRes()));
            }
        };
        // TabLayoutMediator.attach throws unless the pager already has an adapter, so this must
        // stay after setAdapter.
        new TabLayoutMediator(tabLayout, viewPager, tabConfigurationStrategy).attach();
        Context context = requireContext();
        View rootView = requireView();
        List<ExploreSection> sections = this.orderedSections;
        FragmentActivity activity = requireActivity();
        io.reactivex.Observable<Boolean> keyboardOpenStateChanges = ActivityKt.keyboardOpenStateChanges(activity);
        // replayingShare lets the controller's several subscribers share one upstream subscription
        // and hands the last fragment to late subscribers.
        io.reactivex.Observable activeTabFragments = com.jakewharton.rx.ReplayingShareKt.replayingShare(observeActiveTabFragment());
        ExploreSearchController controller = new ExploreSearchController(context, rootView, sections, keyboardOpenStateChanges, activeTabFragments, imageLoader);
        searchViewController = controller;
        io.reactivex.disposables.Disposable searchSubscription = controller.subscribe();
        io.reactivex.rxkotlin.DisposableKt.addTo(searchSubscription, getDestroyViewDisposables());
        // The subscription sits both in the composite and in searchDisposable, so either
        // onDestroyView or setLoadListener can end it.
        searchDisposable = searchSubscription;

        // Only list-type tabs pass; switchMap drops the previous tab's scroll stream, and
        // distinctUntilChanged turns true, true, false into true, false before it reaches the view
        // model.
        io.reactivex.Observable scrolledPastThreshold = RxKt.filterType(observeActiveTabFragment(), ExploreListView.class).switchMap(ScrolledPastThresholdMapper.INSTANCE).distinctUntilChanged();
        io.reactivex.disposables.Disposable thresholdDisposable = scrolledPastThreshold.subscribe(new ConsumerWrapper(new ScrollThresholdForwarder(getViewModel())));
        io.reactivex.rxkotlin.DisposableKt.addTo(thresholdDisposable, getDestroyViewDisposables());
        View scrollUpView = requireView();
        FloatingActionButton scrollUpButton = scrollUpView.findViewById(R.id.scroll_up_button);
        io.reactivex.Observable scrollUpButtonClicks = ClickThrottleKt.throttleClicks(com.jakewharton.rxbinding3.view.RxView.clicks(scrollUpButton));
        // Throttled clicks call the view model's onScrollUpClicked rather than scrolling directly.
        io.reactivex.rxkotlin.DisposableKt.addTo(RxKt.subscribeActionConsumer(scrollUpButtonClicks, new ScrollUpForwarder(getViewModel())), getDestroyViewDisposables());

        List<ExploreSection> allSections = this.orderedSections;
        Collection<Fragment> fragments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allSections, 10));
        for (ExploreSection section : allSections) {
            fragments.add(section.getFragment());
        }
        // Only section fragments implementing ExploreContract receive app bar offsets; the list is
        // fixed when the view is set up.
        List<ExploreContract> scrollListeningTabs = CollectionsKt.filterIsInstance(fragments, ExploreContract.class);
        View appBarLayoutView = requireView();
        AppBarLayout appBarLayout = appBarLayoutView.findViewById(R.id.app_bar_layout);

        // Every offset change is forwarded to all of these tabs, not just the active one.
        io.reactivex.disposables.Disposable offsetDisposable = AppBarLayoutKt.offsetChanges(appBarLayout).subscribe(new OffsetForwarder<>(scrollListeningTabs));
        io.reactivex.rxkotlin.DisposableKt.addTo(offsetDisposable, getDestroyViewDisposables());
    }

    /**
     * Runs the action over the sections in tab order.
     */
    private void forEachSection(Function1<? super ExploreSection, Unit> action) {
        List<ExploreSection> sections = this.orderedSections;
        for (ExploreSection section : sections) {
            action.invoke(section);
        }
    }

    private void renderViewState(ExploreViewState previousState, ExploreViewState currentState) {
        int currentTab = currentState.getSelectedTabPosition();
        // The tab is reselected only on the first render or when the position changed, which
        // avoids looping back through onTabSelected on every state.
        if (previousState == null || currentTab != previousState.getSelectedTabPosition()) {
            View view = requireView();
            TabLayout tabLayout = view.findViewById(R.id.explore_content_tabs);
            TabLayoutKt.selectTab(tabLayout, currentState.getSelectedTabPosition());
        }
        boolean currentScrollUpVisible = currentState.isScrollUpButtonVisible();
        if (previousState == null || currentScrollUpVisible != previousState.isScrollUpButtonVisible()) {
            View view2 = requireView();
            FloatingActionButton scrollUpButton = view2.findViewById(R.id.scroll_up_button);
            // The first render sets visibility directly through goneIf; later changes use the
            // button's show and hide, which animate.
            if (previousState == null) {
                ViewVisibilityKt.goneIf(scrollUpButton, !currentState.isScrollUpButtonVisible());
            }
            else if (currentState.isScrollUpButtonVisible()) {
                scrollUpButton.show();
            } else {
                scrollUpButton.hide();
            }
        }
    }

    /**
     * Takes the first resumed active tab that is an ExploreListView and smooth-scrolls it to the
     * top. If the current tab is not a list, the subscription waits until a list tab becomes
     * active and resumed, or until the view is destroyed.
     */
    private void scrollActiveContentToTop() {
        io.reactivex.disposables.Disposable disposable =
                RxKt.filterType(observeActiveTabFragment(), ExploreListView.class)
                        .firstElement().flatMapCompletable(ScrollToTopDelayMapper.INSTANCE).subscribe();
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDestroyViewDisposables());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // orderedSections is already built here because onCreate runs before onViewCreated.
        this.setUpTabs();
    }

    public final List<ExploreSection> getOrderedSections() {
        return this.orderedSections;
    }

    /**
     * Delegates to the selected tab's fragment and answers false when that fragment does not
     * implement ImageLoadHook.
     */
    @Override
    public boolean shouldLoad() {
        List<ExploreSection> sections = this.orderedSections;
        View view = requireView();
        TabLayout tabLayout = view.findViewById(R.id.explore_content_tabs);
        Fragment selectedFragment = sections.get(tabLayout.getSelectedTabPosition()).getFragment();
        ImageLoadHook hook = selectedFragment instanceof ImageLoadHook ? (ImageLoadHook) selectedFragment : null;
        return hook != null ? hook.shouldLoad() : false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bound here, after the view exists, because both streams use getViewLifecycleOwner.
        bindViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order fixes the tab positions: quotes 0, books 1, videos 2, podcasts 3.
        orderedSections = CollectionsKt.listOf(
                new ExploreSection(
                        app.ExploreSection.SECTION_QUOTES.getValue(),
                        R.string.explore_quotes_tab,
                        exploreQuotesFragment
                ),
                new ExploreSection(
                        app.ExploreSection.SECTION_BOOKS.getValue(),
                        R.string.explore_content_tab_books,
                        booksFragment
                ),
                new ExploreSection(
                        app.ExploreSection.SECTION_VIDEOS.getValue(),
                        R.string.explore_content_tab_videos,
                        videosFragment
                ),
                new ExploreSection(
                        app.ExploreSection.SECTION_PODCASTS.getValue(),
                        R.string.explore_content_tab_podcasts,
                        podcastsFragment
                )
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_explore, container, false);
    }

    /**
     * Passes the theme to every section fragment implementing ImageLoadHook, then restarts the
     * search controller's subscription if the view is set up.
     */
    @Override
    public void setLoadListener(app.theming.DynamicTheme theme) {
        this.forEachSection(new ListenerForwarder(theme));
        // Only rebind the search controller once the view has set it up.
        if (this.searchViewController != null) {
            this.searchDisposable.dispose();
            io.reactivex.disposables.Disposable disposable = this.searchViewController.subscribe();
            io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDestroyViewDisposables());
            this.searchDisposable = disposable;
        }
    }

    @Override
    public void clearViewCache() {
        if (viewIdCache != null) {
            viewIdCache.clear();
        }
    }

    protected io.reactivex.disposables.CompositeDisposable getDestroyViewDisposables() {
        return destroyViewDisposables;
    }

    protected ExploreViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, unlike dispose, leaves the composite usable, so the same instance can collect the
        // next view's subscriptions.
        destroyViewDisposables.clear();
        // Nulling it makes setLoadListener skip the resubscribe until a new view is set up.
        searchViewController = null;
        clearViewCache();
    }
}
