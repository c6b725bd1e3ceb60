/*
 * Declares the lookup of the function that writes a value onto a view for an attribute key.
 */
package app.theming.attributes;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ApplierResolver {
  Function2<View, Object, Unit> resolve(AttributeKey<?, ?> attributeKey);
}
