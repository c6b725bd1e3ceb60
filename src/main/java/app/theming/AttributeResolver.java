/*
 * Declares how a value is looked up for a named attribute on a given view.
 */
package app.theming;

import android.view.View;

public interface AttributeResolver {
  Object resolve(View view, String attr);
}
