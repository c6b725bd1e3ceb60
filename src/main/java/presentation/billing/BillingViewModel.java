/*
 * Tracks the SKU of the billing message on screen and turns user actions into one-off
 * BillingEvents plus analytics logs. consumeSku records the SKU and logs that the message was
 * shown. purchase then emits ShowBilling for that SKU, while loadPurchases and purchaseSkus emit
 * FinishBilling with no list or with the given SKUs.
 */
package presentation.billing;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.analytics.events.AnalyticsEvents;
import app.livedata.SingleEventLiveData;
import app.base.ui.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BillingViewModel extends BaseViewModel {

    private final AnalyticsEvents eventUseCases;
    private final SingleEventLiveData<BillingEvent> mutableEvents;
    private final LiveData<BillingEvent> events;
    /**
     * Null until consumeSku runs, and null again after onCleared. The logging lambdas read this
     * field itself, not a copy taken when they were queued.
     */
    private String currentSku;

    public BillingViewModel(AnalyticsEvents eventUseCases) {
        super();
        this.eventUseCases = eventUseCases;
        this.mutableEvents = new SingleEventLiveData<>();
        this.events = this.mutableEvents;
    }

    protected void onCleared() {
        super.onCleared();
        this.currentSku = null;
    }

    public final LiveData<BillingEvent> getEvents() {
        return this.events;
    }

    public final void purchase() {
        this.addLoggingSubscription(() -> this.eventUseCases.logBillingMessageUpgradeClicked(this.currentSku));
        // Without an earlier consumeSku the event carries a null sku.
        this.mutableEvents.setValue(new BillingEvent.ShowBilling(this.currentSku));
    }

    public final void loadPurchases() {
        // Logs a dismissal with no purchased SKUs and finishes with a null list rather than an
        // empty one.
        this.addLoggingSubscription(() -> this.eventUseCases.logBillingMessageDismissed(this.currentSku, null));
        this.mutableEvents.setValue(new BillingEvent.FinishBilling(null));
    }

    public final void purchaseSkus(@NotNull List<String> skus) {
        Intrinsics.checkNotNullParameter(skus, "skus");
        this.addLoggingSubscription(() -> this.eventUseCases.logBillingMessageDismissed(this.currentSku, skus));
        this.mutableEvents.setValue(new BillingEvent.FinishBilling(skus));
    }

    public final void consumeSku(String sku) {
        this.currentSku = sku;
        // Logs the argument rather than the field, so the log always names the SKU just passed in.
        this.addLoggingSubscription(() -> this.eventUseCases.logBillingMessageShown(sku));
    }
}
