/*
 * Kotlin function reference bound to a feature's supported-product set; invoking it with a product
 * answers whether the set contains that product.
 */
package h.d.a.billing;

import app.billing.membership.SkuBillingInfo;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;

/**
 * Function object wrapping Set.contains for a bound set; the set is held in the inherited field
 * receiver.
 */
final class SetContainsFunction extends FunctionReference implements Function1 {
  SetContainsFunction(Set set) {
    // The 1 is the arity: invoke takes exactly one argument.
    super(1, set);
  }

  @Override
  public Object invoke(Object o) {
    // Any argument that is not a SkuBillingInfo fails the cast with ClassCastException.
    return contains2((SkuBillingInfo) o);
  }

  public final boolean contains2(SkuBillingInfo product) {
    return ((Set) receiver).contains(product);
  }

  @Override
  public final String getName() {
    return "contains";
  }

  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(Set.class);
  }

  @Override
  public final String getSignature() {
    return "contains(Ljava/lang/Object;)Z";
  }
}
