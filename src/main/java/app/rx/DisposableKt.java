package app.rx;

import m.a.c;
import m.a.s_2;
import m.a.z;

import kotlin.jvm.internal.Intrinsics;

public final class DisposableKt {
    /**
     * True while b() reports false.
     */
    public static final boolean isNotDisposed(c receiver) {
        Intrinsics.h(receiver, "$this$isNotDisposed");
        return receiver.b() ^ true;
    }

    /**
     * Same inversion of b() for this type.
     */
    public static final <T> boolean isNotDisposed(s_2<T> receiver) {
        Intrinsics.h(receiver, "$this$isNotDisposed");
        return receiver.b() ^ true;
    }

    /**
     * Same inversion of b() for this type.
     */
    public static final <T> boolean isNotDisposed(z<T> receiver) {
        Intrinsics.h(receiver, "$this$isNotDisposed");
        return receiver.b() ^ true;
    }
}
