package com.gmail.legendaryquotesapp.io.editor.realm;

import io.realm.Realm;

import java.util.Iterator;

/**
 * These helpers write to managed objects, so they must run inside an open Realm write transaction.
 */
public final class ElementSelectionKt {

  public static final void deselectElements(Realm $this$deselectElements, String[] within) {
    deselectElementsByIds($this$deselectElements, within);
  }

  public static final void setSelected(Realm $this$setSelected, String id, boolean selected) {
    setSelectedById($this$setSelected, id, selected);
  }

  private static final void deselectElementsByIds(Realm $this$deselectElementsByIds, String[] within) {
    // Only elements already selected are fetched, so deselection never writes an element that is
    // already deselected.
    Iterable selectedElements = (Iterable)EditorElementQueriesKt.querySelectedElements($this$deselectElementsByIds, within).findAll();
    Iterator iterator = selectedElements.iterator();

    while(iterator.hasNext()) {
      Object next = iterator.next();
      EditorElementRealm element = (EditorElementRealm)next;
      element.setSelected(false);
    }

  }

  private static final void setSelectedById(Realm $this$setSelectedById, String id, boolean selected) {
    EditorElementRealm element = (EditorElementRealm)EditorElementQueriesKt.queryElementById($this$setSelectedById, id).findFirst();
    // An unknown id throws, unlike the project setters, which ignore a missing id.
    if (element == null) {
      throw new IllegalArgumentException("Invalid editor element Id");
    } else {
      element.setSelected(selected);
    }
  }
}
