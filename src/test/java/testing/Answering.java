package testing;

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
}
