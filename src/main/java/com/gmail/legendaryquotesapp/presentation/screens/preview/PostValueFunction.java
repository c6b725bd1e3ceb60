package com.gmail.legendaryquotesapp.presentation.screens.preview;

import androidx.lifecycle.r_2;

import app.render.RenderData;

import g.b.f_2;

import p.g0.c.Function1;
import p.g0.d.FunctionReference;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.z;

/**
 * A function reference to LiveData.postValue, bound to the live data passed in.
 */
final class PostValueFunction extends FunctionReference implements Function1 {
    public final void postRenderData(f_2<RenderData> renderData) {
        ((r_2) g_4).j(renderData);
    }

    /**
     * Arity 1 with the live data as the bound receiver.
     */
    PostValueFunction(r_2 liveData) {
        super(1, liveData);
    }

    @Override
    public final String getName() {
        return "postValue";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.b(r_2.class);
    }

    @Override
    public final String getSignature() {
        // The name and signature must match postValue so reflection reports the function
        // correctly.
        return "postValue(Ljava/lang/Object;)V";
    }

    @Override
    public Object invoke(Object obj) {
        postRenderData((f_2) obj);
        // Returns the unit value because the function is declared to return one.
        return z.a;
    }
}
