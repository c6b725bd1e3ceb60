package app.client.base.util.provider;

import androidx.lifecycle.ViewModelStoreOwner;

import com.gmail.legendaryquotesapp.core.lifecycle.LifecycleCallback;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Convenience class allowing to bind a ViewModel into its lifecycle at the point of its creation.
 *
 * @param <T> the concrete type of the value
 */
public final class LifecycleOwnerProvider<T extends LifecycleCallback> extends DelegatingProvider<T> {
    /**
     * Handed to every provided value so it can bind to this owner's lifecycle.
     */
    private final ViewModelStoreOwner viewModelStoreOwner;

    public LifecycleOwnerProvider(Provider<T> provider, ViewModelStoreOwner viewModelStoreOwner) {
        super(provider);
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        Intrinsics.checkParameterIsNotNull(viewModelStoreOwner, "viewModelStoreOwner");
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    @Override
    public void onProvided(T value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Runs on every get, so each new instance is bound to the same owner.
        value.onChanged(this.viewModelStoreOwner);
    }
}
