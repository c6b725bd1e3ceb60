package app.client.base.util.provider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Convenience class providing the ways to act upon instantiation of the given value.
 *
 * @param <T> the concrete type of the value
 */
public abstract class DelegatingProvider<T> implements Provider<T> {
    private final Provider<T> delegate;

    /**
     * Base for providers that act on each instance right after the delegate creates it.
     */
    public DelegatingProvider(Provider<T> delegate) {
        Intrinsics.checkParameterIsNotNull(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public T get() {
        T instance = this.delegate.get();
        // The hook runs before the caller receives the instance, so it is set up on return.
        onProvided(instance);
        return instance;
    }

    public abstract void onProvided(T value);
}
