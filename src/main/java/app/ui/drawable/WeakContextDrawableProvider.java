/*
 * Provider from javax.inject that builds a drawable from its factory each time get is called. It
 * holds its context only through a WeakReference, so the provider by itself does not keep the
 * context alive.
 */
package app.ui.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import javax.inject.Provider;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

final class WeakContextDrawableProvider implements Provider<Drawable> {
    private final Function1<Context, Drawable> factory;
    private final WeakReference<Context> contextRef;

    @Override
    public Drawable get() {
        Context context = contextRef.get();
        if (context != null) {
            return factory.invoke(context);
        } else {
            // Once the context has been garbage-collected, get returns null instead of a drawable,
            // so callers must handle a null result.
            return null;
        }
    }

    public WeakContextDrawableProvider(Context context, Function1<? super Context, ? extends Drawable> factory){
        contextRef = new WeakReference<>(context);
        // The unchecked cast narrows the wildcard type; invoke only ever receives a Context and
        // returns a Drawable.
        this.factory = (Function1<Context, Drawable>) factory;
    }
 }
