/*
 * Clears the selection of the given elements with deselectElements, then marks selectedId as
 * selected. Because deselection runs first, selectedId still ends up selected when it is also in
 * the array.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import io.realm.Realm;

import org.jetbrains.annotations.NotNull;

public final class DeleteElementsAndSelectTransaction implements Realm.Transaction {
  private final String[] elementIds;
  private final String selectedId;

  public DeleteElementsAndSelectTransaction(@NotNull String[] within, @NotNull String selectedId) {
    this.elementIds = within;
    this.selectedId = selectedId;
  }

  @Override
  public void execute(@NotNull Realm realm) {
    ElementSelectionKt.deselectElements(realm, elementIds);
    ElementSelectionKt.setSelected(realm, selectedId, true);
  }
}
