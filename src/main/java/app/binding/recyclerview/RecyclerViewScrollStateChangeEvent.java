/*
 * A RecyclerView scroll state change, reported as its new state value.
 */
package app.binding.recyclerview;

public interface RecyclerViewScrollStateChangeEvent {
  int getState();
}
