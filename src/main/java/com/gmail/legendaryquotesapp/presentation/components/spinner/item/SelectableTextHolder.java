/*
 * Binds one SelectableItem to a row view: title, optional subtitle, typeface, start icon, text
 * colour, icon tint and check mark. Two colours are worked out on each bind, the theme accent and
 * the primary text colour, each made readable against the page colour. Every path through bind
 * sets the title's text colour and icon tint, so a recycled row keeps none from its previous item.
 * Views are looked up by id on each bind, and the row view is the only state held. The lifecycle
 * and hook members fall through to the ViewBinder defaults, and clear does nothing.
 */
package com.gmail.legendaryquotesapp.presentation.components.spinner.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import app.ResourceIds;
import app.view.extensions.ViewVisibilityKt;
import app.android.ContextExtKt;
import app.binding.TextViewKt;
import app.binding.ViewExtKt;
import app.theme.ColorUtilsKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SelectableTextHolder<T extends SelectableItem> implements ViewBinder<T> {
    private final View itemView;

    @Override
    public void bind(T data) {
        Context context = this.itemView.getContext();
        // The popup's fill is the page's colour (its layout's spinner_popup_background): each colour keeps its theme colour where it reads on it, else its tone made readable there.
        int accentColor = ColorUtilsKt.readableTextColor(ContextExtKt.getColorCompat(context, R.color.color_accent), ContextExtKt.pageColor(context));
        context = this.itemView.getContext();
        int textColor = ColorUtilsKt.readableTextColor(ContextExtKt.getColorCompat(context, R.color.color_primary_text), ContextExtKt.pageColor(context));
        AppCompatImageView checkMark;
        // Items without a check mark get it gone so it takes no space. Items that may show one get
        // it invisible, which keeps its space so titles line up, and only a selected row makes it
        // visible.
        if (!data.showsCheckMark()) {
            checkMark = this.itemView.findViewById(ResourceIds.select_check_mark);
            ViewExtKt.gone(checkMark);
        } else {
            checkMark = this.itemView.findViewById(ResourceIds.select_check_mark);
            ViewExtKt.invisible(checkMark);
        }

        AppCompatTextView titleView = this.itemView.findViewById(ResourceIds.selectable_text);
        titleView.setText(data.getTitle());
        ColorStateList tintList;
        // Text takes the accent colour only when highlightsText is true; otherwise it is reset so a
        // reused row does not keep an accent colour from an earlier bind.
        if (data.isSelected()) {
            // The check mark becomes visible only when the item is both selected and
            // showsCheckMark is true.
            if (data.showsCheckMark()) {
                checkMark = this.itemView.findViewById(ResourceIds.select_check_mark);
                ViewExtKt.visible(checkMark);
                // The white mark takes the picked text's accent, readable on the popup's page colour.
                checkMark.setImageTintList(ColorStateList.valueOf(accentColor));
            }

            if (data.highlightsText()) {
                ((AppCompatTextView) this.itemView.findViewById(ResourceIds.selectable_text)).setTextColor(accentColor);
            } else {
                ((AppCompatTextView) this.itemView.findViewById(ResourceIds.selectable_text)).setTextColor(textColor);
            }

            // The icon tint is independent of the text colour. For example, with selected true,
            // highlightsText false and usesAccentColor true, the text takes the primary text
            // colour and the icon takes the accent.
            if (data.usesAccentColor()) {
                titleView = this.itemView.findViewById(ResourceIds.selectable_text);
                tintList = ColorStateList.valueOf(accentColor);
                TextViewKt.setCompoundDrawableTintListCompat(titleView, tintList);
            } else {
                titleView = this.itemView.findViewById(ResourceIds.selectable_text);
                tintList = ColorStateList.valueOf(textColor);
                TextViewKt.setCompoundDrawableTintListCompat(titleView, tintList);
            }
        } else {
            ((AppCompatTextView) this.itemView.findViewById(ResourceIds.selectable_text)).setTextColor(textColor);
            titleView = this.itemView.findViewById(ResourceIds.selectable_text);
            tintList = ColorStateList.valueOf(textColor);
            TextViewKt.setCompoundDrawableTintListCompat(titleView, tintList);
        }

        AppCompatTextView subtitleTextView = this.itemView.findViewById(ResourceIds.selectable_subtitle);
        String subtitle = data.getSubtitle();
        // The subtitle is gone when it is null, empty or only whitespace such as "  ", and shown
        // otherwise.
        ViewVisibilityKt.goneIf(subtitleTextView, subtitle == null || StringsKt.isBlank(subtitle));
        subtitleTextView.setText(data.getSubtitle());
        // Title and subtitle share the item's typeface.
        subtitleTextView.setTypeface(data.getTypeface());
        titleView = this.itemView.findViewById(ResourceIds.selectable_text);
        titleView.setTypeface(data.getTypeface());
        ((AppCompatTextView) this.itemView.findViewById(ResourceIds.selectable_text))
                .setCompoundDrawablesRelativeWithIntrinsicBounds(data.getIcon(), null, null, null);
    }

    @Override
    public void clear() {
    }

    public SelectableTextHolder(View view) {
        this.itemView = view;
    }

    /**
     * This member and those below forward to the ViewBinder interface defaults.
     */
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
}
