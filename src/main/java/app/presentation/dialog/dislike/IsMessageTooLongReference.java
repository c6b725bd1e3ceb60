/*
 * Singleton Kotlin property reference to DislikeQuoteViewState.isMessageTooLong, used in map to
 * turn each view state into a Boolean.
 */
package app.presentation.dialog.dislike;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class IsMessageTooLongReference extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new IsMessageTooLongReference();

    IsMessageTooLongReference() {
    }

    @Override
    public Object get(Object receiver) {
        // Casts the receiver to DislikeQuoteViewState and boxes the result, so a receiver of any
        // other type fails the cast.
        return ((DislikeQuoteViewState) receiver).isMessageTooLong();
    }

    @Override
    public final String getName() {
        return "isMessageTooLong";
    }

    /**
     * getOwner and getSignature describe the property to Kotlin reflection only.
     */
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DislikeQuoteViewState.class);
    }

    @Override
    public final String getSignature() {
        return "isMessageTooLong()Z";
    }
}
