/*
 * Maps share options to display values for ShareProjectDialogController: the button text for a
 * ProjectIntent and the premium badge color for a billing SKU.
 */
package ui.project.share;

import android.content.Context;

import app.android.ContextExtKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.billing.BillingProducts;
import com.gmail.legendaryquotesapp.io.editor.ProjectIntent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ShareIntentUtilsKt {

    static String getIntentText(ProjectIntent intent, Context context) {
        // Only STOCK has text; any other constant throws NoWhenBranchMatchedException, so a
        // ProjectIntent value needs a case here before it can be listed.
        switch (intent) {
        case STOCK:
            String text = context.getString(R.string.dialog_editor_share_project_intent_stock);
            Intrinsics.checkNotNullExpressionValue(text,
                    "context.getString(R.stri…are_project_intent_stock)");
            return text;
        default:
            throw new NoWhenBranchMatchedException();
        }
    }

    static Integer getPremiumThemeColor(String sku, Context context) {
        BillingProducts products = BillingProducts.instance;
        // The golden key SKU is checked before the silver membership SKU; a SKU matching neither
        // gives null, which the view holder treats as no premium icon.
        return Intrinsics.areEqual(sku, products.getGoldenKeySku().getSku()) ? Integer.valueOf(ContextExtKt.getColorCompat(
                context,
                R.color.golden_subscription_theme_color
        )) : (
                Intrinsics.areEqual(sku, products.getSilverMembershipSku().getSku()) ? Integer.valueOf(ContextExtKt.getColorCompat(
                            context,
                            R.color.silver_subscription_theme_color
                )) : null);
    }

}
