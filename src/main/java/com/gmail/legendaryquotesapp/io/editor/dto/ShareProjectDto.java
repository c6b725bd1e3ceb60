/*
 * Holds a project in shared form: type, name, an optional aspect ratio, allowed actions and a list
 * of ShareProjectElementDto, with no id. The constructor throws on a null type, name,
 * allowedActions or elements but accepts a null aspectRatio. equals, hashCode and toString cover
 * all five fields; the class declares no getters and no @SerializedName keys.
 */
package com.gmail.legendaryquotesapp.io.editor.dto;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShareProjectDto {
   private final EditorProjectType type;
   private final String name;
   /**
    * A boxed Float, unlike the primitive in EditorProjectDto, so an absent ratio is stored as
    * null.
    */
   private final Float aspectRatio;
   private final List<EditorProjectAction> allowedActions;
   private final List<ShareProjectElementDto> elements;

   /**
    * Both lists are stored by reference without copying.
    */
   public ShareProjectDto(EditorProjectType type, String name, Float aspectRatio, List<? extends EditorProjectAction> allowedActions, List<ShareProjectElementDto> elements) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(allowedActions, "allowedActions");
      Intrinsics.checkParameterIsNotNull(elements, "elements");
      this.type = type;
      this.name = name;
      this.aspectRatio = aspectRatio;
      // The cast only changes the static element type; the same list object is kept.
      this.allowedActions = (List<EditorProjectAction>) allowedActions;
      this.elements = elements;
   }

   @Override
   public String toString() {
      return "ShareProjectDTO(type=" + this.type + ", name=" + this.name + ", aspectRatio=" + this.aspectRatio + ", allowedActions=" + this.allowedActions + ", elements=" + this.elements + ")";
   }

   @Override
   public int hashCode() {
      EditorProjectType typeValue = this.type;
      int result;
      if (typeValue != null) {
         result = typeValue.hashCode();
      } else {
         result = 0;
      }

      int base = result * 31;
      String nameValue = this.name;
      int fieldHash;
      if (nameValue != null) {
         fieldHash = nameValue.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (base + fieldHash) * 31;
      // Float.hashCode equals floatToIntBits of the value, so a present ratio hashes the same bits
      // as in EditorProjectDto, while null contributes 0.
      Float aspectRatioValue = this.aspectRatio;
      if (aspectRatioValue != null) {
         fieldHash = aspectRatioValue.hashCode();
      } else {
         fieldHash = 0;
      }

      fieldHash = (result + fieldHash) * 31;
      List list = this.allowedActions;
      if (list != null) {
         result = list.hashCode();
      } else {
         result = 0;
      }

      // The running total was moved into fieldHash above; result now takes the total again after
      // adding the allowedActions hash.
      result = (fieldHash + result) * 31;
      list = this.elements;
      int elementsHash;
      if (list != null) {
         elementsHash = list.hashCode();
      } else {
         elementsHash = 0;
      }

      // elements is the last term, added after the previous step's multiply by 31 with no further
      // multiply.
      return result + elementsHash;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ShareProjectDto) {
            ShareProjectDto that = (ShareProjectDto)other;
            // aspectRatio is compared through areEqual, that is Float.equals, which like
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f; two null
            // ratios are equal.
            if (Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.aspectRatio, that.aspectRatio) && Intrinsics.areEqual(this.allowedActions, that.allowedActions) && Intrinsics.areEqual(this.elements, that.elements)) {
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
