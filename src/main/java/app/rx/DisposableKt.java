package app.rx;

import io.reactivex.CompletableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class DisposableKt {
    /**
     * True while isDisposed() reports false.
     */
    public static final boolean isNotDisposed(CompletableEmitter receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$isNotDisposed");
        return receiver.isDisposed() ^ true;
    }

    /**
     * Same inversion of isDisposed() for this type.
     */
    public static final <T> boolean isNotDisposed(ObservableEmitter<T> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$isNotDisposed");
        return receiver.isDisposed() ^ true;
    }

    /**
     * Same inversion of isDisposed() for this type.
     */
    public static final <T> boolean isNotDisposed(SingleEmitter<T> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$isNotDisposed");
        return receiver.isDisposed() ^ true;
    }
}
