package h.d.a.billing;

import app.billing.membership.SkuBillingInfo;

import java.util.Set;

import p.g0.c.l_2;
import p.g0.d.d0;
import p.g0.d.m_2;

/**
 * Function object wrapping Set.contains for a bound set; the set is held in the inherited field
 * g_4.
 */
final class SetContainsFunction extends m_2 implements l_2 {
  SetContainsFunction(Set set) {
    super(1, set);
  }

  @Override
  public Object f(Object o) {
    return contains2((SkuBillingInfo) o);
  }

  public final boolean contains2(SkuBillingInfo product) {
    // Membership uses SkuBillingInfo equality, so unlocking products must equal the catalog
    // instances or compare equal.
    return ((Set) g_4).contains(product);
  }

  @Override
  public final String getName() {
    return "contains";
  }

  @Override
  public final p.k0.d_2 n() {
    return d0.b(Set.class);
  }

  @Override
  public final String p() {
    return "contains(Ljava/lang/Object;)Z";
  }
}
