/*
 * Backs the listener's Boolean interacting flag as an observable property and, after each write,
 * calls the owning listener's onInteractionChange callback with the new value.
 */
package app.ui.swipe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class InteractingObserver extends ObservableProperty {

    final Object capturedValue;
    final InteractionTouchListener listener;

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        boolean newInteracting = (Boolean) newValue;
        boolean oldInteracting = (Boolean) oldValue;
        // Writing the value it already holds notifies nothing, so only real flips between true and
        // false reach the callback.
        if (oldInteracting != newInteracting) {
            InteractionTouchListener.getOnInteractionChange(this.listener).invoke(newInteracting);
        }
    }

    public InteractingObserver(Object capturedValue, Object initialValue,
        InteractionTouchListener listener) {
        super(initialValue);
        this.capturedValue = capturedValue;
        this.listener = listener;
    }
}
