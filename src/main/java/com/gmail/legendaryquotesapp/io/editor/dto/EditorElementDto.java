/*
 * Holds one editor element as an immutable value: id, type, four relative float geometry values, a
 * renderData string, an integer order, an action type and a hidden flag, each mapped to a JSON key
 * by @SerializedName for Gson. The constructor and copy throw on a null type, renderData or
 * actionType. copy$default first replaces the arguments chosen by a bitmask with the source's
 * values, then passes them all to copy. equals, hashCode and toString all cover the same ten
 * fields, and equals and hashCode treat floats in matching ways.
 */
package com.gmail.legendaryquotesapp.io.editor.dto;

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EditorElementDto {
   /**
    * The JSON key strings, not the Java names, decide the wire format: "id" and "type" differ from
    * elementId and elementType, so renaming a field is harmless but editing a key string changes
    * what is read and written.
    */
   @SerializedName("id")
   private final String elementId;
   @SerializedName("type")
   private final EditorElementType elementType;
   @SerializedName("relativeX")
   private final float relativeX;
   @SerializedName("relativeY")
   private final float relativeY;
   @SerializedName("relativeWidth")
   private final float relativeWidth;
   @SerializedName("relativeHeight")
   private final float relativeHeight;
   @SerializedName("renderData")
   private final String renderData;
   @SerializedName("order")
   private final int order;
   @SerializedName("actionType")
   private final EditorElementActionType actionType;
   /**
    * Read and written under the key "isHidden" while the Java field is hidden; toString prints the
    * same isHidden label.
    */
   @SerializedName("isHidden")
   private final boolean hidden;

   /**
    * Only elementId among the reference parameters goes unchecked, so an element may carry a null
    * id; no range is enforced on the floats or on order.
    */
   public EditorElementDto(String id, EditorElementType type, float relativeX, float relativeY, float relativeWidth, float relativeHeight, String renderData, int order, EditorElementActionType actionType, boolean hidden) {
      // Each check throws as soon as its argument is null, before any field is assigned.
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(renderData, "renderData");
      Intrinsics.checkParameterIsNotNull(actionType, "actionType");
      this.elementId = id;
      this.elementType = type;
      this.relativeX = relativeX;
      this.relativeY = relativeY;
      this.relativeWidth = relativeWidth;
      this.relativeHeight = relativeHeight;
      this.renderData = renderData;
      this.order = order;
      this.actionType = actionType;
      this.hidden = hidden;
   }

   public final EditorElementActionType getActionType() {
      return this.actionType;
   }

   public final int getOrder() {
      return this.order;
   }

   public final float getRelativeHeight() {
      return this.relativeHeight;
   }

   public final float getRelativeWidth() {
      return this.relativeWidth;
   }

   public final float getRelativeX() {
      return this.relativeX;
   }

   public final float getRelativeY() {
      return this.relativeY;
   }

   public final String getRenderData() {
      return this.renderData;
   }

   public final EditorElementType getType() {
      return this.elementType;
   }

   public final boolean getHidden() {
      return this.hidden;
   }

   /**
    * Builds a fresh instance purely from its ten arguments without reading the receiver's fields;
    * changing a single field while keeping the rest goes through copy$default.
    */
   public final EditorElementDto copy(String id, EditorElementType type, float relativeX, float relativeY, float relativeWidth, float relativeHeight, String renderData, int order, EditorElementActionType actionType, boolean hidden) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(renderData, "renderData");
      Intrinsics.checkParameterIsNotNull(actionType, "actionType");
      return new EditorElementDto(id, type, relativeX, relativeY, relativeWidth, relativeHeight, renderData, order, actionType, hidden);
   }

   // Each bit of the mask selects the source's value instead of the given argument.
   public static EditorElementDto copy$default(EditorElementDto source, String id, EditorElementType type, float relativeX, float relativeY, float relativeWidth, float relativeHeight, String renderData, int order, EditorElementActionType actionType, boolean hidden, int mask, Object unused) {
      // Bit values follow parameter order: 1 id, 2 type, 4 relativeX, 8 relativeY, 16
      // relativeWidth, 32 relativeHeight, 64 renderData, 128 order, 256 actionType, 512 hidden;
      // for example mask 1022 (every bit but 1) keeps all source values and takes only the passed
      // id.
      if ((mask & 1) != 0) {
         id = source.elementId;
      }

      if ((mask & 2) != 0) {
         type = source.elementType;
      }

      if ((mask & 4) != 0) {
         relativeX = source.relativeX;
      }

      if ((mask & 8) != 0) {
         relativeY = source.relativeY;
      }

      if ((mask & 16) != 0) {
         relativeWidth = source.relativeWidth;
      }

      if ((mask & 32) != 0) {
         relativeHeight = source.relativeHeight;
      }

      if ((mask & 64) != 0) {
         renderData = source.renderData;
      }

      if ((mask & 128) != 0) {
         order = source.order;
      }

      if ((mask & 256) != 0) {
         actionType = source.actionType;
      }

      if ((mask & 512) != 0) {
         hidden = source.hidden;
      }

      // Delegating to copy reruns the null checks on the merged values, so a cleared bit paired
      // with a null type, renderData or actionType argument still throws.
      return source.copy(id, type, relativeX, relativeY, relativeWidth, relativeHeight, renderData, order, actionType, hidden);
   }

   @Override
   public String toString() {
      return "EditorElementDTO(id=" + this.elementId + ", type=" + this.elementType + ", relativeX=" + this.relativeX + ", relativeY=" + this.relativeY + ", relativeWidth=" + this.relativeWidth + ", relativeHeight=" + this.relativeHeight + ", renderData=" + this.renderData + ", order=" + this.order + ", actionType=" + this.actionType + ", isHidden=" + this.hidden + ")";
   }

   @Override
   public int hashCode() {
      // Folds every field in declaration order as h = h * 31 + fieldHash, starting from the id
      // hash; a null reference contributes 0, so hashing never throws even on fields the
      // constructor would reject.
      String text = this.elementId;
      int result;
      if (text != null) {
         result = text.hashCode();
      } else {
         result = 0;
      }

      int base = result * 31;
      EditorElementType typeValue = this.elementType;
      int fieldHash;
      if (typeValue != null) {
         fieldHash = typeValue.hashCode();
      } else {
         fieldHash = 0;
      }

      // floatToIntBits keeps the hash in step with Float.compare in equals: 0.0f and -0.0f hash
      // differently and compare unequal, while NaN hashes and compares as a single value.
      result = (((((base + fieldHash) * 31 + Float.floatToIntBits(this.relativeX)) * 31 + Float.floatToIntBits(this.relativeY)) * 31 + Float.floatToIntBits(this.relativeWidth)) * 31 + Float.floatToIntBits(this.relativeHeight)) * 31;
      text = this.renderData;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      // Adds the renderData hash, then the order integer as is, then multiplies once more to leave
      // room for actionType.
      result = ((result + fieldHash) * 31 + this.order) * 31;
      EditorElementActionType actionTypeValue = this.actionType;
      int actionTypeHash;
      if (actionTypeValue != null) {
         actionTypeHash = actionTypeValue.hashCode();
      } else {
         actionTypeHash = 0;
      }

      // hidden contributes 1 when true and 0 when false; the following branch leaves that value
      // unchanged.
      int hiddenBits = this.hidden ? 1 : 0;
      fieldHash = hiddenBits;
      if (hiddenBits != 0) {
         fieldHash = 1;
      }

      return (result + actionTypeHash) * 31 + fieldHash;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Identity short-circuits to true; otherwise only another EditorElementDto whose ten fields
      // all match is equal, and areEqual counts two null ids as equal.
      if (this != other) {
         if (other instanceof EditorElementDto) {
            EditorElementDto that = (EditorElementDto)other;
            // Float fields use Float.compare rather than ==, so NaN equals NaN and 0.0f differs
            // from -0.0f, matching hashCode.
            if (Intrinsics.areEqual(this.elementId, that.elementId) && Intrinsics.areEqual(this.elementType, that.elementType) && Float.compare(this.relativeX, that.relativeX) == 0 && Float.compare(this.relativeY, that.relativeY) == 0 && Float.compare(this.relativeWidth, that.relativeWidth) == 0 && Float.compare(this.relativeHeight, that.relativeHeight) == 0 && Intrinsics.areEqual(this.renderData, that.renderData) && this.order == that.order && Intrinsics.areEqual(this.actionType, that.actionType) && this.hidden == that.hidden) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
