/*
 * Base screen for one onboarding page. It first shows a quote and its author, fades the quote out,
 * then reveals a page layout and title supplied by the subclass, and drives one button that
 * advances the onboarding view model. Behavior subjects set the order: the inflated page view and
 * a quote-exit flag gate the page entrance, and an entrance flag gates view-state rendering. On
 * sync-dependent pages the view model's sync status controls the button, a progress spinner and a
 * retry snackbar. Subclasses supply resources, the title stream and the skip rule, and may
 * override the sync and connectivity sources.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.snackbar.Snackbar;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.OnboardingViewModel;
import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.Onboarding2ViewState;
import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.SyncStatus;

import app.ResourceIds;
import app.android.utils.rx.LiveDataRx;
import app.base.ui.BaseFragment;
import app.network.NetworkMonitor;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.rx.RxKt;
import app.android.ViewAnimationsKt;
import app.binding.ViewExtKt;
import app.ui.rx.ClickThrottleKt;
import app.ui.snackbar.SnackbarsKt;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.OptionKt;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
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

import io.reactivex.Flowable;

public abstract class OnboardingPageFragment extends BaseFragment {
    /**
     * When afterSync is true the entrance runs now (the sync-success path). When false it only runs if the
     * page does not wait for sync, and it marks the entrance as finished so view-state rendering
     * can begin.
     */
    private final void runPageEntrance(final boolean afterSync) {
        // Sync-dependent pages skip the fade on the false call made after the quote exits.
        // updateButtonForState later calls with true: at once when the first state is already
        // SUCCESS, or through SyncEndAction after the progress text fades out.
        if (afterSync || !isSyncDependency()) {
            View view = requireView();
            View view2 = this.pageView;
            // pageView stays null until the entrance subscription in onViewCreated stores it, so
            // the page fade is skipped before then.
            if (view2 != null) {
                ViewPropertyAnimator animator = ViewAnimationsKt.fadeIn(view2);
                if (animator != null) {
                    animator.start();
                }
            }

            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ResourceIds.page_title);
            Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "page_title");
            ViewAnimationsKt.fadeIn(appCompatTextView).start();
        }

        // Only the false call sets the flag. onActivityCreated waits for that flag before
        // delivering any view state, so a page that never reaches this call never renders its
        // button.
        if (!afterSync) {
            this.enterAnimationFinished.onNext(Boolean.TRUE);
        }
    }

    /**
     * Static entry point that lets callers outside the private method run the page entrance.
     */
    public static final void requestPageEntrance(OnboardingPageFragment fragment, boolean afterSync) {
        fragment.runPageEntrance(afterSync);
    }

    /**
     * Static bridge so the subscription in onActivityCreated can pass the current and previous view state into
     * the private updater.
     */
    public static final void onViewStateChanged(OnboardingPageFragment fragment,
                                                Onboarding2ViewState viewState,
                                                Onboarding2ViewState previousState) {
        fragment.updateButtonForState(viewState, previousState);
    }

    /**
     * Reacts only to a change in sync status on sync-dependent pages. A null previous state means
     * this is the first emission, so views are set instantly, without a fade. showsButton says whether this
     * page shows its button at all.
     */
    private final void updateButtonForState(Onboarding2ViewState viewState,
                                            Onboarding2ViewState previousState) {
        // Example: a middle page whose allowsSkip is false gives false here. Sync changes then
        // only touch the spinner and snackbar, never the button's visibility.
        boolean showsButton = viewState.isLastPage() || allowsSkip();
        // Only sync status is compared, so other state changes do nothing here. With no previous
        // state the comparison is against null, so the first emission passes whenever its status
        // is non-null.
        if (isSyncDependency() && viewState.getSyncStatus() != (
                previousState == null ? null : previousState.getSyncStatus())) {
            SyncStatus syncStatus = viewState.getSyncStatus();
            // On a later ERROR the spinner and text may be showing, so they fade out along with
            // the button. An ERROR on the first emission only hides the button, without animation.
            if (syncStatus == SyncStatus.ERROR) {
                if (previousState != null) {
                    toggleProgressIndicators(false, null);
                    if (showsButton) {
                        View view = requireView();
                        Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
                        MaterialButton materialButton = view.findViewById(ResourceIds.page_button);
                        Intrinsics.checkExpressionValueIsNotNull(materialButton, "requireView().page_button");
                        ViewAnimationsKt.fadeOut$default(materialButton, false, 1, null);
                    }
                } else if (showsButton) {
                    View view2 = requireView();
                    Intrinsics.checkExpressionValueIsNotNull(view2, "requireView()");
                    MaterialButton materialButton2 = view2.findViewById(ResourceIds.page_button);
                    Intrinsics.checkExpressionValueIsNotNull(materialButton2, "requireView().page_button");
                    ViewExtKt.gone(materialButton2);
                }
                // Any earlier error snackbar is dismissed before a new one is shown, so repeated
                // errors leave a single snackbar. The new one is anchored on the button, and its
                // action calls retrySync on the view model.
                Snackbar snackbar = this.syncErrorSnackbar;
                if (snackbar != null) {
                    snackbar.dismiss();
                }

                View view3 = requireView();
                Intrinsics.checkExpressionValueIsNotNull(view3, "requireView()");
                MaterialButton materialButton3 = view3.findViewById(ResourceIds.page_button);
                Intrinsics.checkExpressionValueIsNotNull(materialButton3, "requireView().page_button");
                this.syncErrorSnackbar = SnackbarsKt.showIndefiniteActionSnackbar$default(materialButton3, null,
                        R.string.onboarding_sync_error_message_generic,
                        R.string.onboarding_sync_error_action_retry, null,
                        new RetrySyncAction(getViewModel()), 9, null);
            } else if (syncStatus == SyncStatus.IN_PROGRESS) {
                // IN_PROGRESS hides the button, instantly on the first emission and with a fade
                // otherwise, then fades the spinner and its text in.
                if (showsButton) {
                    if (previousState == null) {
                        View view4 = requireView();
                        Intrinsics.checkExpressionValueIsNotNull(view4, "requireView()");
                        MaterialButton materialButton4 = view4.findViewById(ResourceIds.page_button);
                        Intrinsics.checkExpressionValueIsNotNull(materialButton4, "requireView().page_button");
                        ViewExtKt.gone(materialButton4);
                    } else {
                        View view5 = requireView();
                        Intrinsics.checkExpressionValueIsNotNull(view5, "requireView()");
                        MaterialButton materialButton5 = view5.findViewById(ResourceIds.page_button);
                        Intrinsics.checkExpressionValueIsNotNull(materialButton5, "requireView().page_button");
                        ViewAnimationsKt.fadeOut$default(materialButton5, false, 1, null);
                    }
                }
                toggleProgressIndicators(true, null);
            } else if (syncStatus == SyncStatus.SUCCESS) {
                // A first emission that is already SUCCESS has no spinner showing. The entrance
                // therefore runs at once and the button appears without a fade.
                if (previousState == null) {
                    runPageEntrance(true);

                    if (showsButton) {
                        View view6 = requireView();
                        Intrinsics.checkExpressionValueIsNotNull(view6, "requireView()");
                        MaterialButton materialButton6 = view6.findViewById(ResourceIds.page_button);
                        Intrinsics.checkExpressionValueIsNotNull(materialButton6, "requireView().page_button");
                        ViewExtKt.visible(materialButton6);
                    }
                } else {
                    // Moving into SUCCESS from another status fades the button in and fades the
                    // progress views out. The page entrance waits until the text fade ends,
                    // through SyncEndAction.
                    if (showsButton) {
                        View view7 = requireView();
                        Intrinsics.checkExpressionValueIsNotNull(view7, "requireView()");
                        MaterialButton materialButton7 = view7.findViewById(ResourceIds.page_button);
                        Intrinsics.checkExpressionValueIsNotNull(materialButton7, "requireView().page_button");
                        ViewAnimationsKt.fadeIn(materialButton7);
                    }
                    toggleProgressIndicators(false, new SyncEndAction());
                }
            }
        }
    }

    /**
     * Entry point for default arguments. When bit 2 of the mask is set, the end action becomes
     * null. A non-null last argument is rejected with UnsupportedOperationException.
     */
    static /* synthetic */ void toggleProgressIndicators$default(final OnboardingPageFragment onboardingPageFragment,
                                                               boolean z,
                                                               Function0 function0,
                                                               int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toggleProgressIndicators");
        }
        if ((i & 2) != 0) {
            function0 = null;
        }
        onboardingPageFragment.toggleProgressIndicators(z, function0);
    }

    /**
     * Fades the sync spinner and its text in (show true) or out (show false). A non-null function0 runs
     * when the text animation ends. A null one passes a null end action through.
     */
    private final void toggleProgressIndicators(boolean show, final Function0<Unit> function0) {
        Object function02 = function0;

        if (show) {
            View view2 = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view2, "requireView()");
            CircularProgressIndicator circularProgressIndicator = view2.findViewById(ResourceIds.sync_progress_indicator);
            Intrinsics.checkExpressionValueIsNotNull(circularProgressIndicator,
                    "requireView().sync_progress_indicator");
            ViewAnimationsKt.fadeIn(circularProgressIndicator).start();

            View view3 = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view3, "requireView()");
            AppCompatTextView appCompatTextView = view3.findViewById(ResourceIds.sync_progress_text);
            Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "requireView().sync_progress_text");
            ViewPropertyAnimator textAnimator = ViewAnimationsKt.fadeIn(appCompatTextView);
            // withEndAction takes a Runnable, so the Kotlin function is wrapped in
            // FunctionRunnable. Only the text animator gets the end action; the spinner animator
            // has none.
            if (function0 != null) {
                function02 = new FunctionRunnable(function0);
            }
            textAnimator.withEndAction((Runnable) function02).start();
        } else {
            View view4 = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view4, "requireView()");
            CircularProgressIndicator circularProgressIndicator2 = view4.findViewById(ResourceIds.sync_progress_indicator);
            Intrinsics.checkExpressionValueIsNotNull(circularProgressIndicator2,
                    "requireView().sync_progress_indicator");
            ViewAnimationsKt.fadeOut$default(circularProgressIndicator2, false, 1, null).start();

            View view5 = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view5, "requireView()");
            AppCompatTextView appCompatTextView2 = view5.findViewById(ResourceIds.sync_progress_text);
            Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "requireView().sync_progress_text");
            ViewPropertyAnimator textAnimator2 = ViewAnimationsKt.fadeOut$default(appCompatTextView2, false, 1, null);
            if (function0 != null) {
                function02 = new FunctionRunnable(function0);
            }
            textAnimator2.withEndAction((Runnable) function02).start();
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);

        // The listener must be registered before inflate() below. Otherwise the inflated view
        // would never reach pendingPageView or onPageViewInflated.
        ViewStub viewStub = (ViewStub) view.findViewById(ResourceIds.page_stub);
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public final void onInflate(ViewStub viewStub, View view) {
                Intrinsics.checkExpressionValueIsNotNull(view, "inflated");
                // The page starts gone and fully transparent. runPageEntrance fades it in later,
                // once the quote has exited.
                ViewExtKt.gone(view);
                view.setAlpha(0.0f);
                OnboardingPageFragment.getPendingPageView(OnboardingPageFragment.this).onNext(OptionKt.toOption(view));
                OnboardingPageFragment.this.onPageViewInflated(view);
            }
        });

        // ViewStub needs a layout resource before inflate(), so the subclass layout is set first.
        // Inflation runs synchronously, and the listener above fires during this call.
        viewStub.setLayoutResource(getStubLayoutRes());
        viewStub.inflate();

        // distinctUntilChanged skips setText when the subclass title stream repeats the same
        // value.
        Disposable subscribe = getTitleObservable().distinctUntilChanged().subscribe(
                new PageTitleConsumer(view)
        );
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "title.distinctUntilChang…ew.page_title.text = it }");
        DisposableKt.addTo(subscribe, getDisposables());

        TextView quoteText = (TextView) view.findViewById(ResourceIds.quote_text);
        Intrinsics.checkExpressionValueIsNotNull(quoteText, "view.quote_text");
        // The subclass string resource is formatted into the shared quote_text format string. The
        // author text below works the same way.
        quoteText.setText(getString(R.string.quote_text, getString(getQuoteTextRes())));

        TextView authorText = (TextView) view.findViewById(ResourceIds.author_text);
        Intrinsics.checkExpressionValueIsNotNull(authorText, "view.author_text");
        authorText.setText(getString(R.string.author_text, getString(getAuthorTextRes())));

        LinearLayout quoteGroup = (LinearLayout) view.findViewById(ResourceIds.page_quote_group);
        Intrinsics.checkExpressionValueIsNotNull(quoteGroup, "view.page_quote_group");
        // Quote sequence: the quote group fades in. When that ends, it waits 3000 ms and fades
        // out. Only when the fade-out ends is quoteExitFinished set to true.
        ViewPropertyAnimator viewPropertyAnimatorListener = ViewAnimationsKt.fadeIn(
                quoteGroup).withEndAction(new Runnable() {
            @Override
            public final void run() {
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(
                        ResourceIds.page_quote_group);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "view.page_quote_group");
                ViewAnimationsKt.fadeOut$default(linearLayout2, false, 1, null).setStartDelay(
                        3000L).withEndAction(new Runnable() {
                    @Override
                    public final void run() {
                        OnboardingPageFragment.getQuoteExitFinished(OnboardingPageFragment.this).onNext(Boolean.TRUE);
                    }
                }).start();
            }
        });
        viewPropertyAnimatorListener.start();

        // Both subjects have default values, so combineLatest emits at once. The filter drops
        // pairs until the quote-exit flag is true, and firstOrError keeps only the first pair that
        // passes, so the entrance runs once per view. orNull turns a None into a null pageView.
        Disposable subscribe2 = Observables.INSTANCE.combineLatest(this.pendingPageView, this.quoteExitFinished).filter(QuoteExitFilter.INSTANCE).firstOrError().subscribe(new Consumer<Pair<? extends Option<? extends View>, Boolean>>() {
            @Override
            public final void accept(Pair<? extends Option<? extends View>, Boolean> pair) {
                Option<? extends View> component1 = pair.component1();
                OnboardingPageFragment.setPageView(OnboardingPageFragment.this, (View) (component1).orNull());
                runPageEntrance(false);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(subscribe2, "Observables.combineLates…entReady(false)\n        }");
        DisposableKt.addTo(subscribe2, getDisposables());

        Observable<Boolean> syncRequired = getSyncRequired();

        // Pages that do not depend on sync always report themselves as synced. Sync-dependent
        // pages report true only while the view state's sync status is SUCCESS.
        Observable<Boolean> pageSynced = isSyncDependency() ? getViewState().map(
                        SuccessStateMapper.INSTANCE) : Observable.just(Boolean.TRUE);
        Intrinsics.checkExpressionValueIsNotNull(pageSynced, "if (syncDependency) view…lse Observable.just(true)");

        // Example: a sync-dependent page at IN_PROGRESS gives (true, false), mapped to false, so
        // the button is disabled. At SUCCESS the pair is (true, true) and the button is enabled.
        Observable requiredSync = Observables.INSTANCE.combineLatest(syncRequired, pageSynced).map(SyncSuccessMapper.INSTANCE);

        // The button found here is fixed as the receiver of the setter for the life of this
        // subscription.
        final ButtonEnabledSetter buttonEnabledSetter = new ButtonEnabledSetter(
                (MaterialButton) view.findViewById(ResourceIds.page_button));

        Disposable subscribe4 = requiredSync.subscribe(new FunctionConsumer(buttonEnabledSetter));
        Intrinsics.checkExpressionValueIsNotNull(subscribe4, "Observables.combineLates….page_button::setEnabled)");
        DisposableKt.addTo(subscribe4, getDisposables());

        MaterialButton materialButton = view.findViewById(ResourceIds.page_button);
        Intrinsics.checkExpressionValueIsNotNull(materialButton, "view.page_button");

        // Clicks are throttled. For each click that gets through, onPageAdvance runs before the
        // view model's nextPage.
        Observable nextPage2 = ClickThrottleKt.throttleClicks(com.jakewharton.rxbinding3.view.RxView.clicks(materialButton)).doOnNext(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                OnboardingPageFragment.this.onPageAdvance();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(nextPage2, "view.page_button.clicks(…nNext { onPageAdvance() }");

        Disposable onClickSubscription = RxKt.subscribeActionConsumer(nextPage2, new NextPageAction(getViewModel()));

        DisposableKt.addTo(onClickSubscription, getDisposables());
    }

    /**
     * Together with isLastPage, decides whether this page shows its button at all.
     */
    protected abstract boolean allowsSkip();

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // View states are held back until enterAnimationFinished first becomes true. The default
        // false is filtered out, and firstElement means the switch to the view-state stream
        // happens only once.
        Observable viewStateAfterEntrance = this.enterAnimationFinished.filter(io.reactivex.internal.functions.Functions.equalsWith(Boolean.TRUE)).firstElement().flatMapObservable(new Function<Boolean, Observable<Onboarding2ViewState>>() {
            @Override
            public final Observable<Onboarding2ViewState> apply(Boolean it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return OnboardingPageFragment.this.getViewState();
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(viewStateAfterEntrance, "isEnterAnimationFinished…pObservable { viewState }");

        // Each state is first rendered by ViewStateRenderer, which sets the button's visibility
        // and label. It is then paired with the previous state for the sync-status handling in
        // updateButtonForState.
        Disposable subscribe5 = StateChangesKt.asRxStateChanges$default(
                viewStateAfterEntrance.doOnNext(new FunctionConsumer(new ViewStateRenderer())), false, 1, null).subscribe(
                new Consumer<StateChange<Onboarding2ViewState>>() {
                    @Override
                    public final void accept(StateChange<Onboarding2ViewState> change) {
                        OnboardingPageFragment onboardingPageFragment2 = OnboardingPageFragment.this;
                        Onboarding2ViewState now = change.getNow();
                        Intrinsics.checkExpressionValueIsNotNull(now, "viewState.now");
                        OnboardingPageFragment.onViewStateChanged(onboardingPageFragment2, now,
                                change.getPrevious());
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(subscribe5, "isEnterAnimationFinished…ous\n          )\n        }");
        DisposableKt.addTo(subscribe5, getDisposables());

        final Observables observables = Observables.INSTANCE;

        // defaultSyncRequired is false unless a subclass overrides getDefaultSyncRequired.
        // ReadyFilter drops every pair whose first value is false, so by default no connectivity
        // snackbar is shown.
        Observable<Boolean> requiresConnectivity = this.getDefaultSyncRequired();
        NetworkMonitor networkMonitor = this.networkConnectivityHelper;
        // The network monitor must be injected before onActivityCreated runs. Otherwise this throws.
        if (networkMonitor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkConnectivityHelper");
            throw null;
        }
        // distinctUntilChanged ignores a repeated (required, connected) pair, so the snackbar is
        // not rebuilt for a state it already reflects.
        Disposable subscribe6 = observables.combineLatest(requiresConnectivity, networkMonitor.observeConnectivity()).filter(ReadyFilter.INSTANCE).distinctUntilChanged().subscribe(
                new Consumer<Pair<Boolean, Boolean>>() {
                    @Override
                    public final void accept(Pair<Boolean, Boolean> pair) {
                        boolean connectivityRequired = pair.component1().booleanValue();
                        boolean connected = pair.component2().booleanValue();

                        // Any current snackbar is dismissed before deciding. Regaining
                        // connectivity removes it, and losing connectivity again shows a fresh
                        // one.
                        Snackbar snackbar = OnboardingPageFragment.getNoConnectivitySnackbar(OnboardingPageFragment.this);
                        if (snackbar != null) {
                            snackbar.dismiss();
                        }

                        if (connectivityRequired && !connected) {
                            OnboardingPageFragment onboardingPageFragment = OnboardingPageFragment.this;
                            View view = onboardingPageFragment.requireView();
                            Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");

                            MaterialButton materialButton = view.findViewById(ResourceIds.page_button);
                            Intrinsics.checkExpressionValueIsNotNull(materialButton, "requireView().page_button");

                            OnboardingPageFragment.setNoConnectivitySnackbar(onboardingPageFragment, SnackbarsKt.showIndefiniteSnackbar$default(
                                    materialButton, null,
                                    R.string.onboarding_no_connectivity_message, null, 5,
                                    null));
                        }
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(subscribe6, "Observables.combineLates…  )\n          }\n        }");
        DisposableKt.addTo(subscribe6, getDisposables());
    }

    /**
     * Subclass title stream; each distinct value is written into page_title.
     */
    protected abstract Flowable<String> getTitleObservable();

    /**
     * String resource formatted into the author_text view.
     */
    protected abstract int getAuthorTextRes();

    /**
     * Throws when the monitor has not been injected.
     */
    public final NetworkMonitor getNetworkConnectivityHelper() {
        NetworkMonitor networkMonitor = this.networkConnectivityHelper;
        if (networkMonitor != null) {
            return networkMonitor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("networkConnectivityHelper");
        throw null;
    }

    /**
     * String resource formatted into the quote_text view.
     */
    protected abstract int getQuoteTextRes();

    /**
     * Layout inflated into page_stub. It must be a valid layout resource, or the inflation in
     * onViewCreated fails.
     */
    protected abstract int getStubLayoutRes();

    /**
     * Default true. It is combined with the page-synced stream to decide whether the button is
     * enabled. An override that emits false keeps the button disabled whatever the sync status is.
     */
    protected Observable<Boolean> getSyncRequired() {
        Observable<Boolean> k0 = Observable.just(Boolean.TRUE);
        Intrinsics.checkExpressionValueIsNotNull(k0, "Observable.just(true)");
        return k0;
    }

    /**
     * Connectivity-requirement stream used in onActivityCreated. By default it is a single false.
     */
    protected Observable<Boolean> getDefaultSyncRequired() {
        return this.defaultSyncRequired;
    }

    /**
     * A page returning true keeps its content hidden until sync succeeds. It also shows the
     * spinner, the error snackbar and the button changes that follow the sync status.
     */
    protected boolean isSyncDependency() {
        return this.syncDependency;
    }

    /**
     * Hook run for each throttled button click, before the view model moves to the next page. It
     * is empty by default.
     */
    protected void onPageAdvance() {
    }

    /**
     * Receives the inflated page while it is still gone and transparent, before the entrance
     * animation.
     */
    protected abstract void onPageViewInflated(View view);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_onboarding_page, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        // The cached view-state stream is bound to the destroyed view's lifecycle owner. A fresh
        // lazy is installed so the next view builds its own stream, and the view cache is cleared
        // so no stale views are returned.
        super.onDestroyView();
        clearViewCache();
        this.viewStateDelegate = LazyKt.lazy(new ViewStateGetter());
    }

    /**
     * Static accessors like this one let anonymous listeners and subscribers reach private fields.
     */
    public static final BehaviorSubject getPendingPageView(OnboardingPageFragment fragment) {
        return fragment.pendingPageView;
    }

    /**
     * Last connectivity snackbar shown, kept so the next connectivity change can dismiss it.
     */
    private Snackbar noConnectivitySnackbar;

    public static final Snackbar getNoConnectivitySnackbar(OnboardingPageFragment fragment) {
        return fragment.noConnectivitySnackbar;
    }

    public static final BehaviorSubject getQuoteExitFinished(OnboardingPageFragment fragment) {
        return fragment.quoteExitFinished;
    }

    public static final void setPageView(OnboardingPageFragment fragment, View view) {
        fragment.pageView = view;
    }

    public static final void setNoConnectivitySnackbar(OnboardingPageFragment fragment, Snackbar snackbar) {
        fragment.noConnectivitySnackbar = snackbar;
    }

    /**
     * Must be set before onActivityCreated. Both its getter and that method throw while it is
     * null.
     */
    public NetworkMonitor networkConnectivityHelper;
    private boolean syncDependency;
    /**
     * Inflated page content. It is null until the entrance subscription stores it.
     */
    private View pageView;
    /**
     * Kept so that a new sync error replaces the previous error snackbar instead of stacking on
     * it.
     */
    private Snackbar syncErrorSnackbar;

    /**
     * Resolved on first use through ViewModelGetter and then kept for the fragment's lifetime.
     */
    private final Lazy viewModelDelegate;

    /**
     * Not final: onDestroyView replaces it, so each view gets a stream bound to its own lifecycle
     * owner.
     */
    private Lazy viewStateDelegate;

    /**
     * Starts false. runPageEntrance(false) turns it true, and that gates view-state rendering.
     */
    private final BehaviorSubject<Boolean> enterAnimationFinished;

    /**
     * Starts as None. The ViewStub listener sends it the inflated page.
     */
    private final BehaviorSubject<Option<View>> pendingPageView;

    /**
     * Starts false and turns true when the quote group finishes fading out.
     */
    private final BehaviorSubject<Boolean> quoteExitFinished;

    private final Observable<Boolean> defaultSyncRequired;

    public OnboardingPageFragment() {
        Observable<Boolean> k0 = Observable.just(false);
        Intrinsics.checkExpressionValueIsNotNull(k0, "Observable.just(false)");
        this.defaultSyncRequired = k0;
        this.viewModelDelegate = LazyKt.lazy(new ViewModelGetter(this));
        this.viewStateDelegate = LazyKt.lazy(new ViewStateGetter());

        BehaviorSubject<Boolean> b1 = BehaviorSubject.createDefault(false);
        Intrinsics.checkExpressionValueIsNotNull(b1,
                "BehaviorSubject.createDefault(false)");
        this.enterAnimationFinished = b1;
        BehaviorSubject b12 = BehaviorSubject.createDefault(None.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(b12,
                "BehaviorSubject.createDefault<Option<View>>(None)");
        this.pendingPageView = b12;
        BehaviorSubject<Boolean> b13 = BehaviorSubject.createDefault(false);
        Intrinsics.checkExpressionValueIsNotNull(b13, "BehaviorSubject.createDefault(false)");
        this.quoteExitFinished = b13;
    }

    /**
     * Created lazily by findCachedView and cleared when the view is destroyed.
     */
    private HashMap viewCache;

    protected OnboardingViewModel getViewModel() {
        Lazy lazy = this.viewModelDelegate;
        KProperty kProperty = propertyRefs[0];
        return (OnboardingViewModel) lazy.getValue();
    }

    /**
     * The subscriptions in onViewCreated and onActivityCreated share this one stream for the
     * current view.
     */
    protected final Observable<Onboarding2ViewState> getViewState() {
        Lazy lazy = this.viewStateDelegate;
        KProperty kProperty = propertyRefs[1];
        return (Observable) lazy.getValue();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks views up by id once and keeps them until the cache is cleared.
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View) this.viewCache.get(viewId);
        // With no root view the method returns null and caches nothing. A null lookup is stored,
        // but because get then returns null, it is looked up again on the next call.
        if (cachedView == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }

            cachedView = rootView.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }
        return cachedView;
    }

    /**
     * Index 0 describes viewModel and index 1 describes viewState. The two getters read these
     * entries by those positions.
     */
    static final KProperty[] propertyRefs = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnboardingPageFragment.class), "viewModel",
                    "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/screens/onboarding2/OnboardingViewModel;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnboardingPageFragment.class), "viewState",
                    "getViewState()Lio/reactivex/Observable;"))};

    /**
     * Function reference run by viewModelDelegate to build the view model once, using the factory
     * from getViewModelFactory.
     */
    private static final class ViewModelGetter extends FunctionReference implements Function0 {
        @Override
        public final OnboardingViewModel invoke() {
            OnboardingPageFragment onboardingPageFragment = (OnboardingPageFragment) this.receiver;
            // Falls back to requireActivity() when the base class reports no view model store owner of its own.
            ViewModelStoreOwner viewModelStore = onboardingPageFragment.getViewModelStoreOverride() == null ? null : onboardingPageFragment::getViewModelStoreOverride;
            ViewModel viewModel = new ViewModelProvider(viewModelStore == null ? onboardingPageFragment.requireActivity() : viewModelStore, onboardingPageFragment.getViewModelFactory())
                    .get(OnboardingViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
            return (OnboardingViewModel) viewModel;
        }

        ViewModelGetter(OnboardingPageFragment onboardingPageFragment) {
            super(0, onboardingPageFragment);
        }

        @Override
        public final String getName() {
            return "getViewModel";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(OnboardingPageFragment.class);
        }

        @Override
        public final String getSignature() {
            return "getViewModel()Landroidx/lifecycle/ViewModel;";
        }
    }

    /**
     * End action for the progress-text fade after sync succeeds. It runs the page entrance with
     * afterSync true.
     */
    private final class SyncEndAction extends Lambda<Unit> implements Function0<Unit> {
        SyncEndAction() {
            super(0);
        }

        public final void invokeSyncEnd() {
            OnboardingPageFragment.this.runPageEntrance(true);
        }

        @Override
        public Unit invoke() {
            invokeSyncEnd();
            return Unit.INSTANCE;
        }
    }

    /**
     * Turns the view model's LiveData into an Observable tied to the current view lifecycle owner,
     * wrapped with replayingShare. Subscribers share one upstream, and a new subscriber first
     * receives the latest state. getViewLifecycleOwner throws when there is no view, so this must
     * run only after onCreateView.
     */
    private final class ViewStateGetter extends Lambda<Observable<Onboarding2ViewState>> implements Function0<Observable<Onboarding2ViewState>> {
        ViewStateGetter() {
            super(0);
        }

        @Override
        public final Observable<Onboarding2ViewState> invoke() {
            LiveData<Onboarding2ViewState> viewState = OnboardingPageFragment.this.getViewModel().getViewState();
            LifecycleOwner viewLifecycleOwner = OnboardingPageFragment.this.getViewLifecycleOwner();
            Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
            return com.jakewharton.rx.ReplayingShareKt.replayingShare(LiveDataRx.toObservable(viewState, viewLifecycleOwner));
        }
    }

    /**
     * Sets the button's visibility and label for every view state, before the sync-transition
     * handling runs on the same state.
     */
    private final class ViewStateRenderer extends Lambda<Unit> implements Function1<Onboarding2ViewState, Unit> {
        ViewStateRenderer() {
            super(1);
        }

        public final void renderViewState(Onboarding2ViewState onboarding2ViewState) {
            // Example: a last page that is sync-dependent, at IN_PROGRESS, gives false and the
            // button fades out. The same page at SUCCESS fades the button in.
            boolean showButton = false;
            if (onboarding2ViewState.isLastPage() || OnboardingPageFragment.this.allowsSkip()) {
                if (!(OnboardingPageFragment.this.isSyncDependency() && onboarding2ViewState.getSyncStatus() != SyncStatus.SUCCESS)) {
                    showButton = true;
                }
            }
            if (showButton) {
                View view = OnboardingPageFragment.this.requireView();
                Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
                MaterialButton materialButton = view.findViewById(ResourceIds.page_button);
                Intrinsics.checkExpressionValueIsNotNull(materialButton, "requireView().page_button");
                ViewAnimationsKt.fadeIn(materialButton);
            } else {
                View view2 = OnboardingPageFragment.this.requireView();
                Intrinsics.checkExpressionValueIsNotNull(view2, "requireView()");
                MaterialButton materialButton2 = view2.findViewById(ResourceIds.page_button);
                Intrinsics.checkExpressionValueIsNotNull(materialButton2, "requireView().page_button");
                ViewAnimationsKt.fadeOut$default(materialButton2, false, 1, null);
            }
            // The last page labels the button as finish; every other page uses continue.
            if (onboarding2ViewState.isLastPage()) {
                MaterialButton materialButton3 = (MaterialButton) findCachedView(ResourceIds.page_button);
                materialButton3.setText(R.string.onboarding_page_button_finish);
                return;
            }
            MaterialButton materialButton4 = (MaterialButton) findCachedView(ResourceIds.page_button);
            materialButton4.setText(R.string.onboarding_page_button_continue);
        }

        @Override
        public Unit invoke(Onboarding2ViewState onboarding2ViewState) {
            renderViewState(onboarding2ViewState);
            return Unit.INSTANCE;
        }
    }
}
