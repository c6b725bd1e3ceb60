/*
 * Indexed, read-only collection of menu items. MenuIterators.iteratorOf walks it by calling
 * getItem for each index from 0 up to size minus one.
 */
package app.menu;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MenuLike extends Iterable<MenuItemLike>, KMappedMarker {
   MenuItemLike getItem(int index);

   int size();

   final class MenuIterators {
      // Read-only iterator over the menu's items by index.
      public static Iterator<MenuItemLike> iteratorOf(final MenuLike menu) {
         final class MenuIterator implements Iterator<MenuItemLike>, KMappedMarker {
            private int index;

            @Override
            public MenuItemLike next() {
               return menu.getItem(this.index++);
            }

            @Override
            public boolean hasNext() {
               // size is read on every check, so items added or removed during iteration change
               // where it stops.
               return this.index < menu.size();
            }

            @Override
            public void remove() {
               // Iteration cannot change the menu.
               throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
         }
         return new MenuIterator();
      }
   }
}
