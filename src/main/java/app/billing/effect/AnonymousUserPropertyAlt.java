/*
 * Wraps User.isAnonymous as a one-argument property reference; the view model's restore flow uses
 * it as the predicate that lets only anonymous users through. Name, owner and signature only
 * describe the member being referenced.
 */
package app.billing.effect;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

import app.user.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class AnonymousUserPropertyAlt extends PropertyReference1 {
    public static final KProperty1 instance = new AnonymousUserPropertyAlt();
    
    @Nullable
    @Override
    public Object get(@Nullable Object receiver) {
        // Works only on a User receiver; the boxed Boolean it returns is what FunctionPredicate
        // later unboxes.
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
