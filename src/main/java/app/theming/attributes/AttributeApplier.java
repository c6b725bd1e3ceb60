/*
 * Declares applying a named attribute value to a view, with the boolean reporting whether it was
 * applied.
 */
package app.theming.attributes;

import android.view.View;

import app.theming.ThemedViewMetadata;

public interface AttributeApplier {
  boolean apply(String attr, View view, Object value, ThemedViewMetadata metadata);
}
