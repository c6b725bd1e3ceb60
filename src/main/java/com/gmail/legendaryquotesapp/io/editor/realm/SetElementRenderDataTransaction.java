/*
 * Realm transaction that stores a render-data string on one editor element, finding the element by
 * id through queryElementById.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import app.realm.ext.RealmRxQueryKt;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

public final class SetElementRenderDataTransaction implements Realm.Transaction {
   private final String elementId;
   private final String renderData;

   /**
    * Both arguments are null-checked at construction, so execute only ever writes a non-null
    * string.
    */
   public SetElementRenderDataTransaction(String elementId, String renderData) {
      Intrinsics.checkParameterIsNotNull(elementId, "elementId");
      Intrinsics.checkParameterIsNotNull(renderData, "renderData");
      this.elementId = elementId;
      this.renderData = renderData;
   }

   /**
    * The result of getRequireFirst is written without a null branch, unlike the project setters,
    * which skip unknown ids.
    */
   @Override
   public void execute(Realm realm) {
      Intrinsics.checkParameterIsNotNull(realm, "realm");
      ((EditorElementRealm)RealmRxQueryKt.getRequireFirst(EditorElementQueriesKt.queryElementById(realm, elementId))).setRenderData(renderData);
   }
}
