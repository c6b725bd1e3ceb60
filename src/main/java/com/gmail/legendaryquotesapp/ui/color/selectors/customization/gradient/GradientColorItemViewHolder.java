/*
 * Binds one gradient colour entry to its row: the colour blob shows the entry's value, its outline
 * marks selection, and the remove control shows only for removable entries. Every view lookup goes
 * through the row view passed in. The remaining methods forward to the interface's defaults,
 * except clear, which does nothing.
 */
package com.gmail.legendaryquotesapp.ui.color.selectors.customization.gradient;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.core.ui.color.ColorBlob;

import app.ResourceIds;
import app.android.ContextExtKt;
import app.binding.ViewExtKt;
import app.theme.ColorUtilsKt;

import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class GradientColorItemViewHolder implements ViewBinder<GradientColorItemData> {

    private final View itemView;

    public GradientColorItemViewHolder(View view) {
        this.itemView = view;
    }

    /**
     * Selected entries start their outline in the accent colour and the others in the primary text
     * colour, each resolved against the blob's own context.
     */
    @Override
    public void bind(@NotNull GradientColorItemData data) {
        ((ColorBlob) itemView.findViewById(ResourceIds.gradient_color_blob)).setColor(data.getValue());
        ((ColorBlob) itemView.findViewById(ResourceIds.gradient_color_blob)).setStrokeColor(ContextExtKt.getColorCompat(
                itemView.findViewById(ResourceIds.gradient_color_blob).getContext(),
                data.isSelected() ? R.color.color_accent : R.color.color_primary_text
        ));
        // Each outline keeps its theme colour where it reads on the page, else its tone made readable there, as the colour editor's mode buttons.
        ColorBlob blob = itemView.findViewById(ResourceIds.gradient_color_blob);
        // Reads back the outline set just above and replaces it with readableTextColor of that
        // colour against pageColor, so the two stroke calls must stay in this order; without the
        // first, this would start from whatever outline the blob held before.
        blob.setStrokeColor(ColorUtilsKt.readableTextColor(blob.getStrokeColor(), ContextExtKt.pageColor(blob.getContext())));
        // Setting the remove group either visible or gone on each bind makes its state depend only
        // on this entry, not on what the row showed before.
        if (data.isRemovable()) {
            ViewExtKt.visible(itemView.findViewById(ResourceIds.remove_color_group));
        } else {
            ViewExtKt.gone(itemView.findViewById(ResourceIds.remove_color_group));
        }
    }

    @Override
    public <H> HookEvent<H> getHook(Class<? extends HookEvent<H>> type) {
        return ViewBinder.DefaultImpls.getHook(this, type);
    }

    @Override
    public Float getRelativeHeight() {
        return ViewBinder.DefaultImpls.getRelativeHeight(this);
    }

    @Override
    public View getView() {
        return ViewBinder.DefaultImpls.getView(this);
    }

    @Override
    public void onAttachedToWindow() {
        ViewBinder.DefaultImpls.onAttachedToWindow(this);
    }

    @Override
    public void onDetachedFromWindow() {
        ViewBinder.DefaultImpls.onDetachedFromWindow(this);
    }

    @Override
    public void setSubscribers(Map<Class<? extends HookEvent<Object>>, ? extends Function1<Object, Unit>> subscribers) {
        ViewBinder.DefaultImpls.setSubscribers(this, subscribers);
    }

    @Override
    public void clear() {
        // Nothing to release
    }
}
