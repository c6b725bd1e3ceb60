/*
 * Fragment that shows one subscription product's billing details and purchase button. onCreate
 * registers the injected BillingClientLifecycle as a lifecycle observer. onViewCreated builds a
 * BillingDetailsPresenter over the details view and routes its purchase clicks to the
 * SubscriptionViewModel. onActivityCreated combines the product's SkuDetails, product statuses and
 * matching promotions into a SubscriptionBillingDetails that the presenter renders, while a second
 * stream sets the presenter's loading state from the purchased-SKU list. The product, theme
 * colour, benefit strings and layout come from four overridable methods, and each Rx subscription
 * is added to the base class's disposables.
 */
package com.gmail.legendaryquotesapp.presentation.modules.billing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.android.billingclient.api.SkuDetails;
import com.gmail.legendaryquotesapp.R;
import app.ResourceIds;
import com.gmail.legendaryquotesapp.billing.BillingClientLifecycle;
import com.gmail.legendaryquotesapp.billing.BillingProducts;
import app.billing.membership.ProductStatus;
import app.billing.membership.SkuBillingInfo;
import app.android.utils.rx.LiveDataRx;
import com.gmail.legendaryquotesapp.io.promotion.Promotion;
import app.base.ui.BaseFragment;
import app.billing.effect.SubscriptionViewModel;
import app.android.ContextExtKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public class BillingSubscriptionFragment extends BaseFragment {
    /**
     * Set by BillingSubscriptionFragmentInjector and required by onCreate, which throws if it is
     * still null.
     */
    public BillingClientLifecycle billingClientLifecycle;
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    private HashMap viewCache;
    /**
     * Single-entry descriptor of the delegated viewModel property, read in getViewModel.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillingSubscriptionFragment.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/billing/SubscriptionViewModel;"))};
    /**
     * Assigned in setUpDetailsController during onViewCreated and read by the observers started
     * afterwards.
     */
    private BillingDetailsPresenter detailsController;
    /**
     * Creates the SubscriptionViewModel on first access through ViewModelInitializer.
     */
    private final Lazy viewModelLazy;

    /**
     * Static accessor used from the anonymous subscriber. It throws
     * UninitializedPropertyAccessException if called before setUpDetailsController has assigned
     * the presenter.
     */
    public static final BillingDetailsPresenter getDetailsController(BillingSubscriptionFragment fragment) {
        BillingDetailsPresenter controller = fragment.detailsController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsController");
            throw null;
        }
        return controller;
    }

    /**
     * Needs the presenter from setUpDetailsController and the view lifecycle owner. Both exist
     * once onViewCreated has run, which the fragment lifecycle guarantees before onActivityCreated
     * calls this.
     */
    private final void observeBillingData() {
        Observables observables = Observables.INSTANCE;
        BillingClientLifecycle billingLifecycle = this.billingClientLifecycle;
        if (billingLifecycle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
            throw null;
        }
        // SkuDetails stream for the product returned by the overridable getProduct.
        Observable<SkuDetails> skuDetails = billingLifecycle.getSkuDetails(getProduct());
        LiveData<Map<String, ProductStatus>> statusData = getViewModel().getProductStatusesLiveData();
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
        // Each LiveData is converted with the view's lifecycle owner rather than the fragment
        // itself, so the streams are tied to the view.
        Observable<Map<String, ProductStatus>> statuses = LiveDataRx.toObservable(statusData, owner);
        LiveData<List<Promotion>> promotionData = getViewModel().getPromotionsLiveData();
        LifecycleOwner owner1 = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(owner1, "viewLifecycleOwner");
        // Narrows promotions to those whose resource id is the golden key SKU, through
        // PromotionFilter.
        Observable<List<Promotion>> promotions = LiveDataRx.toObservable(promotionData, owner1).map(PromotionFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(promotions, "viewModel.activePromotio\u2026s.GOLDEN_FEATURES.sku } }");
        // combineLatest emits nothing until all three sources have emitted at least once, then
        // re-renders whenever any of them emits again. Until SkuDetails arrives, the details view
        // is not rendered.
        Disposable combineDisposable = observables.combineLatest(skuDetails, statuses, promotions).subscribe(new Consumer<Triple<? extends SkuDetails, ? extends Map<String, ? extends ProductStatus>, ? extends List<? extends Promotion>>>() {
            @Override
            public final void accept(Triple<? extends SkuDetails, ? extends Map<String, ? extends ProductStatus>, ? extends List<? extends Promotion>> triple) {
                SkuDetails details = triple.getFirst();
                Map<String, ? extends ProductStatus> map = triple.getSecond();
                List list = triple.getThird();
                BillingDetailsPresenter presenter = BillingSubscriptionFragment.getDetailsController(BillingSubscriptionFragment.this);
                Context context = BillingSubscriptionFragment.this.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                int themeColor = ContextExtKt.getColorCompat(context, getThemeColorRes());
                Iterable iterable = getBenefits();
                Context benefitContext = BillingSubscriptionFragment.this.requireContext();
                // Benefit resource ids are turned into text in order. The initial capacity is the
                // iterable's size when it is a collection, else 10.
                ArrayList benefits = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Number number : (Iterable<Number>) iterable) {
                    benefits.add(benefitContext.getString(number.intValue()));
                }
                String sku = details.getSku();
                Intrinsics.checkExpressionValueIsNotNull(sku, "productDetails.sku");
                String price = details.getPrice();
                Intrinsics.checkExpressionValueIsNotNull(price, "productDetails.price");
                // Auto-renewing only when the billing type is "subs"; any other type, such as
                // "inapp", gives false.
                boolean isAutoRenewing = Intrinsics.areEqual(details.getType(), "subs");
                String autoRenewPeriod = details.getSubscriptionPeriod();
                String freeTrialPeriod = details.getFreeTrialPeriod();
                // The status is looked up by this product's SKU. A missing entry counts as not
                // purchased, and so does an inactive entitlement.
                ProductStatus status = map.get(getProduct().getSku());
                boolean isPurchased = status != null ? status.isEntitlementActive() : false;
                Intrinsics.checkExpressionValueIsNotNull(list, "activePromotions");
                // Only the first matching promotion is passed on; an empty list passes null.
                Promotion promotion = (Promotion) CollectionsKt.firstOrNull(list);
                presenter.render(new SubscriptionBillingDetails(themeColor, benefits, sku, isPurchased, price, isAutoRenewing, autoRenewPeriod, freeTrialPeriod, promotion));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(combineDisposable, "Observables.combineLates\u2026     )\n        )\n\n      }");
        // Added to the base fragment's disposables so it is released together with the fragment's
        // other subscriptions.
        DisposableKt.addTo(combineDisposable, getDisposables());
        LiveData<List<String>> purchasedSkus = getViewModel().getPurchasedSkusLiveData();
        LifecycleOwner owner2 = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(owner2, "viewLifecycleOwner");
        // Purchased SKUs are reduced to those equal to the golden key SKU, then mapped to whether
        // any remain.
        Observable<List<String>> skuList = LiveDataRx.toObservable(purchasedSkus, owner2).map(SkuListFilter.INSTANCE);
        NonEmptyListPredicate predicate = NonEmptyListPredicate.INSTANCE;
        java.lang.Object predicateObj = predicate;
        if (predicateObj != null) {
            // Wraps the Kotlin predicate as an RxJava Function so it can be used in map.
            predicateObj = new FunctionAdapter(predicate);
        }
        // distinctUntilChanged passes a value only when it differs from the previous one. For
        // example, emissions true, true, false deliver true then false, so the loader is not
        // toggled twice in a row with the same value.
        Observable<java.lang.Object> hasSkus = skuList.map((Function) predicateObj).distinctUntilChanged();
        BillingDetailsPresenter presenter = this.detailsController;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsController");
            throw null;
        }
        // True from a non-empty filtered list turns the presenter's loading state on, and false
        // turns it off.
        VerificationLoaderToggle toggle = new VerificationLoaderToggle(presenter);
        Disposable toggleDisposable = hasSkus.subscribe(new ActionConsumer(toggle));
        Intrinsics.checkExpressionValueIsNotNull(toggleDisposable, "viewModel.processingBill\u2026toggleVerificationLoader)");
        DisposableKt.addTo(toggleDisposable, getDisposables());
    }

    /**
     * Builds the presenter over billing_details_view, so every layout returned by getLayoutRes
     * must contain that view. A null lookup fails the check on the next line.
     */
    private final void setUpDetailsController() {
        View v = requireView();
        Intrinsics.checkExpressionValueIsNotNull(v, "requireView()");
        View billingDetailsView = v.findViewById(ResourceIds.billing_details_view);
        Intrinsics.checkExpressionValueIsNotNull(billingDetailsView, "requireView().billing_details_view");
        BillingDetailsPresenter presenter = new BillingDetailsPresenter(billingDetailsView);
        this.detailsController = presenter;
        if (presenter != null) {
            // Each purchase click selects this fragment's product, as returned by getProduct, in
            // the view model.
            Disposable clicksDisposable = presenter.purchaseClicks().subscribe(new Consumer<Unit>() {
                @Override
                public final void accept(Unit it) {
                    BillingSubscriptionFragment.this.getViewModel().onProductSelected(getProduct());
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(clicksDisposable, "detailsController.subscr\u2026.GOLDEN_FEATURES)\n      }");
            DisposableKt.addTo(clicksDisposable, getDisposables());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("detailsController");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created here so it exists before onActivityCreated starts the data
        // streams.
        setUpDetailsController();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeBillingData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering in onCreate ties the billing client observer to the fragment's lifecycle
        // rather than to the view's lifecycle.
        super.onCreate(savedInstanceState);
        Lifecycle lifecycle = getLifecycle();
        BillingClientLifecycle billingLifecycle = this.billingClientLifecycle;
        if (billingLifecycle != null) {
            lifecycle.addObserver(billingLifecycle);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // The layout comes from the overridable getLayoutRes. attachToRoot is false because the
        // fragment manager adds the returned view to the container itself.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * The first call runs ViewModelInitializer, and later calls return the same cached instance.
     */
    protected SubscriptionViewModel getViewModel() {
        Lazy lazy = this.viewModelLazy;
        KProperty property = delegatedProperties[0];
        return (SubscriptionViewModel) lazy.getValue();
    }

    /**
     * The product this tab offers: the golden key here; the silver tab overrides the four hooks.
     */
    protected SkuBillingInfo getProduct() {
        return BillingProducts.instance.getGoldenKeySku();
    }

    protected int getThemeColorRes() {
        return R.color.golden_subscription_theme_color;
    }

    /**
     * Resource ids in display order; observeBillingData resolves each one to text.
     */
    protected List<Integer> getBenefits() {
        return CollectionsKt.listOf(new Integer[]{R.string.billing_module_golden_benefit_notes, R.string.billing_module_common_benefit_sync_favorite_quotes, R.string.billing_module_common_benefit_sync_favorite_weekly_tips, R.string.billing_module_golden_benefit_editor, R.string.billing_module_golden_benefit_no_water_marks, R.string.billing_module_common_benefit_pin, R.string.billing_module_common_benefit_clipboard});
    }

    protected int getLayoutRes() {
        return R.layout.fragment_billing_subscription_details_golden;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache once the view is gone, so no views from the destroyed view are
        // kept there.
        clearViewCache();
    }

    public BillingSubscriptionFragment() {
        super();
        // Function object used as the lazy initializer. Its name, owner and signature methods
        // describe the referenced getViewModel for Kotlin reflection and do not affect invoke.
        final class ViewModelInitializer extends FunctionReference implements Function0 {

            @Override
            public final String getName() {
                return "getViewModel";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(BillingSubscriptionFragment.class);
            }

            @Override
            public final String getSignature() {
                return "getViewModel()Landroidx/lifecycle/ViewModel;";
            }

            ViewModelInitializer(BillingSubscriptionFragment fragment) {
                super(0, fragment);
            }

            @Override
            public final SubscriptionViewModel invoke() {
                BillingSubscriptionFragment fragment = (BillingSubscriptionFragment) this.receiver;
                // Uses the owner chosen by BaseFragment and falls back to the host activity. In
                // that case, fragments in the same activity receive the same SubscriptionViewModel
                // from the activity's store.
                ViewModelStoreOwner owner = BaseFragment.getViewModelStoreOwner(fragment);
                if (owner == null) owner = fragment.requireActivity();
                // Relies on the injected view model factory, so the first getViewModel call must
                // come after injection.
                ViewModel viewModel = new ViewModelProvider(owner, fragment.getViewModelFactory()).get(SubscriptionViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
                return (SubscriptionViewModel) viewModel;
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this));
    }
}
