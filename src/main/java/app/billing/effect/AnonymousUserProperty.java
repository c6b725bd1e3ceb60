/*
 * Exposes User.isAnonymous as a Kotlin property reference, so it can be passed wherever a
 * one-argument function is expected, as in Option.map. The name, owner and signature methods only
 * describe that member, and get does the actual reading.
 */
package app.billing.effect;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

import app.user.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class AnonymousUserProperty extends PropertyReference1 {
    public static final KProperty1 instance = new AnonymousUserProperty();
    
    @Nullable
    @Override
    public Object get(@Nullable Object receiver) {
        // The receiver must be a User; any other object fails the cast with a ClassCastException,
        // and null is dereferenced.
        return ((User)receiver).isAnonymous();
    }
    
    @NotNull
    @Override
    public String getName() {
        return "isAnonymous";
    }
    
    @NotNull
    @Override
    public KDeclarationContainer getOwner() {
        return (KDeclarationContainer) Reflection.getOrCreateKotlinClass(User.class);
    }
    
    @NotNull
    @Override
    public String getSignature() {
        return "isAnonymous()Z";
    }
}
