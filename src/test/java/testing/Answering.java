package testing;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** Collaborators a test does not look at: an interface whose calls answer with one value. */
public final class Answering {
    private Answering() {
    }

    /** Every call answers {@code value}. */
    public static <T> T answering(Class<T> type, Object value) {
        return answering(type, null, value);
    }

    /** Calls of {@code method} answer {@code value}, others null; a null method name answers every call. */
    public static <T> T answering(Class<T> type, String method, Object value) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, called, args) -> method == null || called.getName().equals(method) ? value : null));
    }

    /** Streams that never emit and writes that complete, unless the handler (if any) answers otherwise. */
    public static <T> T quiet(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            Object answer = handler == null ? null : handler.invoke(p, m, a);
            if (answer != null) return answer;
            Class<?> r = m.getReturnType();
            if (r == Completable.class) return Completable.complete();
            if (r == Flowable.class) return Flowable.never();
            if (r == Single.class) return Single.never();
            if (r == Maybe.class) return Maybe.empty();
            if (r == Observable.class) return Observable.never();
            return r == boolean.class ? Boolean.FALSE : null;
        }));
    }
}
