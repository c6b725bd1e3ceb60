/*
 * Applies a value by looking up an applier keyed on the attribute name and on the runtime classes
 * of the value and the view, then invoking it.
 */
package app.theming.attributes;

import android.view.View;

import app.theming.ThemedViewMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResolvingAttributeApplier implements AttributeApplier {

  private final ApplierResolver resolver;

  public ResolvingAttributeApplier(ApplierResolver resolver) {
    Intrinsics.checkParameterIsNotNull(resolver, "resolver");
    this.resolver = resolver;
  }

  public boolean apply(String attributeName, View view, Object newValue, ThemedViewMetadata metadata) {
    Intrinsics.checkParameterIsNotNull(attributeName, "attributeName");
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(newValue, "value");
    Intrinsics.checkParameterIsNotNull(metadata, "metadata");
    
    // The key uses runtime classes, so a String on a TextView builds the key (name, String,
    // TextView) and the resolver handles any supertype match.
    Function2<View, Object, Unit> applier = resolver.resolve(new AttributeKey<>(
        attributeName,
        newValue.getClass(),
        view.getClass()
    ));
    
    // Returning false when no applier is found lets a composite applier go on to the next one.
    if (applier != null) {
      applier.invoke(view, newValue);
      return true;
    } else {
      return false;
    }
  }
}
