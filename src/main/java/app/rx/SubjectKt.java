/*
 * Replaces a BehaviorSubject's current value with mapper applied to it, and throws
 * IllegalArgumentException when the subject holds no value yet.
 */
package app.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectKt {
    public static final <T> void replaceRequireNext(io.reactivex.subjects.BehaviorSubject<T> receiver, Function1<? super T, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$replaceRequireNext");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        T current = receiver.getValue();
        if (current == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            // Reading the value and emitting the new one are two separate steps.
            receiver.onNext(mapper.invoke(current));
        }
    }
}
