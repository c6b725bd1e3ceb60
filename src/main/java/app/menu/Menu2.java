package app.menu;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Menu that can be iterated over its items in index order.
 */
public interface Menu2 extends Iterable<MenuItem2>, KMappedMarker {
   MenuItem2 getItem(int index);

   int size();

   final class MenuIterators {
      // Read-only iterator over the menu's items by index.
      public static Iterator<MenuItem2> iteratorOf(final Menu2 menu) {
         final class MenuIterator implements Iterator<MenuItem2>, KMappedMarker {
            private int index;

            @Override
            public MenuItem2 next() {
               // Reads by position each time, so items changed during iteration are seen.
               return menu.getItem(this.index++);
            }

            @Override
            public boolean hasNext() {
               // Size is re-read on every check, so growth or shrinking during iteration is seen.
               return this.index < menu.size();
            }

            @Override
            public void remove() {
               // Read-only: removal always throws.
               throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
         }
         return new MenuIterator();
      }
   }
}
