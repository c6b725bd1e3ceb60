package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import androidx.lifecycle.r_2;

import p.g0.c.l_2;
import p.g0.d.d0;
import p.g0.d.m_2;
import p.z;

/**
 * Bound to a LiveData and forwards each state to it by posting the value, which is safe to call
 * from any thread.
 */
final class PostValueFunction extends m_2 implements l_2 {

    public final void postViewState(ImageRotationViewState imageRotationViewState) {
        ((r_2) g_4).j(imageRotationViewState);
    }

    @Override
    public final String getName() {
        return "postValue";
    }

    @Override
    public final p.k0.d_2 n() {
        return d0.b(r_2.class);
    }

    @Override
    public final String p() {
        return "postValue(Ljava/lang/Object;)V";
    }

    @Override
    public Object f(Object p1) {
        // The cast fails if a different type reaches this consumer.
        postViewState((ImageRotationViewState) p1);
        return z.a;
    }

    PostValueFunction(r_2 liveData) {
        super(1, liveData);
    }
}
