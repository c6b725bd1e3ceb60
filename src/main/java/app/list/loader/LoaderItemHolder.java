/*
 * Binder for the loading row, whose look comes entirely from its layout. bind only rejects null,
 * clear does nothing, and every other ViewBinder member defers to the library's default behaviour.
 */
package app.list.loader;

import android.view.View;

import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class LoaderItemHolder implements ViewBinder<LoaderItem> {

    public LoaderItemHolder() {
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
        Intrinsics.checkParameterIsNotNull(subscribers, "subscribers");
        ViewBinder.DefaultImpls.setSubscribers(this, subscribers);
    }

    @Override
    public void bind(LoaderItem data) {
        // LoaderItem has a single instance and no fields, so there is nothing to copy into the
        // view.
        Intrinsics.checkParameterIsNotNull(data, "data");
    }

    @Override
    public void clear() {
    }
}
