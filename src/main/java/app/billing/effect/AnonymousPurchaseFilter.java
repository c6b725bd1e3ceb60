/*
 * Turns an optional user into one boolean for an Rx map step. The result is true only when a user
 * is present and reports itself anonymous, and false when no user is present.
 */
package app.billing.effect;

import io.reactivex.functions.Function;

import app.user.User;
import app.util.booleans.BooleanSuppliers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class AnonymousPurchaseFilter<T, R> implements Function {
    public static final AnonymousPurchaseFilter instance = new AnonymousPurchaseFilter();
    
    public final boolean isAnonymousUser(@NotNull arrow.core.Option<? extends User> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // An empty Option maps to nothing, so getOrElse falls back to the false supplier;
        // Some(user) yields user.isAnonymous() boxed as a Boolean.
        return (Boolean)arrow.core.OptionKt.getOrElse(it.map((Function1)AnonymousUserProperty.instance), BooleanSuppliers.getFalseSupplier());
    }
    
    @Override
    public Object apply(Object option) {
        return this.isAnonymousUser((arrow.core.Option)option);
    }
}
