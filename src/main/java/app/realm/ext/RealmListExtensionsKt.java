/*
 * Helpers that add to a RealmList only when an element passes a check, by default that it is
 * absent, and apply adds or removals across many elements.
 */
package app.realm.ext;

import io.realm.RealmList;

import kotlin.jvm.functions.Function1;

public final class RealmListExtensionsKt {

  public static <E> boolean distinctAdd(RealmList<E> list, E element, Function1<? super E, Boolean> predicate) {
    if (predicate.invoke(element)) {
      list.add(element);
      return true;
    } else {
      return false;
    }
  }


  /**
   * Adds [element] only if it is not yet contained in the list.
   */
  public static <E> boolean distinctAdd(RealmList<E> list, E element) {
    // indexOf returns -1 only when absent, so duplicates are rejected and false is returned.
    return distinctAdd(list, element, it -> list.indexOf(it) == -1);
  }


  public static <E> void processDistinctIterable(RealmList<E> list, boolean add, Iterable<? extends E> elements) {
    for (E it : elements) {
      if (add) {
        distinctAdd(list, it);
      } else {
        // Removal skips the distinct check; remove drops only the first equal element.
        list.remove(it);
      }
    }
  }


  public static <E> void processDistinctArray(RealmList<E> list, boolean add, E... elements) {
    for (E it : elements) {
      if (add) {
        distinctAdd(list, it);
      } else {
        list.remove(it);
      }
    }
  }
}
