/*
 * Callback that takes one value and returns nothing.
 */
package app.decor.adapter;

public interface Consumer<T> {
  void accept(T value);
}
