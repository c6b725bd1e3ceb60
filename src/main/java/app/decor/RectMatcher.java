/*
 * A true result stops SpacingDecoration from adding its default spacing.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface RectMatcher {
  boolean matches(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);
}
