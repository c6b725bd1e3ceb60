/*
 * Immutable snapshot of the three values the shape tool renders: the element action type, the
 * shape type and the tool context. Equality and hashing cover all three fields, which is what lets
 * state changes be compared. Builder collects the fields one by one as sources contribute, and
 * build creates a state only once every field has been set.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.presentation.components.editor.shape.EditorShapeType;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorProjectKind;

import kotlin.jvm.internal.Intrinsics;

public final class EditorShapePropertiesViewState {
   private final EditorElementActionType actionType;
   private final EditorShapeType shapeType;
   private final EditorProjectKind toolContext;

   /**
    * Rejects null for every field, so any constructed state has all three values.
    */
   public EditorShapePropertiesViewState(EditorElementActionType actionType, EditorShapeType shapeType, EditorProjectKind toolContext) {
      Intrinsics.checkParameterIsNotNull(actionType, "actionType");
      Intrinsics.checkParameterIsNotNull(shapeType, "shapeType");
      Intrinsics.checkParameterIsNotNull(toolContext, "toolContext");
      this.actionType = actionType;
      this.shapeType = shapeType;
      this.toolContext = toolContext;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EditorShapePropertiesViewState) {
            EditorShapePropertiesViewState state = (EditorShapePropertiesViewState)other;
            if (Intrinsics.areEqual(this.actionType, state.actionType) && Intrinsics.areEqual(this.shapeType, state.shapeType) && Intrinsics.areEqual(this.toolContext, state.toolContext)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final EditorElementActionType getActionType() {
      return this.actionType;
   }

   public final EditorShapeType getShapeType() {
      return this.shapeType;
   }

   public final EditorProjectKind getToolContext() {
      return this.toolContext;
   }

   @Override
   public int hashCode() {
      EditorElementActionType actionType = this.actionType;
      int hash;
      if (actionType != null) {
         hash = actionType.hashCode();
      } else {
         hash = 0;
      }

      hash *= 31;
      EditorShapeType shapeType = this.shapeType;
      int shapeHash = 0;
      if (shapeType != null) {
         shapeHash = shapeType.hashCode();
      }

      hash = (hash + shapeHash) * 31;
      EditorProjectKind toolContext = this.toolContext;
      int toolContextHash = 0;
      if (toolContext != null) {
         toolContextHash = toolContext.hashCode();
      }

      return hash + toolContextHash;
   }

   @Override
   public String toString() {
      return "EditorShapePropertiesViewState(actionType=" + this.actionType + ", shapeType=" + this.shapeType + ", toolContext=" + this.toolContext + ")";
   }

   /**
    * Mutable collector whose fields stay null until a contributor sets them through the setters.
    */
   public static final class Builder implements ViewStateBuilder<EditorShapePropertiesViewState> {
      public EditorElementActionType actionType;
      public EditorShapeType shapeType;
      public EditorProjectKind toolContext;

      @Override
      public EditorShapePropertiesViewState build() {
         EditorElementActionType actionType = this.actionType;
         if (actionType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionType");
            throw null;
         }

         EditorShapeType shapeType = this.shapeType;
         if (shapeType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shapeType");
            throw null;
         }

         EditorProjectKind toolContext = this.toolContext;
         if (toolContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolContext");
            throw null;
         }

         return new EditorShapePropertiesViewState(actionType, shapeType, toolContext);
      }

      /**
       * Each setter rejects null, so a field that was set once cannot be cleared through the
       * setters.
       */
      public final void setActionType(EditorElementActionType actionType) {
         Intrinsics.checkParameterIsNotNull(actionType, "<set-?>");
         this.actionType = actionType;
      }

      public final void setShapeType(EditorShapeType shapeType) {
         Intrinsics.checkParameterIsNotNull(shapeType, "<set-?>");
         this.shapeType = shapeType;
      }

      public final void setToolContext(EditorProjectKind toolContext) {
         Intrinsics.checkParameterIsNotNull(toolContext, "<set-?>");
         this.toolContext = toolContext;
      }
   }
}
