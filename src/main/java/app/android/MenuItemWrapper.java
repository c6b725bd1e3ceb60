/*
 * Exposes a menu item's title, icon and id through the MenuItemLike interface, reading each from
 * the wrapped item on every call so later changes to the item show through.
 */
package app.android;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import app.menu.MenuItemLike;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a platform MenuItem to MenuItemLike.
 */
public final class MenuItemWrapper implements MenuItemLike {
    final MenuItem menuItem;

    MenuItemWrapper(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public CharSequence getTitle() {
        MenuItem menuItem = this.menuItem;
        Intrinsics.checkNotNullExpressionValue(menuItem, "menuItem");
        CharSequence title = menuItem.getTitle();
        // A menu item with no title fails here instead of returning null; the icon below may still
        // be null.
        Intrinsics.checkNotNullExpressionValue(title, "menuItem.title");
        return title;
    }

    public Drawable getIcon() {
        MenuItem menuItem = this.menuItem;
        Intrinsics.checkNotNullExpressionValue(menuItem, "menuItem");
        return menuItem.getIcon();
    }

    public int getItemId() {
        MenuItem menuItem = this.menuItem;
        Intrinsics.checkNotNullExpressionValue(menuItem, "menuItem");
        return menuItem.getItemId();
    }
}
