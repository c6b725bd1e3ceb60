/*
 * Binds one item to its view and exposes that view.
 */
package app.decor.adapter;

import android.view.View;

public interface ItemHolder<T extends Object> {
  void bind(T item);

  View getItemView();
}
