/*
 * Creates item holders for a parent view and supplies items by position.
 */
package app.decor.adapter;

import android.view.ViewGroup;

public interface ItemFactory<T extends Object> {
  ItemHolder<T> createHolder(ViewGroup parent);

  T getItem(int position);
}
