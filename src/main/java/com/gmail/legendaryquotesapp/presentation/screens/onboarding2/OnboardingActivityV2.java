/*
 * Runs the onboarding flow as a sequence of module fragments. onCreate builds a DI component with
 * OnboardingModule, sorts its modules by order and then calls observeViewModel, which wires three
 * streams from the lazily created OnboardingViewModel. View state decides which module fragment
 * fills the container. The first arrival at the last index calls onLastPageReached once. View
 * effects start a login, show an error toast or dismiss the flow. Login results return through
 * LoginLauncher to the view model. On dismiss, a widget deploy screen may be opened, and
 * onActivityResult forwards its result and finishes. The public fields must be assigned before
 * onCreate, or the uninitialized-property checks throw.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.android.utils.WidgetIntents;
import app.android.utils.rx.LiveDataRx;
import app.quotes.common.navigation.transitions.Transitions;
import app.base.ui.BaseActivity;
import app.id.IdGenerator;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.android.IntentKt;
import app.rx.RxKt;
import app.toast.ToastKt;
import h.d.a.workconfig.WorkScheduler;
import h.d.a.workconfig.WorkerConfig;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.application.di.QuoteModulesComponent;
import com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding.OnboardingModule;
import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.screens.widget.deploy.WidgetDeployActivity;
import com.gmail.legendaryquotesapp.utils.login.LoginLauncher;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

public final class OnboardingActivityV2 extends BaseActivity {

    /**
     * Every result goes to loginFlowHandler first, whatever its request code, and the handler is
     * given the code to decide for itself. The handler is created in observeViewModel during
     * onCreate, so before that point this call throws.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoginLauncher loginFlowHandler = this.loginFlowHandler;
        if (loginFlowHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginFlowHandler");
        }

        loginFlowHandler.handleResult(requestCode, resultCode, data);
        // This is the second half of the dismiss path: the widget deploy screen has returned, its
        // result code and data become this activity's result, and the activity closes.
        if (requestCode == this.widgetDeployRequestCode) {
            this.setResult(resultCode, data);
            Transitions.finishWithTransition(this);
            this.finish();
        }

    }

    /**
     * The order matters. The modules must be sorted and stored before observeViewModel, because
     * the state subscription and the last-page check read orderedOnboardingModules.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_onboarding_v2);
        Provider<QuoteModulesComponent.Builder> modulesProvider = this.onboardingModulesProvider;
        if (modulesProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onboardingModulesProvider");
        }

        // Builds a fresh component from the injected builder, with OnboardingModule added, to
        // obtain the onboarding page modules.
        QuoteModulesComponent component = modulesProvider.get().addModule(new OnboardingModule()).build();
        // The position of each module in this sorted list becomes its page index. With orders 2, 0
        // and 1, for example, the module with order 0 becomes page 0.
        List modules = CollectionsKt.sortedWith(component.getQuoteModules(), new PageOrderComparator());
        this.orderedOnboardingModules = modules;
        this.observeViewModel();
    }

    /**
     * Handles the three LoginAction cases: Dismiss, Reset and InitiateLoginFlow. Any other
     * LoginAction value is ignored.
     */
    private final void handleViewEffects(LoginAction effect) {
        if (Intrinsics.areEqual(effect, LoginAction.Dismiss.INSTANCE)) {
            WorkScheduler scheduler = this.servicesInitializer;
            if (scheduler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("servicesInitializer");
            }

            WorkerConfig workConfig = this.userProfileSyncWorkConfig;
            if (workConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userProfileSyncWorkConfig");
            }

            // The profile sync work is enqueued before either exit, so it is scheduled whether or
            // not a widget id is present.
            scheduler.enqueue(workConfig);
            Intent intent = this.getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            int widgetId = WidgetIntents.getWidgetId(intent, (Context) this);
            // A widget id of 0 means no widget: the activity finishes with result code 2.
            // Otherwise the widget deploy screen is started for a result and only the transition
            // runs here; finish happens later in onActivityResult when that screen returns.
            if (widgetId == 0) {
                this.setResult(2);
                Transitions.finishWithTransition(this);
                this.finish();
            } else {
                this.startActivityForResult(WidgetDeployActivity.COMPANION.createIntent((Context) this, widgetId), this.widgetDeployRequestCode);
                Transitions.finishWithTransition(this);
            }

        } else if (Intrinsics.areEqual(effect, LoginAction.Reset.INSTANCE)) {
            // Reset shows a toast and leaves the current page and state untouched.
            ToastKt.showLongErrorToast((Context) this, R.string.onboarding_login_error_message_generic);
        } else if (effect instanceof LoginAction.InitiateLoginFlow) {
            LoginLauncher loginFlowHandler = this.loginFlowHandler;
            if (loginFlowHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loginFlowHandler");
            }

            // The login outcome comes back through onActivityResult to this same launcher, which
            // then invokes the success or failure callback.
            loginFlowHandler.startLogin(this, ((LoginAction.InitiateLoginFlow) effect).getProvider());
        }
    }

    /**
     * Reads orderedOnboardingModules, so it must run after onCreate has assigned them. It creates
     * the login launcher and adds all three subscriptions to the activity's disposables.
     */
    private final void observeViewModel() {
        OnboardingViewModel viewModel = this.getViewModel();
        List<ModuleData> modules = this.orderedOnboardingModules;
        if (modules == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderedOnboardingModules");
        }

        // Passes the number of ordered modules (for three modules, 3) to the view model.
        viewModel.setCurrentPageIndex(modules.size());
        // Uses loginRequestCode and routes success and failure straight to the view model. The
        // three getViewModel calls here all return the same lazily created instance.
        this.loginFlowHandler = new LoginLauncher(this.loginRequestCode, (Function1) (new OnLoginSuccessfulFunction(getViewModel())), (Function1) (new OnLoginFailedFunction(getViewModel())));
        // replayingShare lets the state subscription and the last-page chain share one upstream,
        // and it replays the latest state to whichever subscribes later, so neither misses the
        // current page.
        Observable viewState = com.jakewharton.rx.ReplayingShareKt.replayingShare(LiveDataRx.toObservable(getViewModel().getViewState(), this));
        // Each StateChange pairs the new state with the previous one. showModuleFragment treats a
        // null previous state as a first display.
        Disposable stateDisposable = StateChangesKt.asRxStateChanges$default(viewState, false, 1, null).subscribe((Consumer) (new Consumer<StateChange<Onboarding2ViewState>>() {
            @Override
            public final void accept(StateChange<Onboarding2ViewState> it) {
                OnboardingActivityV2.onPageChanged(OnboardingActivityV2.this, it.getNow(), it.getPrevious());
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(stateDisposable, "viewState\n      .asState\u2026te(it.now, it.previous) }");
        DisposableKt.addTo(stateDisposable, this.getDisposables());

        KProperty1 pageProperty = OnboardingPageReference.INSTANCE;
        Object pageMapper = pageProperty;
        // Maps each state to its page index, drops repeats of the same index, tests for the last
        // index, keeps only true and takes the first such value. With four modules, index 3 fires
        // the chain, and firstElement makes it fire at most once per subscription.
        Maybe lastPageReached = viewState.map((Function) (pageMapper != null ? new FunctionMapper(pageProperty) : pageMapper)).distinctUntilChanged().map((Function) (new Function() {
            public final boolean isLastPage(Integer it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                int size = OnboardingActivityV2.getOrderedOnboardingModules(OnboardingActivityV2.this).size();
                return it.intValue() == size - 1;
            }

            @Override
            public Object apply(Object value) {
                return this.isLastPage((Integer) value);
            }

        })).filter(io.reactivex.internal.functions.Functions.equalsWith(Boolean.TRUE)).firstElement();
        Intrinsics.checkExpressionValueIsNotNull(lastPageReached, "viewState.map(Onboarding\u2026e))\n      .firstElement()");
        // When the Maybe succeeds, onLastPageReached is called on the view model; the subscription
        // is tied to the activity's disposables.
        DisposableKt.addTo(RxKt.subscribeActionConsumer(lastPageReached, (Function0) (new OnLastPageReachedFunction(getViewModel()))), this.getDisposables());

        // Effects are not shared or replayed, unlike the view state; each effect is handled by
        // this single subscription.
        Observable viewEffects = LiveDataRx.toObservable(this.getViewModel().getViewEffects(), this);
        // Kotlin function reference that forwards each effect, cast to LoginAction, through
        // dispatchViewEffect to handleViewEffects on the activity held as its receiver. A
        // non-LoginAction value throws ClassCastException, and a null throws at the parameter
        // check.
        final class ViewEffectHandler extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object effect) {
                this.invoke((LoginAction) effect);
                return Unit.INSTANCE;
            }

            public final void invoke(LoginAction p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                OnboardingActivityV2.dispatchViewEffect((OnboardingActivityV2) this.receiver, p1);
            }

            ViewEffectHandler(OnboardingActivityV2 activity) {
                super(1, activity);
            }

            @Override
            public final String getName() {
                return "handleViewEffects";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(OnboardingActivityV2.class);
            }

            @Override
            public final String getSignature() {
                return "handleViewEffects(Lcom/gmail/legendaryquotesapp/presentation/screens/onboarding2/LoginAction;)V";
            }
        }
        ViewEffectHandler effectHandler = new ViewEffectHandler(this);
        // The handler is wrapped in ActionConsumerAlt before subscribing, and the resulting
        // disposable joins the activity's disposables.
        Disposable effectsDisposable = viewEffects.subscribe(new ActionConsumerAlt(effectHandler));
        Intrinsics.checkExpressionValueIsNotNull(effectsDisposable, "viewModel.viewEffects.to\u2026(this::handleViewEffects)");
        DisposableKt.addTo(effectsDisposable, this.getDisposables());

    }

    /**
     * Replaces the fragment only when there is no previous state or the page index has changed, so
     * repeated states with the same page leave the screen alone. The index must lie within
     * orderedOnboardingModules, or get throws IndexOutOfBoundsException.
     */
    private final void showModuleFragment(Onboarding2ViewState currentState, Onboarding2ViewState previousState) {
        int currentPage = currentState.getOnboardingPage();
        if (previousState == null || currentPage != previousState.getOnboardingPage()) {
            List<ModuleData> modules = this.orderedOnboardingModules;
            if (modules == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderedOnboardingModules");
            }

            // The module's provider is asked for a new object, which is then cast to Fragment; a
            // module that supplies anything else throws ClassCastException.
            Fragment fragment = (Fragment) (modules.get(currentState.getOnboardingPage()).module().get());

            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            // Slide animations are applied only when a fragment is already in the container, so
            // the first page appears without sliding.
            if (this.getSupportFragmentManager().findFragmentById(R.id.current_onboarding_screen) != null) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            transaction.replace(R.id.current_onboarding_screen, fragment);
            // commit schedules the transaction rather than running it immediately.
            transaction.commit();
        }

    }

    /**
     * Returns the value of viewModelLazy, so the ViewModelProvider lookup runs on the first call
     * and every later call returns the same instance.
     */
    protected OnboardingViewModel getViewModel() {
        Lazy viewModelLazy = this.viewModelLazy;
        KProperty property = viewModelProperties[0];

        return (OnboardingViewModel) viewModelLazy.getValue();
    }

    /**
     * Distinct codes from IdGenerator; onActivityResult compares widgetDeployRequestCode to pick
     * out the widget deploy result.
     */
    private final int loginRequestCode;
    private final int widgetDeployRequestCode;
    /**
     * Public and not set by this class, so it must be assigned before onCreate reads it.
     */
    public Provider<QuoteModulesComponent.Builder> onboardingModulesProvider;
    /**
     * Filled in onCreate and read by observeViewModel, showModuleFragment and the last-page check.
     */
    private List<ModuleData> orderedOnboardingModules;
    /**
     * Both this field and servicesInitializer are public and not set here; they must be assigned
     * before a Dismiss effect arrives, or handleViewEffects throws.
     */
    public WorkerConfig userProfileSyncWorkConfig;
    public WorkScheduler servicesInitializer;
    /**
     * Created in observeViewModel; read by onActivityResult and by the InitiateLoginFlow branch.
     */
    private LoginLauncher loginFlowHandler;
    private final Lazy viewModelLazy;
    /**
     * Reflection metadata for the lazily delegated viewModel property.
     */
    static final KProperty[] viewModelProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnboardingActivityV2.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/screens/onboarding2/OnboardingViewModel;"))};
    public static final Companion Companion;

    /**
     * Only sets up the lazy view model and draws the two request codes; nothing here touches the
     * view or the Intent.
     */
    public OnboardingActivityV2() {
        final class ViewModelGetter extends FunctionReference implements Function0 {
            @Override
            public final OnboardingViewModel invoke() {
                BaseActivity activity = (OnboardingActivityV2) this.receiver;
                // Builds the view model through ViewModelProvider with this activity as the owner
                // and the factory supplied by BaseActivity.
                ViewModel viewModel = new ViewModelProvider(activity, activity.getViewModelFactory()).get(OnboardingViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
                return (OnboardingViewModel) viewModel;
            }

            ViewModelGetter(OnboardingActivityV2 activity) {
                super(0, activity);
            }

            @Override
            public final String getName() {
                return "getViewModel";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(OnboardingActivityV2.class);
            }

            @Override
            public final String getSignature() {
                return "getViewModel()Landroidx/lifecycle/ViewModel;";
            }
        }
        // Deferring creation until first use lets the lookup rely on the factory from
        // BaseActivity.
        this.viewModelLazy = LazyKt.lazy((Function0) (new ViewModelGetter(this)));
        IdGenerator idGenerator = IdGenerator.INSTANCE;
        // Two calls in a row, one for login and one for widget deploy.
        this.loginRequestCode = idGenerator.nextId();
        this.widgetDeployRequestCode = idGenerator.nextId();
    }

    static {
        Companion = new Companion((DefaultConstructorMarker) null);
    }

    /**
     * Lets the anonymous last-page function read the private list; it throws if the list has not
     * been assigned yet.
     */
    public static final List getOrderedOnboardingModules(OnboardingActivityV2 activity) {
        List<ModuleData> modules = activity.orderedOnboardingModules;
        if (modules == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderedOnboardingModules");
        }

        return modules;
    }

    /**
     * Entry point for the state subscription; it only forwards the now and previous states to
     * showModuleFragment.
     */
    public static final void onPageChanged(OnboardingActivityV2 activity, Onboarding2ViewState currentState, Onboarding2ViewState previousState) {
        activity.showModuleFragment(currentState, previousState);
    }

    /**
     * Entry point for ViewEffectHandler; it only forwards the effect to the private
     * handleViewEffects.
     */
    public static final void dispatchViewEffect(OnboardingActivityV2 activity, LoginAction p1) {
        activity.handleViewEffects(p1);
    }

    public static final class Companion {
        /**
         * Builds the Intent that opens this activity and stores widgetId under the "appWidgetId"
         * extra. Passing 0 leads handleViewEffects to finish with result code 2 on dismiss.
         */
        public final Intent createIntent(Context context, int widgetId) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return IntentKt.putIntExtra(new Intent(context, OnboardingActivityV2.class), context, "appWidgetId", widgetId);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
