/*
 * Wraps a platform Menu as a MenuLike without copying it: size and getItem read the menu on each
 * call, and iteration is delegated to MenuLike.MenuIterators with this adapter.
 */
package app.android;

import android.view.Menu;
import android.view.MenuItem;

import java.util.Iterator;

import app.menu.MenuLike;
import app.menu.MenuItemLike;
import kotlin.jvm.internal.Intrinsics;

public final class MenuKt {
    public static final MenuLike asMenuLike(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "$this$toMenuLike");
        return new MenuLike() {
            @Override
            public MenuItemLike getItem(int index) {
                MenuItem item = menu.getItem(index);
                // A new wrapper is made on every call, so two calls for the same index give
                // distinct objects.
                return new MenuItemWrapper(item);
            }

            @Override
            public Iterator<MenuItemLike> iterator() {
                return MenuLike.MenuIterators.iteratorOf(this);
            }

            @Override
            public int size() {
                return menu.size();
            }
        };
    }
}
