/*
 * Runs deselectElements over the stored element ids inside a Realm write; execute changes nothing
 * else, and the array is kept as passed.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import io.realm.Realm;

import org.jetbrains.annotations.NotNull;

public final class DeleteElementsTransaction implements Realm.Transaction {
  private final String[] elementIds;

  public DeleteElementsTransaction(@NotNull String[] within) {
    this.elementIds = within;
  }

  @Override
  public void execute(@NotNull Realm realm) {
    ElementSelectionKt.deselectElements(realm, elementIds);
  }
}
