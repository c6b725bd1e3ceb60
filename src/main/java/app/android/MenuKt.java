package app.android;

import android.view.Menu;
import android.view.MenuItem;

import java.util.Iterator;

import app.menu.Menu2;
import app.menu.MenuItem2;
import kotlin.jvm.internal.Intrinsics;

public final class MenuKt {
    /**
     * Live view of menu: size and items are read on each call, nothing is copied.
     */
    public static final Menu2 asMenuLike(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "$this$toMenuLike");
        return new Menu2() {
            @Override
            public MenuItem2 getItem(int index) {
                // A fresh wrapper per call, so two reads of one index give different objects.
                MenuItem item = menu.getItem(index);
                return new MenuItemWrapper(item);
            }

            @Override
            public Iterator<MenuItem2> iterator() {
                return Menu2.MenuIterators.iteratorOf(this);
            }

            @Override
            public int size() {
                return menu.size();
            }
        };
    }
}
