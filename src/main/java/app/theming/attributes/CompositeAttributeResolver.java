/*
 * Asks several resolvers in constructor order and returns the first non-null value, or null when
 * none has one. A null from a resolver means that the next resolver is tried.
 */
package app.theming.attributes;

import android.view.View;

import app.theming.AttributeResolver;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeAttributeResolver implements AttributeResolver {

  private final List<AttributeResolver> resolvers;

  public CompositeAttributeResolver(AttributeResolver... resolvers) {
    Intrinsics.checkParameterIsNotNull(resolvers, "resolvers");
    this.resolvers = ArraysKt.toList(resolvers);
  }

  public Object resolve(View view, String attributeName) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(attributeName, "attributeName");
    
    // An earlier resolver's value hides any later resolver's value for the same view and
    // attribute.
    for (AttributeResolver resolver : resolvers) {
      Object value = resolver.resolve(view, attributeName);
      if (value != null) {
        return value;
      }
    }

    return null;
  }
}
