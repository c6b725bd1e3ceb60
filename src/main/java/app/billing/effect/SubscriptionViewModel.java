/*
 * Backs a subscription screen: it mirrors billing, user and promotion streams into LiveData that
 * the UI observes, and turns UI callbacks into one-off BillingEffect events. The constructor wires
 * long-lived subscriptions, and the public methods start short Rx chains whose results return only
 * through that LiveData and the events channel. Every subscription goes into the base class's
 * disposable container. pendingProduct links two steps: a product chosen by an anonymous user is
 * held until onUserChanged posts its billing flow. purchasedSkus also acts as a busy flag, because
 * onProductSelected does nothing while it is non-empty.
 */
package app.billing.effect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.gmail.legendaryquotesapp.billing.BillingProducts;
import com.gmail.legendaryquotesapp.io.promotion.Promotion;
import com.gmail.legendaryquotesapp.io.promotion.PromotionType;
import com.gmail.legendaryquotesapp.utils.login.LoginStateManager;

import app.FeatureModule;
import app.livedata.SingleEventLiveData;
import h.d.a.billing.EntitlementsSource;
import app.analytics.events.AnalyticsEvents;
import app.messaging.system.SystemMessenger;
import app.signout.RequestSender;
import app.promotion.domain.PromotionRepository;
import app.user.merge.UserMergeSource;
import app.billing.membership.ProductStatus;
import app.billing.membership.SkuBillingInfo;
import app.user.User;
import app.base.ui.BaseViewModel;
import app.util.OptionUtilsKt;

import arrow.core.Some;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty1;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionViewModel extends BaseViewModel {
    private final AnalyticsEvents eventUseCases;
    private final UserMergeSource userUseCases;
    private final EntitlementsSource billingUseCases;
    private final SystemMessenger systemMessagingUseCases;
    
    /**
     * Read-only views of the mutable holders below; the constructor assigns each one the same
     * object as its mutable twin.
     */
    private final LiveData<Map<String, ProductStatus>> productStatusesLiveData;
    private final LiveData<List<String>> purchasedSkusLiveData;
    private final LiveData<Boolean> canRestoreLiveData;
    private final LiveData<List<Promotion>> promotionsLiveData;
    
    private final MutableLiveData<Map<String, ProductStatus>> productStatuses;
    /**
     * One-off effects for the UI; every public action reports through here rather than by
     * returning a value.
     */
    private final SingleEventLiveData<BillingEffect> events;
    private final LiveData<BillingEffect> eventsLiveData;
    /**
     * Non-empty while an entitlement refresh or purchase processing is running, which blocks
     * product selection; starts as an empty list.
     */
    private final MutableLiveData<List<String>> purchasedSkus;
    /**
     * Holds the current user's anonymity flag; starts false until the user stream emits.
     */
    private final MutableLiveData<Boolean> canRestore;
    private final MutableLiveData<List<Promotion>> promotions;
    
    /**
     * Performs the profile change after a login; it is added to the same disposable container as
     * the subscriptions.
     */
    private final LoginStateManager loginChangeResultHandler;
    /**
     * A product picked by an anonymous user while it waits for login. prepareProductAction sets it
     * and clears it for a signed-in or absent user, and restoreUserPurchases also clears it.
     */
    private SkuBillingInfo pendingProduct;
    
    public SubscriptionViewModel(
            @NonNull PromotionRepository promotionUseCases,
            @NonNull EntitlementsSource billingUseCases,
            @NonNull UserMergeSource userUseCases,
            @NonNull AnalyticsEvents eventUseCases,
            @NonNull RequestSender changeUserProfileUseCase,
            @NonNull SystemMessenger systemMessagingUseCases
    ) {
        super();
        
        this.billingUseCases = billingUseCases;
        this.userUseCases = userUseCases;
        this.eventUseCases = eventUseCases;
        this.systemMessagingUseCases = systemMessagingUseCases;
        
        // Product statuses stay null until the billing stream first emits.
        productStatuses = new MutableLiveData<>();
        productStatusesLiveData = productStatuses;
        
        events = new SingleEventLiveData<>();
        eventsLiveData = events;
        
        // Starting with an empty list lets the first onProductSelected go through before any
        // stream has emitted.
        purchasedSkus = new MutableLiveData<>(CollectionsKt.emptyList());
        purchasedSkusLiveData = purchasedSkus;
        
        canRestore = new MutableLiveData<>(Boolean.valueOf(false));
        canRestoreLiveData = canRestore;
        
        promotions = new MutableLiveData<>();
        promotionsLiveData = promotions;
        
        // Every status map from billing is posted unchanged for the UI.
        Flowable productStatusFlowable = billingUseCases.getProductStatuses();
        ProductStatusPoster productStatusPoster = new ProductStatusPoster((MutableLiveData)
                productStatusesLiveData);
        Disposable productStatusSubscription =
                productStatusFlowable.subscribe(new FunctionConsumer((Function1)productStatusPoster));
        // Fails fast if subscribe returned null; the same check follows each subscription in this
        // class.
        Intrinsics.checkExpressionValueIsNotNull(productStatusSubscription,
                "billingUseCases.productS…urchaseStatus::postValue)");
        io.reactivex.rxkotlin.DisposableKt.addTo(productStatusSubscription, getDisposables());
        
        // While the entitlement stream reports true, purchasedSkus holds every known SKU, which
        // blocks onProductSelected; false clears it. distinctUntilChanged skips repeats, so true,
        // true, false posts all SKUs once and then an empty list.
        Disposable isStatusRefreshingSubscription = billingUseCases.getEntitlementActive()
                .distinctUntilChanged()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean isRefreshing) {
                        Intrinsics.checkExpressionValueIsNotNull(isRefreshing, "isRefreshing");
                        if (isRefreshing.booleanValue()) {
                            MutableLiveData purchasedSkusData = purchasedSkus;
                            Iterable<SkuBillingInfo> products =
                                    (Iterable<SkuBillingInfo>) BillingProducts.instance.getAllSkus();
                            Collection skus = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
                            for (SkuBillingInfo product : products) {
                                skus.add(product.getSku());
                            }
                            purchasedSkusData.postValue((List) skus);
                        } else {
                            purchasedSkus.postValue(CollectionsKt.emptyList());
                        }
                        
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(isStatusRefreshingSubscription, "billingUseCases.isStatus…List())\n        }\n      }");
        io.reactivex.rxkotlin.DisposableKt.addTo(isStatusRefreshingSubscription, getDisposables());
        
        // Maps each user to its anonymity flag, with an absent user counting as false; only
        // changes are posted.
        Flowable userChangesFlowable = userUseCases.getUserState()
                .map((Function)AnonymousPurchaseFilter.instance)
                .distinctUntilChanged();
        CanRestorePoster canRestorePoster = new CanRestorePoster((MutableLiveData) canRestoreLiveData);
        Disposable canRestoreSubscription = userChangesFlowable
                .subscribe((Consumer) (new FunctionConsumer((Function1) canRestorePoster)));
        Intrinsics.checkExpressionValueIsNotNull(canRestoreSubscription,
                "userUseCases.userChanges…e(_canRestore::postValue)");
        io.reactivex.rxkotlin.DisposableKt.addTo(canRestoreSubscription, getDisposables());
        
        // Created here because onUserChanged needs it for every later login.
        loginChangeResultHandler =
                new LoginStateManager(userUseCases, changeUserProfileUseCase, systemMessagingUseCases);
        getDisposables().add(loginChangeResultHandler);
        
        // combineLatest waits until both sources have emitted once, then recomputes on every
        // change of either. A purchase that changes the status map therefore also hides its
        // promotion.
        Flowable promotionsFlowable = io.reactivex.rxkotlin.Flowables.INSTANCE.combineLatest(
                promotionUseCases.observePromotions(PromotionType.SUBSCRIPTION),
                billingUseCases.getProductStatuses()
        )
                .map((Function)PromotionFilter.instance);
        PromotionsPoster promotionsPoster = new PromotionsPoster((MutableLiveData) promotionsLiveData);
        Disposable promotionsSubscription = promotionsFlowable
                .subscribe((Consumer) (new FunctionConsumer((Function1) promotionsPoster)));
        Intrinsics.checkExpressionValueIsNotNull(promotionsSubscription,
                "Flowables\n      .combine…ivePromotions::postValue)");
        io.reactivex.rxkotlin.DisposableKt.addTo(promotionsSubscription, getDisposables());
    }
    
    /**
     * Builds the action for a chosen product. An owned product shows its subscription page.
     * Otherwise the user is read once: a signed-in user gets the billing flow, an anonymous user
     * has the product stored and is asked to log in, and an absent user gets nothing. The
     * pendingProduct writes happen as soon as the user arrives, before the returned action posts.
     */
    private final Completable prepareProductAction(SkuBillingInfo billingProduct, boolean isPurchased) {
        Completable completable;
        if(isPurchased) {
            completable = Completable.fromAction((Action) (new Action() {
                @Override
                public final void run() {
                    events.postValue(new BillingEffect.ShowSubscriptionPage(billingProduct.getSku()));
                }
            }));
            Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026ct.sku)\n        )\n      }");
        } else {
            completable = userUseCases.getUserChanges()
                    .flatMapCompletable(new Function<arrow.core.Option<? extends User>, CompletableSource>() {
                        @NotNull
                        @Override
                        public final CompletableSource apply(@NotNull arrow.core.Option<? extends User> user) {
                            Intrinsics.checkParameterIsNotNull(user, "user");
                            Completable action;
                            if (user instanceof Some) {
                                if(((User)((Some) user).getT()).isAnonymous()) {
                                    // An anonymous user signs in first; the product is kept
                                    // and its billing flow starts once the user has changed.
                                    SubscriptionViewModel.this.pendingProduct = billingProduct;
                                    action =
                                            Completable.fromAction((Action) (new Action() {
                                                @Override
                                                public final void run() {
                                                    events.postValue(new BillingEffect.ShowLoginRationale(false));
                                                }
                                            }));
                                } else {
                                    // A signed-in user needs no login step, so any product left
                                    // from an earlier attempt is dropped.
                                    SubscriptionViewModel.this.pendingProduct = null;
                                    action =
                                            Completable.fromAction((Action) (new Action() {
                                                @Override
                                                public final void run() {
                                                    events.postValue(new BillingEffect.LaunchBillingFlow(billingProduct));
                                                }
                                            }));
                                }
                            } else {
                                // Option has only Some and None; any other value counts as an
                                // unmatched case and throws.
                                if (!Intrinsics.areEqual(user, arrow.core.None.INSTANCE)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                
                                // With no user, nothing is posted and the action completes at
                                // once.
                                SubscriptionViewModel.this.pendingProduct = null;
                                action = Completable.complete();
                            }
                            
                            return action;
                        }
                    });
            Intrinsics.checkExpressionValueIsNotNull(completable, "userUseCases.currentUser\u2026  }\n          }\n        }");
        }
        return completable;
    }
    
    /**
     * Picks the analytics log for a selection: manage-clicked for an owned product, or
     * purchase-clicked with the SKU otherwise.
     */
    private final Completable restoreCompletable(String sku, boolean isPurchased) {
        return isPurchased ?
                this.eventUseCases.logBillingManageClicked() :
                this.eventUseCases.logPurchaseClicked(sku);
    }
    
    /**
     * Ignores the tap while purchasedSkus is non-empty. Otherwise it asks billing whether this
     * SKU's entitlement is active, then runs the analytics log and the product action together.
     * mergeArray subscribes to both at once and completes when both do. Example: an owned SKU logs
     * manage-clicked and posts ShowSubscriptionPage.
     */
    public final void onProductSelected(@NonNull SkuBillingInfo billingProduct) {
        Intrinsics.checkParameterIsNotNull(billingProduct, "billingProduct");
        List currentPurchases = (List)this.purchasedSkus.getValue();
        // A null value is treated like an empty list, even though the holder starts empty.
        if(currentPurchases == null || currentPurchases.isEmpty()) {
            Disposable subscription = billingUseCases.isEntitlementActive(((SkuBillingInfo) billingProduct).getSku())
                    .flatMapCompletable(new Function<Boolean, CompletableSource>() {
                        @NotNull
                        @Override
                        public final Completable apply(@NotNull Boolean isPurchased) {
                            Intrinsics.checkParameterIsNotNull(isPurchased, "isPurchased");
                            return Completable.mergeArray(
                                    SubscriptionViewModel.this.restoreCompletable(
                                            billingProduct.getSku(), isPurchased
                                            .booleanValue()),
                                    SubscriptionViewModel.this.prepareProductAction(
                                            billingProduct, isPurchased.booleanValue()
                                    )
                            );
                        }
                    }).subscribe();
            Intrinsics.checkExpressionValueIsNotNull(subscription, "billingUseCases.isProduc…     }\n      .subscribe()");
            io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getDisposables());
        }
    }
    
    /**
     * Only forwards a focus request; a null SKU is passed on as it is.
     */
    public final void onSkuClicked(@Nullable String sku) {
        events.postValue(new BillingEffect.RequestFocus(sku));
    }
    
    /**
     * Hands purchases from the billing client to billing for processing, and an empty list does
     * nothing. While processing runs, purchasedSkus holds their SKUs, so product selection is
     * blocked. It is cleared after both success and failure, because the error becomes completion
     * before doOnComplete runs.
     */
    public final void acknowledgePurchases(@NonNull List<? extends Purchase> purchases) {
        Intrinsics.checkParameterIsNotNull(purchases, "purchases");
        if(!purchases.isEmpty()) {
            Disposable subscription = this.billingUseCases.processPurchases(purchases)
                    .doOnSubscribe((Consumer) (new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable disposable) {
                            MutableLiveData skusData = purchasedSkus;
                            Iterable<? extends Purchase> purchaseList = purchases;
                            Collection skus = new ArrayList(CollectionsKt.collectionSizeOrDefault(purchaseList, 10));
                            for (Purchase purchase : purchaseList) {
                                skus.add(purchase.getSku());
                            }
                            
                            skusData.postValue((List) skus);
                        }
                    })).doOnError((Consumer) (new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable e) {
                    events.postValue(BillingEffect.Dismiss.INSTANCE);
                    timber.log.Timber.tag(FeatureModule.BILLING.getDisplayName()).e(e);
                }
            })).doOnSuccess(new Consumer<List<? extends ProductStatus>>() {
                @Override
                public final void accept(@NotNull List<? extends ProductStatus> statuses) {
                    Intrinsics.checkExpressionValueIsNotNull(statuses, "statuses");
                    // Keeps the statuses not yet acknowledged and collects their purchase tokens.
                    // Example: A acknowledged and B not gives [B's token] and an Acknowledge
                    // effect. If every status is acknowledged, the list is empty and
                    // RestorePurchases is posted instead.
                    Iterable source =
                            (Iterable)statuses;
                    Collection target
                            = (Collection)(new ArrayList());
                    for (Object element : source) {
                        if(!((ProductStatus)element).isAcknowledged()) {
                            target.add(element);
                        }
                    }
                    
                    source = (Iterable)((List)target);
                    target = (Collection)(new ArrayList(CollectionsKt
                            .collectionSizeOrDefault(source, 10)));
                    Iterator iterator = source.iterator();
                    
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        ProductStatus status = (ProductStatus)item;
                        String token = status.getPurchaseToken();
                        target.add(token);
                    }
                    
                    List tokens = (List)target;
                    if(!((List)tokens).isEmpty()) {
                        events.postValue(new BillingEffect.Acknowledge(
                                (List)tokens
                        ));
                    } else {
                        events.postValue(BillingEffect.RestorePurchases.INSTANCE);
                    }
                    
                }
            }).ignoreElement().onErrorComplete()
                    .doOnComplete((Action) (new Action() {
                        @Override
                        public final void run() {
                            purchasedSkus.postValue(CollectionsKt.emptyList());
                        }
                    })).subscribe();
            Intrinsics.checkExpressionValueIsNotNull(subscription, "billingUseCases.validate…   }\n        .subscribe()");
            io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getDisposables());
        }
        
    }
    
    /**
     * Exposed read-only, so only this class posts values.
     */
    @NotNull
    public final LiveData<List<Promotion>> getPromotionsLiveData() {
        return promotionsLiveData;
    }
    
    @NotNull
    public final LiveData<Boolean> getCanRestoreLiveData() {
        return canRestoreLiveData;
    }
    
    @NotNull
    public final LiveData<List<String>> getPurchasedSkusLiveData() {
        return purchasedSkusLiveData;
    }
    
    @NotNull
    public final LiveData<Map<String, ProductStatus>> getProductStatusesLiveData() {
        return productStatusesLiveData;
    }
    
    @NotNull
    public final LiveData<BillingEffect> getEventsLiveData() {
        return eventsLiveData;
    }
    
    /**
     * Takes only the first status map billing emits, lists its purchased SKUs and posts them as a
     * Finish effect. If the stream completes without emitting, toSingle supplies an empty list, so
     * Finish([]) is still posted.
     */
    public final void refreshPurchasedSkus() {
        Disposable skuListSubscription =
                billingUseCases.getProductStatuses()
                        .firstElement()
                        .map((Function)PurchasedSkuExtractor.instance)
                        .toSingle(CollectionsKt.emptyList())
                        .subscribe((Consumer) (new Consumer() {
                            @Override
                            public void accept(Object value) {
                                this.accept((List) value);
                            }
                            
                            public final void accept(List<String> purchasedSkus) {
                                SingleEventLiveData eventsData = events;
                                Intrinsics.checkExpressionValueIsNotNull(purchasedSkus, "purchasedSkus");
                                eventsData.postValue(new BillingEffect.Finish(purchasedSkus));
                            }
                        }));
        Intrinsics.checkExpressionValueIsNotNull(skuListSubscription, "billingUseCases.productS…h(purchasedSkus))\n      }");
        io.reactivex.rxkotlin.DisposableKt.addTo(skuListSubscription, getDisposables());
    }
    
    /**
     * Logs a canceled login: the restore variant when the flag is true, the purchase variant
     * otherwise. The base class's addLoggingSubscription receives a function that builds the
     * logging Completable.
     */
    public final void logInOrOut(boolean isLogIn) {
        addLoggingSubscription(new Function0<Completable>() {
            @NotNull
            @Override
            public final Completable invoke() {
                return isLogIn ? eventUseCases
                        .logBillingRestoreLoginCanceledClicked() : eventUseCases.logPurchaseLoginCanceledClicked();
            }
        });
    }
    
    /**
     * Posts ShowLoading and logs the error code; a null code prints as "null".
     */
    public final void onLoginFailed(@Nullable Integer errorCode) {
        events.postValue(BillingEffect.ShowLoading.INSTANCE);
        timber.log.Timber.tag(FeatureModule.BILLING.getDisplayName()).e("Failed to login with errorCode=" + errorCode);
    }
    
    /**
     * Logs the login-confirm event for the restore or purchase path, then posts ShowError.
     */
    public final void onSignOut(boolean isSignOut) {
        addLoggingSubscription(new Function0<Completable>() {
            @NotNull
            @Override
            public final Completable invoke() {
                return isSignOut ? eventUseCases
                        .logBillingRestoreLoginConfirmClicked() : eventUseCases.logPurchaseLoginConfirmClicked();
            }
        });
        events.postValue(BillingEffect.ShowError.INSTANCE);
    }
    
    /**
     * Called after a login. It logs sign-up or login, resumes a product chosen while anonymous by
     * posting its billing flow, then starts the profile change. pendingProduct is not reset here;
     * only prepareProductAction and restoreUserPurchases reset it.
     */
    public final void onUserChanged(boolean isLoggedIn) {
        addLoggingSubscription(new Function0<Completable>() {
            @NotNull
            @Override
            public final Completable invoke() {
                return isLoggedIn ? eventUseCases
                        .logBillingSignUp() : eventUseCases.logBillingLogin();
            }
        });
        if(this.pendingProduct != null) {
            events.postValue(new BillingEffect.LaunchBillingFlow(pendingProduct));
        }
        
        // The second argument is left at its default (true): a failed change is reported as a retry message.
        Disposable subscription = loginChangeResultHandler.changeUserProfile(
                isLoggedIn, true)
                .subscribe();
        Intrinsics.checkExpressionValueIsNotNull(subscription, "loginChangeResultHandler\u2026wUser)\n      .subscribe()");
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getDisposables());
    }
    
    /**
     * Only logs that the premium package for this SKU was viewed; no purchase is started here.
     */
    public final void buySku(@NotNull String sku) {
        Intrinsics.checkParameterIsNotNull(sku, "sku");
        addLoggingSubscription(new Function0<Completable>() {
            @NotNull
            @Override
            public final Completable invoke() {
                return eventUseCases
                        .logViewPremiumPackage(sku);
            }
        });
    }
    
    /**
     * Drops any pending product, then reads the user once. A missing user is logged as a warning,
     * and a signed-in user ends the chain silently. Only an anonymous user gets
     * ShowLoginRationale(true), where the purchase path uses false.
     */
    public final void restoreUserPurchases() {
        pendingProduct = null;
        Single userChanges = userUseCases
                .getUserChanges()
                .doOnSuccess((Consumer)UndefinedUserLogger.instance);
        Maybe maybeUser = OptionUtilsKt.filterSomeSingle(userChanges);
        KProperty1 anonymousProperty = (KProperty1)AnonymousUserPropertyAlt.instance;
        Object predicate = anonymousProperty;
        if(anonymousProperty != null) {
            predicate = new FunctionPredicate((Function1) anonymousProperty);
        }
        
        Disposable subscription = maybeUser.filter((Predicate) predicate)
                .subscribe((Consumer) (new Consumer<User>() {
                    @Override
                    public final void accept(User user) {
                        events.postValue(new BillingEffect.ShowLoginRationale(true));
                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(subscription, "userUseCases.currentUser\u2026= true)\n        )\n      }");
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getDisposables());
    }
}
