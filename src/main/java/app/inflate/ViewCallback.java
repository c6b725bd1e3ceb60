/*
 * Declares the hook that receives each inflated view and its resource-referencing attributes.
 */
package app.inflate;

import android.view.View;

import java.util.Map;

public interface ViewCallback {
    void onAttributesParsed(View view, Map<String, Integer> attributes);
}
