/*
 * Binds one ColorItem onto the colour item layout. It paints the colour blob from the item's
 * colour, outlines only the selected item, and shows or hides the icon and description views
 * depending on whether the item carries them. Each bind sets every view it touches, so nothing
 * from an earlier item is left behind in those views. Hooks, height and attach callbacks fall back
 * to the interface defaults, and clear does nothing.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.color;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.core.ui.color.ColorBlob;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import app.ResourceIds;
import app.android.ContextExtKt;
import app.android.dimension.DimensionUtils;
import app.binding.ViewExtKt;
import app.theme.ColorUtilsKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorViewHolder implements ViewBinder<ColorItem> {
    private final View itemView;

    @Override
    public View getView() {
        return ViewBinder.DefaultImpls.getView(this);
    }

    @Override
    public void bind(ColorItem data) {
        View root = this.itemView;
        ColorBlob colorBlob = (ColorBlob) root.findViewById(ResourceIds.color_blob);
        // The item's colour must be non-null, since it is dereferenced here; its values and
        // positions are handed to the blob together.
        colorBlob.setColors(data.getColor().getValues(), data.getColor().getPositions());
        // A 1 dp outline marks the selected item; any other item gets width 0, which draws no
        // outline.
        colorBlob.setStrokeWidth(data.isSelected() ?
                DimensionUtils.dpToPx(1.0F) :
                0.0F);
        // The outline in the accent made readable on the popup's page fill, as the other pickers' check marks (the layout gives it no colour).
        colorBlob.setStrokeColor(ColorUtilsKt.readableTextColor(ContextExtKt.getColorCompat(root.getContext(), R.color.color_accent), ContextExtKt.pageColor(root.getContext())));
        AppCompatImageView icon;
        // For iconRes 0 the icon view is hidden and its drawable set to null; otherwise the view
        // is shown with the given resource.
        if (data.getIconRes() != 0) {
            icon = (AppCompatImageView) root.findViewById(ResourceIds.color_icon);
            ViewExtKt.visible(icon);
            ((AppCompatImageView) root.findViewById(ResourceIds.color_icon)).setImageResource(data.getIconRes());
        } else {
            icon = (AppCompatImageView) root.findViewById(ResourceIds.color_icon);
            ViewExtKt.gone(icon);
            ((AppCompatImageView) root.findViewById(ResourceIds.color_icon)).setImageDrawable(null);
        }

        AppCompatTextView descriptionView;
        // A null description hides the text view. The text is still assigned below in both cases,
        // so a hidden view keeps no old text.
        if (data.getDescription() != null) {
            descriptionView = (AppCompatTextView) root.findViewById(ResourceIds.color_description);
            ViewExtKt.visible(descriptionView);
        } else {
            descriptionView = (AppCompatTextView) root.findViewById(ResourceIds.color_description);
            ViewExtKt.gone(descriptionView);
        }

        descriptionView = (AppCompatTextView) root.findViewById(ResourceIds.color_description);
        descriptionView.setText(data.getDescription());
    }

    public ColorViewHolder(View view) {
        this.itemView = view;
    }

    /**
     * Only the root view is held here, so there is nothing to release.
     */
    @Override
    public void clear() {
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


}
