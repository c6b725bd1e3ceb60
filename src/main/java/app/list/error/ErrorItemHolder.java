/*
 * Binds an ErrorItemData to an inflated error row by writing its message into the view with id
 * error_item_button. Every other ViewBinder member (hooks, relative height, view, attach, detach,
 * subscribers) falls back to the library's default behaviour. clear has nothing to undo because
 * each bind replaces the text.
 */
package app.list.error;

import android.view.View;
import android.widget.TextView;

import app.ResourceIds;

import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ErrorItemHolder implements ViewBinder<ErrorItemData> {

    /**
     * The row root, from which the text view is looked up on each bind.
     */
    private final View view;

    public ErrorItemHolder(View view) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Override
    public <H> HookEvent<H> getHook(Class<? extends HookEvent<H>> type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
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
        Intrinsics.checkParameterIsNotNull(subscribers, "subscribers");
        ViewBinder.DefaultImpls.setSubscribers(this, subscribers);
    }

    @Override
    public void bind(ErrorItemData data) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(data, "data");
        // The cast assumes the id names a TextView in this layout; any other view type throws
        // ClassCastException.
        TextView view = (TextView) this.view.findViewById(ResourceIds.error_item_button);
        // Throws if the inflated layout has no view with this id.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "view.error_item_button");
        view.setText(data.getMessage());
    }

    @Override
    public void clear() {
    }
}
