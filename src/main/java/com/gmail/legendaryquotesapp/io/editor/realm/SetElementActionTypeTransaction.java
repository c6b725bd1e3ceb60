/*
 * Realm transaction that sets one editor element's action type, finding the element by id through
 * queryElementById.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;

import app.realm.ext.RealmRxQueryKt;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

public final class SetElementActionTypeTransaction implements Realm.Transaction {
   private final String elementId;
   private final EditorElementActionType actionType;

   /**
    * Both values are null-checked when the transaction is built, before it is handed to Realm to
    * run.
    */
   public SetElementActionTypeTransaction(String id, EditorElementActionType type) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(type, "type");
      elementId = id;
      actionType = type;
   }

   /**
    * Unlike the project setters, there is no branch for a missing match: the lookup goes through
    * getRequireFirst and the result is written directly.
    */
   @Override
   public void execute(Realm realm) {
      Intrinsics.checkParameterIsNotNull(realm, "realm");
      ((EditorElementRealm)RealmRxQueryKt.getRequireFirst(EditorElementQueriesKt.queryElementById(realm, elementId))).setActionType(actionType);
   }
}
