package app.list.error;

import android.view.View;
import android.widget.TextView;

import app.ResourceIds;

import com.gmail.maxim.glukhov16.scalableadapter.item.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.item.ViewBinder;

import p.Unit;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;

import java.util.Map;

/**
 * Binds an ErrorItemData into the error row; all lifecycle hooks use the interface defaults.
 */
public final class ErrorItemHolder implements ViewBinder<ErrorItemData> {

    private final View view;

    public ErrorItemHolder(View view) {
        p.g0.d.Intrinsics.h(view, "view");
        this.view = view;
    }

    @Override
    public <H> HookEvent<H> findSubscriber(Class<? extends HookEvent<H>> type) {
        Intrinsics.h(type, "type");
        return ViewBinder.DefaultImpls.findSubscriber(this, type);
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
        Intrinsics.h(subscribers, "subscribers");
        ViewBinder.DefaultImpls.setSubscribers(this, subscribers);
    }

    @Override
    public void bind(ErrorItemData data) {
        p.g0.d.Intrinsics.h(data, "data");
        // The message is shown as the text of the error button view, so the layout must contain
        // that id as a TextView.
        TextView view = (TextView) this.view.findViewById(ResourceIds.error_item_button);
        // Fails fast if the layout lacks the error button view instead of failing later on
        // setText.
        p.g0.d.Intrinsics.d(view, "view.error_item_button");
        view.setText(data.getMessage());
    }

    /**
     * Nothing to release, because bind only sets text that the next bind overwrites.
     */
    @Override
    public void clear() {
    }
}
