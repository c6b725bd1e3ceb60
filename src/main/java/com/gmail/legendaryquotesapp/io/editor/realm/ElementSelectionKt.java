/*
 * Changes the selected flag on stored editor elements. Each public entry point forwards to a
 * private helper, which looks elements up through EditorElementQueriesKt and sets the flag on the
 * objects it finds. No transaction is opened here; any write happens in whatever context the
 * caller is already in.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import io.realm.Realm;

import java.util.Iterator;

public final class ElementSelectionKt {

  public static final void deselectElements(Realm realm, String[] within) {
    deselectElementsByIds(realm, within);
  }

  public static final void setSelected(Realm realm, String id, boolean selected) {
    setSelectedById(realm, id, selected);
  }

  private static final void deselectElementsByIds(Realm realm, String[] within) {
    // Only elements that are both flagged selected and listed in within are cleared. Ids that
    // match nothing, or that match an element that is not selected, are passed over without error.
    Iterable selectedElements = (Iterable)EditorElementQueriesKt.querySelectedElements(realm, within).findAll();
    Iterator iterator = selectedElements.iterator();

    while(iterator.hasNext()) {
      Object next = iterator.next();
      EditorElementRealm element = (EditorElementRealm)next;
      element.setSelected(false);
    }

  }

  private static final void setSelectedById(Realm realm, String id, boolean selected) {
    EditorElementRealm element = (EditorElementRealm)EditorElementQueriesKt.queryElementById(realm, id).findFirst();
    // An unknown id throws IllegalArgumentException, unlike the project setters in this package,
    // which skip a missing id.
    if (element == null) {
      throw new IllegalArgumentException("Invalid editor element Id");
    } else {
      element.setSelected(selected);
    }
  }
}
