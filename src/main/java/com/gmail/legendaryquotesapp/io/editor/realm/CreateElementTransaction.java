/*
 * Builds a new editor element from the constructor values, inserts it into Realm and returns the
 * id it generated. invoke draws one id from the IdGenerator and wraps every stored value in an
 * anonymous EditorElement. It converts that with EditorElementRealm.fromEditorElement and inserts
 * the result, so it must run inside an open Realm write transaction. Selection and visibility are
 * not parameters, so each element created here starts unselected and not hidden.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;

import h.d.a.m.id.IdGenerator;

import io.realm.Realm;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

public final class CreateElementTransaction implements Function1<Realm, String> {

  private final IdGenerator keyProvider;
  private final EditorElementType elementType;
  /**
   * The four relative values and the order are copied into the element unchanged, with no range
   * check in this class.
   */
  private final float relativeX;
  private final float relativeY;
  private final float relativeWidth;
  private final float relativeHeight;
  private final String renderData;
  private final int order;
  private final EditorElementActionType actionType;

  public CreateElementTransaction(@NotNull IdGenerator keyProvider,
    @NotNull EditorElementType createType, float relativeX, float relativeY, float relativeWidth,
    float relativeHeight, @NotNull String createRenderData, int order,
    @NotNull EditorElementActionType createActionType) {
    this.keyProvider = keyProvider;
    this.elementType = createType;
    this.relativeX = relativeX;
    this.relativeY = relativeY;
    this.relativeWidth = relativeWidth;
    this.relativeHeight = relativeHeight;
    this.renderData = createRenderData;
    this.order = order;
    this.actionType = createActionType;
  }

  @Override
  public String invoke(Realm realm) {
    // Each invoke call draws a new id from the generator, so running one instance twice inserts
    // two elements, each under whatever id generate returned.
    String elementId = keyProvider.generate();
    realm.insert(EditorElementRealm.Companion.fromEditorElement(new EditorElement() {
      private final String id = elementId;
      private final EditorElementType type = elementType;
      private final float relativeX = CreateElementTransaction.this.relativeX;
      private final float relativeY = CreateElementTransaction.this.relativeY;
      private final float relativeWidth = CreateElementTransaction.this.relativeWidth;
      private final float relativeHeight = CreateElementTransaction.this.relativeHeight;
      private final String renderData = CreateElementTransaction.this.renderData;
      private final int order = CreateElementTransaction.this.order;
      private final EditorElementActionType actionType = CreateElementTransaction.this.actionType;
      // Never assigned, so isSelected and isHidden report false for every element this class
      // creates.
      private boolean selected;
      private boolean hidden;

      @Override
      public @NotNull EditorElementActionType getActionType() {
        return actionType;
      }

      @NotNull
      public String getId() {
        return id;
      }

      public int getOrder() {
        return order;
      }

      public float getRelativeHeight() {
        return relativeHeight;
      }

      public float getRelativeWidth() {
        return relativeWidth;
      }

      public float getRelativeX() {
        return relativeX;
      }

      public float getRelativeY() {
        return relativeY;
      }

      @NotNull
      public String getRenderData() {
        return renderData;
      }

      @NotNull
      public EditorElementType getType() {
        return type;
      }

      @Override
      public boolean isHidden() {
        return hidden;
      }

      @Override
      public boolean isSelected() {
        return selected;
      }
    }));
    // The caller gets back the id the inserted element holds, for example to link it to a project
    // with AddElementToProjectTransaction.
    return elementId;
  }
}
