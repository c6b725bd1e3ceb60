/*
 * Binds a subscription offer to an existing billing details layout. The constructor styles the
 * views and wires the benefits list once, then render fills the title, disclaimer, purchase button
 * and promotion line from a SubscriptionBillingDetails. Each benefit becomes a SubscriptionItem in
 * a ModularAdapter whose item module is registered through AdapterConfigurator. formatDisclaimer
 * and formatPrice pick singular or plural resource strings from the period string. setLoading puts
 * the progress bar over the purchase button and hides or restores its label, and purchaseClicks
 * exposes throttled button clicks.
 */
package com.gmail.legendaryquotesapp.presentation.modules.billing;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.android.ContextExtKt;
import app.android.dimension.DimensionUtils;
import app.binding.ProgressBarKt;
import app.binding.TextViewKt;
import app.binding.ViewExtKt;
import app.binding.recyclerview.RecyclerViewExtensionsKt;
import app.decor.SpacingDecoration;
import app.theme.ColorUtilsKt;
import app.client.base.util.format.BillingIntervalKt;
import app.util.rect.RectFactoryKt;
import app.ui.rx.ClickThrottleKt;
import app.view.extensions.ViewVisibilityKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.promotion.Promotion;
import com.gmail.legendaryquotesapp.io.promotion.PromotionIntent;
import com.gmail.legendaryquotesapp.utils.recyclerview.RecyclerCenterHelper;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.core.view.ViewCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import io.reactivex.Observable;

public final class BillingDetailsPresenter {
    /**
     * Backs the benefits list; created in the constructor, and its items are replaced on every
     * render.
     */
    private final ModularAdapter adapter;
    /**
     * Root of the billing layout; each child view is looked up by id from it at each use, so the
     * layout must hold every id referenced here.
     */
    private final View billingDetailsView;

    /**
     * Chooses one of six disclaimer strings: a promotion wins over a free trial, and a free trial
     * wins over the plain price. Plural variants also pass the period count from parsePeriodCount.
     * subscriptionPeriod needs a digit at index 1, else parseInt throws NumberFormatException; for
     * example "P1M" takes the singular branch and "P3M" the plural one with count 3.
     */
    private final String formatDisclaimer(String price, String subscriptionPeriod, String freeTrialPeriod, boolean promotion) {
        // The digit after "P" in the period string selects the singular or plural wording
        if (Integer.parseInt(String.valueOf(subscriptionPeriod.charAt(1))) == 1) {
            String disclaimer;
            if (promotion) {
                Context context = this.billingDetailsView.getContext();
                // The singular promotion text takes only the price and the formatted subscription
                // unit; no trial period is shown.
                Object[] args = new Object[]{price, BillingIntervalKt.formatInterval(subscriptionPeriod, this.billingDetailsView.getResources())};
                disclaimer = context.getString(R.string.billing_details_subscription_free_trial_disclaimer_promotion_single, args);
            } else {
                if (freeTrialPeriod != null) {
                    Context context = this.billingDetailsView.getContext();
                    // Arguments follow the resource's order: trial count, trial unit, price,
                    // subscription unit.
                    disclaimer = context.getString(R.string.billing_details_subscription_free_trial_disclaimer_single, BillingIntervalKt.parsePeriodCount(freeTrialPeriod), BillingIntervalKt.formatInterval(freeTrialPeriod, this.billingDetailsView.getResources()), price, BillingIntervalKt.formatInterval(subscriptionPeriod, this.billingDetailsView.getResources()));
                } else {
                    Context context = this.billingDetailsView.getContext();
                    disclaimer = context.getString(R.string.billing_details_subscription_disclaimer_single, price, BillingIntervalKt.formatInterval(subscriptionPeriod, this.billingDetailsView.getResources()));
                }
            }
            return disclaimer;
        } else {
            String disclaimer;
            if (promotion) {
                Context context = this.billingDetailsView.getContext();
                // The plural promotion text puts the subscription count between the price and its
                // unit.
                disclaimer = context.getString(R.string.billing_details_subscription_free_trial_disclaimer_promotion_plural, price, BillingIntervalKt.parsePeriodCount(subscriptionPeriod), BillingIntervalKt.formatInterval(subscriptionPeriod, this.billingDetailsView.getResources()));
            } else {
                if (freeTrialPeriod != null) {
                    Context context = this.billingDetailsView.getContext();
                    // Same order as the singular trial text, with the subscription count added
                    // before its unit, giving five arguments.
                    disclaimer = context.getString(R.string.billing_details_subscription_free_trial_disclaimer_plural, BillingIntervalKt.parsePeriodCount(freeTrialPeriod), BillingIntervalKt.formatInterval(freeTrialPeriod, this.billingDetailsView.getResources()), price, BillingIntervalKt.parsePeriodCount(subscriptionPeriod), BillingIntervalKt.formatInterval(subscriptionPeriod, this.billingDetailsView.getResources()));
                } else {
                    Context context = this.billingDetailsView.getContext();
                    disclaimer = context.getString(R.string.billing_details_subscription_disclaimer_plural, price, BillingIntervalKt.parsePeriodCount(subscriptionPeriod), BillingIntervalKt.formatInterval(subscriptionPeriod, this.billingDetailsView.getResources()));
                }
            }
            return disclaimer;
        }
    }

    /**
     * Builds the purchase button label with the same digit test as formatDisclaimer, so the same
     * input rules hold; "P1M" uses the single string, while "P6M" passes 6 as the count to the
     * plural string.
     */
    private final String formatPrice(String price, String subscriptionPeriod) {
        if (Integer.parseInt(String.valueOf(subscriptionPeriod.charAt(1))) == 1) {
            Resources resources = this.billingDetailsView.getResources();
            Object[] args = new Object[]{price, BillingIntervalKt.formatInterval(subscriptionPeriod, this.billingDetailsView.getResources())};
            String priceText = resources.getString(R.string.billing_details_subscribe_price_single, args);
            return priceText;
        } else {
            Resources resources = this.billingDetailsView.getResources();
            Object[] args = new Object[]{price, BillingIntervalKt.parsePeriodCount(subscriptionPeriod), BillingIntervalKt.formatInterval(subscriptionPeriod, this.billingDetailsView.getResources())};
            String priceText = resources.getString(R.string.billing_details_subscribe_price_plural, args);
            return priceText;
        }
    }

    /**
     * Returns a readable text colour for the purchase button's current default background tint;
     * the button must have a tint list, and because render changes that tint, the result depends
     * on when this runs.
     */
    private final int getContrastColor() {
        MaterialButton purchaseButton = (MaterialButton) this.billingDetailsView.findViewById(R.id.billing_purchase_button);
        return ColorUtilsKt.readableTextColor(purchaseButton.getBackgroundTintList().getDefaultColor());
    }

    /**
     * Shows the promotion line only when a promotion with a description exists, and hides it
     * otherwise. With an expiry date, the description and the date in dd/MM/yyyy in the default
     * locale are merged into one string; without one, the bare description is shown.
     */
    private final void bindPromotion(Promotion promotion) {
        Drawable drawable = null;
        boolean show = promotion != null && promotion.getDescription() != null;
        MaterialTextView promotionText = (MaterialTextView) this.billingDetailsView.findViewById(R.id.promotion_text);
        ViewVisibilityKt.goneIf(promotionText, !show);
        if (show) {
            TextView promotionTextView = (MaterialTextView) this.billingDetailsView.findViewById(R.id.promotion_text);
            String text;
            if ((promotion != null ? promotion.getExpiryDate() : null) != null) {
                Resources resources = this.billingDetailsView.getResources();
                String description = promotion.getDescription();
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                Date expiryDate = promotion.getExpiryDate();
                // The expiry date is read a second time and must still be non-null here, else
                // IllegalArgumentException is thrown.
                if (expiryDate == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                text = resources.getString(R.string.billing_details_promotion_text_with_end_date, description, dateFormat.format(expiryDate));
            } else {
                text = promotion != null ? promotion.getDescription() : null;
            }
            promotionTextView.setText(text);
            // Same promotion_text view as above, so the icon sits beside the promotion text
            // itself.
            MaterialTextView iconTextView = (MaterialTextView) this.billingDetailsView.findViewById(R.id.promotion_text);
            PromotionIntent intent = promotion != null ? promotion.getIntent() : null;
            // Any intent other than COUPON, or none, leaves drawable null, which removes an icon
            // left by an earlier render.
            if (intent != null) {
                switch (intent) {
                    case COUPON: {
                        Context context = this.billingDetailsView.getContext();
                        drawable = ContextExtKt.getDrawableCompat(context, R.drawable.ic_local_offer_golden_24dp);
                        break;
                    }
                }
            }
            // Mask 14 keeps the default value for the top, end and bottom drawables
            TextViewKt.setRelativeCompoundDrawable$default(iconTextView, drawable, null, null, null, 14, null);
        }
    }

    /**
     * Replaces the adapter items with one SubscriptionItem per benefit, each carrying the theme
     * colour, then styles the header and button for the purchased or unpurchased state;
     * bindPromotion runs last in both states.
     */
    public final void render(SubscriptionBillingDetails subscriptionDetails) {
        ModularAdapter adapter = this.adapter;
        Iterable<String> benefits = subscriptionDetails.getBenefits();
        // The initial capacity is the benefit count when benefits is a collection, or 10
        // otherwise.
        ArrayList<SubscriptionItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(benefits, 10));
        for (String benefit : benefits) {
            items.add(new SubscriptionItem(subscriptionDetails.getThemeColorValue(), benefit));
        }
        adapter.setItems(items);
        // A purchased subscription gets a checked title and a hidden disclaimer, and its button is
        // tinted with the accent colour and relabelled as a manage action.
        if (subscriptionDetails.isPurchased()) {
            ((MaterialTextView) this.billingDetailsView.findViewById(R.id.billing_details_title)).setText(R.string.billing_details_subscription_purchased_title);
            MaterialTextView billingDetailsTitle = (MaterialTextView) this.billingDetailsView.findViewById(R.id.billing_details_title);
            Context context = this.billingDetailsView.getContext();
            TextViewKt.setRelativeCompoundDrawable$default(billingDetailsTitle, ContextExtKt.getDrawableCompat(context, R.drawable.ic_check_white), null, null, null, 14, null);
            MaterialTextView billingDisclaimer = (MaterialTextView) this.billingDetailsView.findViewById(R.id.billing_disclaimer);
            ViewExtKt.gone(billingDisclaimer);
            MaterialButton purchaseButton = (MaterialButton) this.billingDetailsView.findViewById(R.id.billing_purchase_button);
            Context buttonContext = this.billingDetailsView.getContext();
            ViewExtKt.setBackgroundTintListCompat(purchaseButton, ColorStateList.valueOf(ContextExtKt.getColorCompat(buttonContext, R.color.color_accent)));
            ((MaterialButton) this.billingDetailsView.findViewById(R.id.billing_purchase_button)).setText(R.string.billing_details_subscription_manage);
        } else {
            // Unpurchased: clears the check icon a previous purchased render may have set, and
            // tints the button with the theme colour.
            MaterialTextView billingDetailsTitle = (MaterialTextView) this.billingDetailsView.findViewById(R.id.billing_details_title);
            TextViewKt.clearCompoundDrawables(billingDetailsTitle);
            ((MaterialTextView) this.billingDetailsView.findViewById(R.id.billing_details_title)).setText(R.string.billing_details_subscription_title);
            MaterialButton purchaseButton = (MaterialButton) this.billingDetailsView.findViewById(R.id.billing_purchase_button);
            ViewExtKt.setBackgroundTintListCompat(purchaseButton, ColorStateList.valueOf(subscriptionDetails.getThemeColorValue()));
            // If the subscription is unavailable or its period is null or blank, the disclaimer
            // and button label keep whatever text they had before.
            if (subscriptionDetails.isAvailable()) {
                String subscriptionPeriod = subscriptionDetails.getSubscriptionPeriod();
                if (subscriptionPeriod != null && !StringsKt.isBlank(subscriptionPeriod)) {
                    String freeTrialPeriod = subscriptionDetails.getFreeTrialPeriod();
                    // A non-blank free trial gets the trial disclaimer and a fixed free-trial
                    // label; a blank trial string counts as no trial.
                    if (freeTrialPeriod != null && !StringsKt.isBlank(freeTrialPeriod)) {
                        TextView billingDisclaimer = (MaterialTextView) this.billingDetailsView.findViewById(R.id.billing_disclaimer);
                        billingDisclaimer.setText(formatDisclaimer(subscriptionDetails.getPrice(), subscriptionDetails.getSubscriptionPeriod(), subscriptionDetails.getFreeTrialPeriod(),
                                subscriptionDetails.getPromotion() != null));
                        ((MaterialButton) this.billingDetailsView.findViewById(R.id.billing_purchase_button))
                                .setText(R.string.billing_details_subscribe_free_trial);
                    } else {
                        // Passes no trial, so formatDisclaimer uses the plain or promotion
                        // wording, and the button shows the price per period instead.
                        TextView billingDisclaimer = (MaterialTextView) this.billingDetailsView.findViewById(R.id.billing_disclaimer);
                        billingDisclaimer.setText(formatDisclaimer(subscriptionDetails.getPrice(), subscriptionDetails.getSubscriptionPeriod(), null,
                                subscriptionDetails.getPromotion() != null));
                        Button button = (MaterialButton) this.billingDetailsView.findViewById(R.id.billing_purchase_button);
                        button.setText(formatPrice(subscriptionDetails.getPrice(), subscriptionDetails.getSubscriptionPeriod()));
                    }
                }
            }
        }

        this.bindPromotion(subscriptionDetails.getPromotion());
    }

    /**
     * Each call returns a new throttled stream of purchase button clicks, emitting Unit for each
     * click that passes the throttle.
     */
    public final Observable<Unit> purchaseClicks() {
        MaterialButton purchaseButton = (MaterialButton) this.billingDetailsView.findViewById(R.id.billing_purchase_button);
        return ClickThrottleKt.throttleClicks(com.jakewharton.rxbinding3.view.RxView.clicks(purchaseButton));
    }

    /**
     * While loading, the progress bar shows and the button label gets colour 0, which is fully
     * transparent, so only the spinner is seen. When loading ends, the bar is hidden and the label
     * gets the contrast colour for the button's tint at that moment.
     */
    public final void setLoading(boolean isLoading) {
        ProgressBar progressBar;
        if (isLoading) {
            progressBar = (ProgressBar) this.billingDetailsView.findViewById(R.id.billing_verification_progress_bar);
            ViewExtKt.visible(progressBar);
            ((MaterialButton) this.billingDetailsView.findViewById(R.id.billing_purchase_button)).setTextColor(0);
        } else {
            progressBar = (ProgressBar) this.billingDetailsView.findViewById(R.id.billing_verification_progress_bar);
            ViewExtKt.gone(progressBar);
            ((MaterialButton) this.billingDetailsView.findViewById(R.id.billing_purchase_button)).setTextColor(this.getContrastColor());
        }
    }

    /**
     * Does all one-time setup for the layout: text colours, the adapter with a linear layout, item
     * spacing, progress bar tint and elevation, and the centring helper.
     */
    public BillingDetailsPresenter(View billingDetailsView) {
        this.billingDetailsView = billingDetailsView;
        // The theme's primary text where it reads on the page, the accent, else a readable tone of it.
        for (int id : new int[] {R.id.billing_details_title, R.id.promotion_text, R.id.billing_disclaimer}) {
            TextView text = billingDetailsView.findViewById(id);
            text.setTextColor(ColorUtilsKt.readableTextColor(text.getCurrentTextColor(), ContextExtKt.getColorCompat(billingDetailsView.getContext(), R.color.color_accent)));
        }
        // The configuration registers the SubscriptionItem module through AdapterConfigurator, so
        // render can pass SubscriptionItem lists straight to setItems.
        this.adapter = new ModularAdapter(ModularAdapter.Companion.configure(AdapterConfigurator.INSTANCE));
        RecyclerView recyclerView = (RecyclerView) billingDetailsView.findViewById(R.id.billing_details_benefits_recycler_view);
        recyclerView.setAdapter(this.adapter);
        recyclerView = (RecyclerView) billingDetailsView.findViewById(R.id.billing_details_benefits_recycler_view);
        RecyclerViewExtensionsKt.withLinearLayout(recyclerView);
        // 4 dp is converted to pixels for the current display and passed to square to build the
        // spacing for each benefit item.
        int spacing = DimensionUtils.dpToPx(4);
        ((RecyclerView) billingDetailsView.findViewById(R.id.billing_details_benefits_recycler_view)).addItemDecoration(new SpacingDecoration(RectFactoryKt.square(spacing)));
        ProgressBar progressBar = (ProgressBar) billingDetailsView.findViewById(R.id.billing_verification_progress_bar);
        // The tint comes from the button's tint as set in the layout, before any render changes
        // it; setLoading(false) later sets the label colour afresh.
        ProgressBarKt.setTintCompat(progressBar, this.getContrastColor());
        progressBar = (ProgressBar) billingDetailsView.findViewById(R.id.billing_verification_progress_bar);
        // Lifts the progress bar above the purchase button
        ViewCompat.setElevation(progressBar, DimensionUtils.dpToPxFloat(10.0F));
        // Attached to the benefits list after its adapter, layout manager and decoration are in
        // place.
        RecyclerCenterHelper centerHelper = new RecyclerCenterHelper(null, 1, null);
        centerHelper.attachTo((RecyclerView) billingDetailsView.findViewById(R.id.billing_details_benefits_recycler_view));
    }
}
