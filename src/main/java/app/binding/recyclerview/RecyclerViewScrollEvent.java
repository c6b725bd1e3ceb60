/*
 * One RecyclerView scroll: the view together with its horizontal and vertical deltas.
 */
package app.binding.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerViewScrollEvent {
  RecyclerView getView();

  int getDx();

  int getDy();
}
