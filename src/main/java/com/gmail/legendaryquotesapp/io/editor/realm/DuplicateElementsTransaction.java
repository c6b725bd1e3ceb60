/*
 * Copies the Realm elements whose ids are given and returns the ids of the copies. Each match is
 * converted with fromEditorElement, given a new id from the IdGenerator and inserted, which needs
 * an open write transaction.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import h.d.a.m.id.IdGenerator;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

public final class DuplicateElementsTransaction implements Function1<Realm, List<? extends String>> {

  private final IdGenerator keyProvider;
  private final String[] elementIds;

  public DuplicateElementsTransaction(@NotNull IdGenerator keyProvider,
    @NotNull String[] elementIds) {
    this.keyProvider = keyProvider;
    this.elementIds = elementIds;
  }

  @Override
  public List<String> invoke(Realm realm) {
    RealmResults<EditorElementRealm> elementsToDuplicate = EditorElementQueriesKt.queryElementsByIds(realm, elementIds, null, 2, null)
      .findAll();
    // One new id is added per element found, in query order. Ids that match nothing are skipped,
    // so three ids with one unknown yield two new ids.
    ArrayList<String> createdIds = new ArrayList<>(elementsToDuplicate.size());

    // Each copy gets a freshly generated id before being inserted
    for (EditorElementRealm element : elementsToDuplicate) {
      String newId = keyProvider.generate();
      EditorElementRealm duplicate = EditorElementRealm.Companion.fromEditorElement(element);
      duplicate.setId(newId);
      realm.insert(duplicate);
      createdIds.add(newId);
    }
    return createdIds;
  }
}
