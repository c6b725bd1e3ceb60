/*
 * Holds one element in shared form: the same type, relative geometry, renderData, order and
 * actionType fields as EditorElementDto, but without its id or hidden flag. The constructor throws
 * on a null type, renderData or actionType. equals, hashCode and toString all cover the same eight
 * fields; the class declares no getters and no @SerializedName keys.
 */
package com.gmail.legendaryquotesapp.io.editor.dto;

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;

import kotlin.jvm.internal.Intrinsics;

public final class ShareProjectElementDto {
   private final EditorElementType type;
   private final float relativeX;
   private final float relativeY;
   private final float relativeWidth;
   private final float relativeHeight;
   private final String renderData;
   private final int order;
   private final EditorElementActionType actionType;

   /**
    * The geometry floats and order are stored unchecked, so negative, zero or NaN values are kept
    * as given.
    */
   public ShareProjectElementDto(EditorElementType type, float relativeX, float relativeY, float relativeWidth, float relativeHeight, String renderData, int order, EditorElementActionType actionType) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(renderData, "renderData");
      Intrinsics.checkParameterIsNotNull(actionType, "actionType");
      this.type = type;
      this.relativeX = relativeX;
      this.relativeY = relativeY;
      this.relativeWidth = relativeWidth;
      this.relativeHeight = relativeHeight;
      this.renderData = renderData;
      this.order = order;
      this.actionType = actionType;
   }

   @Override
   public String toString() {
      return "ShareProjectElementDTO(type=" + this.type + ", relativeX=" + this.relativeX + ", relativeY=" + this.relativeY + ", relativeWidth=" + this.relativeWidth + ", relativeHeight=" + this.relativeHeight + ", renderData=" + this.renderData + ", order=" + this.order + ", actionType=" + this.actionType + ")";
   }

   @Override
   public int hashCode() {
      EditorElementType typeValue = this.type;
      int result;
      if (typeValue != null) {
         result = typeValue.hashCode();
      } else {
         result = 0;
      }

      // Starting from the type hash, adds the four geometry floats in x, y, width, height order,
      // each step multiplied by 31; since each term gets a different power of 31, swapping x and y
      // generally changes the hash.
      result = ((((result * 31 + Float.floatToIntBits(this.relativeX)) * 31 + Float.floatToIntBits(this.relativeY)) * 31 + Float.floatToIntBits(this.relativeWidth)) * 31 + Float.floatToIntBits(this.relativeHeight)) * 31;
      String renderDataValue = this.renderData;
      int fieldHash;
      if (renderDataValue != null) {
         fieldHash = renderDataValue.hashCode();
      } else {
         fieldHash = 0;
      }

      // Adds the renderData hash, then order as a plain integer, then multiplies again to make
      // room for actionType.
      result = ((result + fieldHash) * 31 + this.order) * 31;
      EditorElementActionType actionTypeValue = this.actionType;
      if (actionTypeValue != null) {
         fieldHash = actionTypeValue.hashCode();
      } else {
         fieldHash = 0;
      }

      // actionType is the final term, added with no further multiply.
      return result + fieldHash;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ShareProjectElementDto) {
            ShareProjectElementDto that = (ShareProjectElementDto)other;
            // Floats use Float.compare to match floatToIntBits in hashCode, so NaN equals NaN and
            // 0.0f differs from -0.0f; order is compared as a plain int.
            if (Intrinsics.areEqual(this.type, that.type) && Float.compare(this.relativeX, that.relativeX) == 0 && Float.compare(this.relativeY, that.relativeY) == 0 && Float.compare(this.relativeWidth, that.relativeWidth) == 0 && Float.compare(this.relativeHeight, that.relativeHeight) == 0 && Intrinsics.areEqual(this.renderData, that.renderData) && this.order == that.order && Intrinsics.areEqual(this.actionType, that.actionType)) {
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
