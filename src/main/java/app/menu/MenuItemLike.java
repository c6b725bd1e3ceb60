/*
 * Read-only menu entry exposing its id, title text and icon drawable.
 */
package app.menu;

import android.graphics.drawable.Drawable;

public interface MenuItemLike {
   int getItemId();

   CharSequence getTitle();

   Drawable getIcon();
}
