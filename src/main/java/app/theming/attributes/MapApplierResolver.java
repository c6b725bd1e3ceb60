/*
 * Finds the applier function for an attribute key, first by exact key in the registered map.
 * Failing that, it scans for a registered key with the same name whose view and value classes are
 * supertypes of the requested ones. A key that matches neither way resolves to null.
 */
package app.theming.attributes;

import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MapApplierResolver implements ApplierResolver {

  private final Map<AttributeKey<?, ?>, Function2<View, Object, Unit>> appliers;
  private final HashMap<AttributeKey<?, ?>, Function2<View, Object, Unit>> cache;

  public MapApplierResolver(Map<AttributeKey<?, ?>, ? extends Function2<? super View, Object, Unit>> allAppliers) {
    Intrinsics.checkParameterIsNotNull(allAppliers, "allAppliers");
    this.appliers = (Map) allAppliers;
    this.cache = new HashMap();
  }

  public Function2<View, Object, Unit> resolve(AttributeKey<?, ?> key) {
    Intrinsics.checkParameterIsNotNull(key, "key");
    Function2 applierFunction =
        appliers.get(key) == null ? cache.get(key) : appliers.get(key);
    if (applierFunction == null) {
      // Fall back to the first registered key whose view and value classes are supertypes of the requested ones
      Iterator iteratorApplier = this.appliers.keySet().iterator();
      AttributeKey appliersKey;

      while (true) {
        if (iteratorApplier.hasNext()) {
          Object newKey = iteratorApplier.next();
          AttributeKey candidateKey = (AttributeKey) newKey;
          // Example: a request for an Integer value on a Button matches a key registered for
          // Integer on View, because View is assignable from Button; when several keys match, the
          // map's iteration order decides which one wins.
          if (Intrinsics.areEqual(candidateKey.getAttributeName(), key.getAttributeName())
              && candidateKey.getBaseViewClass().isAssignableFrom(key.getBaseViewClass())
              && candidateKey.getValueClass().isAssignableFrom(key.getValueClass())
          ) {
            appliersKey = (AttributeKey) newKey;
            break;
          }
          continue;
        }

        appliersKey = null;
        break;
      }

      if (appliersKey != null) {
        Object value = this.appliers.get(appliersKey);
        // Throws if the matched key maps to null, so registered appliers must be non-null.
        if (value == null) {
          throw new IllegalArgumentException("Required value was null.".toString());
        }

        applierFunction = (Function2) value;
        cache.put(appliersKey, applierFunction);
      }
    }

    return applierFunction;
  }
}
