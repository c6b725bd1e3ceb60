/*
 * Binds one share option row: a button labelled with the option's description, a progress bar and
 * an optional premium icon. The constructor styles the views that do not depend on the item,
 * raising the premium icon and tinting the progress bar with the accent color. bind then updates
 * the text, loading state, enabled state and premium tint from each ShareProjectIntentItemData. A
 * button click dispatches a ShareProjectClickData through the hook keyed by ShareIntentItemType,
 * which ShareProjectDialog turns into its intent callback.
 */
package ui.project.share;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import app.ResourceIds;
import app.android.ContextExtKt;
import app.binding.ProgressBarKt;
import app.android.dimension.DimensionUtils;
import app.view.extensions.ViewVisibilityKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.editor.ProjectIntent;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class ShareIntentItemViewHolder extends HookedView<ShareProjectIntentItemData> {

    /**
     * Root of the item layout; every child view is looked up from it by id on each bind.
     */
    private final View itemView;

    @Override
    public void bind(ShareProjectIntentItemData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        super.bind(data);
        ProjectIntent shareIntent = data.getShareIntent();
        // The listener is replaced on every bind and captures this item's intent, so a reused
        // holder always sends the intent of the item it currently shows.
        int buttonId = ResourceIds.share_intent_button;
        ((MaterialButton)itemView.findViewById(buttonId)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ShareIntentItemViewHolder.this.getHook(ShareIntentItemType.class).dispatch(new ShareProjectClickData(shareIntent));
            }
        });
        Button button = (MaterialButton) this.itemView.findViewById(buttonId);
        Intrinsics.checkNotNullExpressionValue(button, "view.share_intent_button");
        button.setText(data.getDescription());

        ProgressBar progressBar = (ProgressBar)this.itemView.findViewById(ResourceIds.share_intent_item_progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "view.share_intent_item_progress_bar");
        // Example: after selectIntent picks an option, only that row has isLoading true, so only
        // its progress bar is shown.
        ViewVisibilityKt.invisibleIf(progressBar, !data.isLoading());
        Button enabledButton = (MaterialButton) this.itemView.findViewById(buttonId);
        Intrinsics.checkNotNullExpressionValue(enabledButton, "view.share_intent_button");
        enabledButton.setEnabled(data.isEnabled());
        AppCompatImageView premiumIcon = (AppCompatImageView) this.itemView.findViewById(ResourceIds.share_intent_premium);
        Intrinsics.checkNotNullExpressionValue(premiumIcon, "view.share_intent_premium");
        // Rows without a premium color hide the icon; the tint below is set only when a color
        // exists.
        ViewVisibilityKt.goneIf(premiumIcon, data.getPremiumThemeColor() == null);
        Integer premiumThemeColor = data.getPremiumThemeColor();
        if (premiumThemeColor != null) {
            int color = premiumThemeColor;
            ImageViewCompat.setImageTintList(
                    (AppCompatImageView) this.itemView.findViewById(ResourceIds.share_intent_premium),
                    ColorStateList.valueOf(color)
            );
        }

    }

    public ShareIntentItemViewHolder(View view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.itemView = view;
        AppCompatImageView premiumIcon = (AppCompatImageView) view.findViewById(ResourceIds.share_intent_premium);
        Intrinsics.checkNotNullExpressionValue(premiumIcon, "view.share_intent_premium");
        // Elevation is set once per holder, as 10 dp converted to pixels, because it does not
        // depend on the bound item.
        ViewCompat.setElevation(premiumIcon, DimensionUtils.dpToPx(10.0F));
        ProgressBar progressBar = (ProgressBar) view.findViewById(ResourceIds.share_intent_item_progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "view.share_intent_item_progress_bar");
        // The accent tint for the progress bar is likewise applied once, at construction.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        ProgressBarKt.setTintCompat(progressBar, ContextExtKt.getColorCompat(context,
                R.color.color_accent));

    }


}
