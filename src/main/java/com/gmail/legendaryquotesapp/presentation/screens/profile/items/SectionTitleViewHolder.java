/*
 * Holder for section title rows that implements ViewBinder directly instead of extending
 * HookedView. bind only sets the title text. Attach, detach, height, view, subscriber and hook
 * handling all defer to the interface's default implementations.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile.items;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ResourceIds;

import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SectionTitleViewHolder implements ViewBinder<TitleItemData> {
    /**
     * The inflated row, in which bind looks up the title view each time.
     */
    private final View view;

    public SectionTitleViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void onAttachedToWindow() {
        ViewBinder.DefaultImpls.onAttachedToWindow(this);
    }

    @Override
    public void onDetachedFromWindow() {
        ViewBinder.DefaultImpls.onDetachedFromWindow(this);
    }

    /**
     * Nothing to release, because bind sets only text and subscribes to nothing.
     */
    @Override
    public void clear() {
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
    public void setSubscribers(Map<Class<? extends HookEvent<Object>>, ? extends Function1<Object, Unit>> subscribers) {
        Intrinsics.checkNotNullParameter(subscribers, "subscribers");
        ViewBinder.DefaultImpls.setSubscribers(this, subscribers);
    }

    @Override
    public <H> HookEvent<H> getHook(Class<? extends HookEvent<H>> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Hook lookup comes from the interface default, and this holder dispatches no hooks
        // itself.
        return ViewBinder.DefaultImpls.getHook(this, type);

    }

    @Override
    public void bind(TitleItemData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        AppCompatTextView titleView = (AppCompatTextView) this.view.findViewById(ResourceIds.title_text);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.title_text");
        // The text is replaced on every bind, so a reused holder shows the new item's title.
        titleView.setText(data.getTitle());
    }
}
