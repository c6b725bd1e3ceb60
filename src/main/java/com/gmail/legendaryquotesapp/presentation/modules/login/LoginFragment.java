/*
 * Drives the login page of onboarding by wiring the anonymous and Google buttons, the legal-notice
 * links and the analytics checkbox to the shared onboarding view model. It redraws the page from
 * that view model's state. State arrives as (now, previous) pairs. updateButtonForState syncs the
 * checkbox and, when the login status changes, calls applyLoginState, which cross-fades between
 * the login options and the progress layout through switchLayouts, AnimateRunnable and
 * InvokeRunnable. Every subscription goes into the base class's disposables, and the per-id view
 * cache is emptied whenever the view is destroyed.
 */
package com.gmail.legendaryquotesapp.presentation.modules.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ResourceIds;
import app.android.ViewAnimationsKt;
import app.android.dimension.DimensionUtils;
import app.binding.ViewExtKt;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.ui.rx.ClickThrottleKt;
import app.toast.ToastKt;
import app.android.utils.PreferenceUtils;
import app.android.utils.TextLinkKt;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.categoryselection.OnboardingPageFragment;
import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.LoginStatus;
import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.Onboarding2ViewState;
import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.OnboardingViewModel;
import com.gmail.legendaryquotesapp.ui.checkbox.CircleCheckBoxWithText;
import com.gmail.legendaryquotesapp.utils.login.LoginProvider;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LoginFragment extends OnboardingPageFragment {
    /**
     * Maps view ids to looked-up views. findCachedView creates it lazily and onDestroyView empties
     * it.
     */
    private HashMap viewCache;
    /**
     * Filled in by LoginFragmentInjector. onCreate reads it, so injection must happen before
     * onCreate runs.
     */
    public SharedPreferences sharedPreferences;
    private boolean hideToolbar;
    private final int quoteRes;
    private final int authorRes;
    private final int layoutRes;

    /**
     * Fixes the quote, author and layout resources that the base page reads through the getters
     * below.
     */
    public LoginFragment() {
        quoteRes = R.string.onboarding_page_login_quote;
        authorRes = R.string.onboarding_page_login_author;
        layoutRes = R.layout.onboarding_page_login;
    }

    @Override
    protected int getAuthorTextRes() {
        return this.authorRes;
    }

    @Override
    protected int getStubLayoutRes() {
        return this.layoutRes;
    }

    @Override
    protected int getQuoteTextRes() {
        return this.quoteRes;
    }

    @Override
    protected boolean allowsSkip() {
        return this.hideToolbar;
    }

    @Override
    protected Flowable<String> getTitleObservable() {
        // Emits the one fixed title and completes, so the title never changes on this page.
        Flowable titleObservable = Flowable.just(getString(R.string.onboarding_page_login_title));
        return titleObservable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opt in to analytics only the first time the onboarding defaults are applied.
        if (!PreferenceUtils.getAndSet(this.sharedPreferences, "onboarding.defaults.analytics.opt_in.is_set", true, false)) {
            // Only the view model is updated here. The checkbox follows later through the state
            // subscription made once the page is inflated.
            getViewModel().setAnalyticsChecked(true);
        }
    }

    @Override
    protected void onPageViewInflated(View view) {
        // The view state is turned into (now, previous) pairs so updateButtonForState can react
        // only to what changed. The view state needs the page's view, so this
        // waits until the page is inflated.
        Disposable subscription = StateChangesKt.asRxStateChanges$default(getViewState(), false, 1, null)
                .subscribe(new Consumer<StateChange<Onboarding2ViewState>>() {
                    @Override
                    public final void accept(StateChange<Onboarding2ViewState> it) {
                        // Forwards through the static helper. The first emission carries a null
                        // previous state, which updateButtonForState treats as a change for the
                        // checkbox only.
                        LoginFragment.forwardStateChange(LoginFragment.this, it.getNow(), it.getPrevious());
                    }
                });
        // Added to the base page's disposable container, which owns the subscription's lifetime
        // from here on.
        DisposableKt.addTo(subscription, getDisposables());
        // Throttled so that rapid repeated taps do not start several anonymous logins. No network
        // check is made for this provider.
        Disposable anonymousSubscription = ClickThrottleKt.throttleClicks(RxView.clicks((MaterialButton) view.findViewById(ResourceIds.login_provider_anonymous)))
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public final void accept(Unit it) {
                        LoginFragment.getPresenter(LoginFragment.this).login(LoginProvider.ANONYMOUS);
                    }
                });
        DisposableKt.addTo(anonymousSubscription, getDisposables());
        Disposable googleSubscription = ClickThrottleKt.throttleClicks(RxView.clicks((MaterialButton) view.findViewById(ResourceIds.login_provider_google)))
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public final void accept(Unit it) {
                        // Google login is attempted only with a connection. Without one, a long
                        // error toast is shown and the view model is not called.
                        if (LoginFragment.this.getNetworkConnectivityHelper().isConnected()) {
                            LoginFragment.getPresenter(LoginFragment.this).login(LoginProvider.GOOGLE);
                        } else {
                            Context context = LoginFragment.this.requireContext();
                            ToastKt.showLongErrorToast(context, R.string.onboarding_page_login_no_network_error_message);
                        }
                    }
                });
        DisposableKt.addTo(googleSubscription, getDisposables());
        AppCompatTextView legalTextView = (AppCompatTextView) view.findViewById(ResourceIds.legal_notice_text);
        String legalTextWithLinks = getString(R.string.onboarding_page_login_legal_notice);
        // Renders the legal notice as HTML and routes each tapped link's URL to handleUrl.
        TextLinkKt.setHtmlWithClickListener(legalTextView, legalTextWithLinks, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String url) {
                handleUrl(url);
                return Unit.INSTANCE;
            }

            private void handleUrl(String url) {
                // The tapped URL is compared with the two link strings. Each match first makes its
                // view-model call and then opens the URL with an ACTION_VIEW intent; any other URL
                // is ignored.
                if (Objects.equals(url, LoginFragment.this.getString(R.string.link_terms_and_conditions))) {
                    LoginFragment.getPresenter(LoginFragment.this).skipOnboarding();
                    LoginFragment.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else if (Objects.equals(url, LoginFragment.this.getString(R.string.link_privacy_policy))) {
                    LoginFragment.getPresenter(LoginFragment.this).resetUserData();
                    LoginFragment.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });
        TextView legalTextViewInFragment = (AppCompatTextView) view.findViewById(ResourceIds.legal_notice_text);
        // LinkMovementMethod is what lets taps on the link spans reach their click handlers.
        legalTextViewInFragment.setMovementMethod(LinkMovementMethod.getInstance());
        ((CircleCheckBoxWithText) view.findViewById(ResourceIds.analytics_checkbox)).setCheckedChangeListener(new AnalyticsCheckBinding(getViewModel()));
        ((CircleCheckBoxWithText) view.findViewById(ResourceIds.analytics_checkbox)).post(new CheckboxPostRunnable(view));
    }

    /**
     * Cross-fades the options container and the progress layout: true fades the options out and
     * the progress layout in, false does the reverse. Both fades use the platform's short
     * animation time. The incoming fade starts only in the outgoing fade's end action, so the two
     * never overlap, and onAnimationEnd (possibly null) runs after the fade-in.
     */
    private final void switchLayouts(boolean showProgress, Function0<Unit> onAnimationEnd) {
        long duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        ConstraintLayout outgoing;
        ConstraintLayout incoming;
        if (showProgress) {
            outgoing = (ConstraintLayout) requireView().findViewById(ResourceIds.login_options_container);
            incoming = (ConstraintLayout) requireView().findViewById(ResourceIds.login_progress_layout);
        } else {
            outgoing = (ConstraintLayout) requireView().findViewById(ResourceIds.login_progress_layout);
            incoming = (ConstraintLayout) requireView().findViewById(ResourceIds.login_options_container);
        }

        // Fade out the visible layout, then fade in the other one.
        ViewAnimationsKt.fadeOut$default(outgoing, false, 1, null)
                .withEndAction(new AnimateRunnable(incoming, duration, onAnimationEnd))
                .setDuration(duration)
                .start();
    }

    /**
     * Turns a login status into animations. LoggedOut returns to the options and resets the
     * progress layout, Checking shows the progress layout, and LoggedIn replaces the spinner and
     * text with a greeting. Any other status leaves the page untouched.
     */
    private final void applyLoginState(LoginStatus loginStatus) {
        if (Objects.equals(loginStatus, LoginStatus.LoggedOut.INSTANCE)) {
            switchLayouts(false, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    animateOut();
                    return Unit.INSTANCE;
                }

                // Runs after the options have reappeared, so the hidden progress layout is reset
                // to spinner only for the next Checking.
                private void animateOut() {
                    AppCompatTextView progressText = (AppCompatTextView) LoginFragment.this.requireView().findViewById(ResourceIds.login_progress_text);
                    ViewAnimationsKt.fadeOut$default(progressText, false, 1, null);
                    AppCompatTextView greetView = (AppCompatTextView) LoginFragment.this.requireView().findViewById(ResourceIds.login_progress_complete_greet);
                    ViewAnimationsKt.fadeOut$default(greetView, false, 1, null);
                    CircularProgressIndicator progress = (CircularProgressIndicator) LoginFragment.this.requireView().findViewById(ResourceIds.login_progress_indicator);
                    ViewAnimationsKt.fadeIn(progress);
                }
            });
            return;
        }
        if (Objects.equals(loginStatus, LoginStatus.Checking.INSTANCE)) {
            switchLayouts(true, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    animateIn();
                    return Unit.INSTANCE;
                }

                private void animateIn() {
                    TextView progressText = (AppCompatTextView) LoginFragment.this.requireView().findViewById(ResourceIds.login_progress_text);
                    // Starts the text 8dp low so that the fade-in below, after a 500 ms delay,
                    // slides it up 8dp back to its laid-out place.
                    progressText.setTranslationY(DimensionUtils.dpToPx(8.0F));
                    AppCompatTextView progressText2 = (AppCompatTextView) LoginFragment.this.requireView().findViewById(ResourceIds.login_progress_text);
                    ViewAnimationsKt.fadeIn(progressText2).translationYBy(DimensionUtils.dpToPx(-8.0F)).setStartDelay(500L).start();
                }
            });
            return;
        }
        // LoggedIn changes content inside the progress layout without calling switchLayouts.
        if (loginStatus instanceof LoginStatus.LoggedIn) {
            TextView greetView = (AppCompatTextView) requireView().findViewById(ResourceIds.login_progress_complete_greet);
            LoginStatus.LoggedIn loggedIn = (LoginStatus.LoggedIn) loginStatus;
            String userName = loggedIn.getUserName();
            // Blank names count as missing: null, "" or "  " all give the anonymous greeting,
            // while any non-blank name is formatted into the named greeting.
            boolean hasUserName = userName != null && !StringsKt.isBlank(userName);
            greetView.setText(hasUserName
                    ? getString(R.string.onboarding_page_login_success_greet, loggedIn.getUserName())
                    : getString(R.string.onboarding_page_login_success_greet_anonymous));
            AppCompatTextView progressText = (AppCompatTextView) requireView().findViewById(ResourceIds.login_progress_text);
            // Spinner and text are set to gone, so only the greeting fades in.
            ViewExtKt.gone(progressText);
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) requireView().findViewById(ResourceIds.login_progress_indicator);
            ViewExtKt.gone(progressIndicator);
            AppCompatTextView greetView2 = (AppCompatTextView) requireView().findViewById(ResourceIds.login_progress_complete_greet);
            ViewAnimationsKt.fadeIn(greetView2);
        }
    }

    /**
     * The checkbox is set only when there is no previous state or the analytics flag changed. For
     * example, previous true and now false unchecks it, while equal values leave it alone and fire
     * no listener work.
     */
    private final void updateButtonForState(Onboarding2ViewState state, Onboarding2ViewState previousState) {
        boolean isChecked = state.isAnalyticsEnabled();
        if (previousState == null || isChecked != previousState.isAnalyticsEnabled()) {
            ((CircleCheckBoxWithText) requireView().findViewById(ResourceIds.analytics_checkbox)).setChecked(state.isAnalyticsEnabled());
        }

        // Login status is applied only when the previous state had a non-null status and the new
        // one differs, so the first emission never animates. For example, Checking followed by
        // LoggedIn calls applyLoginState(LoggedIn).
        if (((previousState != null) ? previousState.getLoginStatus() : null) != null
                && !Objects.equals(state.getLoginStatus(), previousState.getLoginStatus())) {
            applyLoginState(state.getLoginStatus());
        }
    }

    @Override
    public void clearViewCache() {
        // Nothing to clear when no lookup has created the cache yet.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Looks the id up in the cache and falls back to findViewById on the root view, caching the
     * result. It returns null without caching when the fragment has no view. A null from
     * findViewById is stored, but because get then returns null, the next call looks it up afresh.
     */
    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied once the view is gone so that lookups never return views from the old hierarchy.
        clearViewCache();
    }

    /**
     * Static bridge the state subscription uses to reach the private updateButtonForState.
     */
    public static final void forwardStateChange(LoginFragment fragment, Onboarding2ViewState state, Onboarding2ViewState previousState) {
        fragment.updateButtonForState(state, previousState);
    }

    /**
     * Static accessor the listeners use to reach the onboarding view model.
     */
    public static final OnboardingViewModel getPresenter(LoginFragment fragment) {
        return fragment.getViewModel();
    }
}
