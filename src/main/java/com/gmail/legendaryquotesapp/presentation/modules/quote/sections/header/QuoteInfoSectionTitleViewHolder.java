/*
 * Binds a QuoteInfoSectionTitleItemData to a row view by writing its title into the title
 * TextView. Only bind does any work. Hooks, relative height, the view getter, attach/detach events
 * and subscribers all fall back to the ViewBinder interface's default behaviour. clear has nothing
 * to release because bind keeps no subscriptions.
 */
package com.gmail.legendaryquotesapp.presentation.modules.quote.sections.header;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuoteInfoSectionTitleViewHolder implements ViewBinder<QuoteInfoSectionTitleItemData> {
    private final View view;

    public QuoteInfoSectionTitleViewHolder(View view) {
        this.view = view;
    }

    /**
     * Looks the TextView up on every bind instead of caching it; the cast requires the view with
     * that id to be an AppCompatTextView. Only the title is applied here, not the spacing.
     */
    @Override
    public void bind(QuoteInfoSectionTitleItemData data) {
        TextView titleView = (AppCompatTextView) view.findViewById(R.id.quote_info_section_title);
        titleView.setText(data.getTitle());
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

    /**
     * Left empty because bind creates nothing that outlives the call.
     */
    @Override
    public void clear() {}
}
