/*
 * Holds an editor project as an immutable value: an id, its type, name, a list of EditorElementDto
 * elements, a list of allowed actions and an aspect ratio, each mapped to a JSON key by
 * @SerializedName. The constructor and copy throw on a null type, name, elements or
 * allowedActions. copy$default fills the parameters selected by a mask from an existing instance
 * before delegating to copy. equals and hashCode cover all six fields and compare the lists by
 * their own equals, so both element order and element values count.
 */
package com.gmail.legendaryquotesapp.io.editor.dto;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EditorProjectDto {
   @SerializedName("id")
   private final String id;
   @SerializedName("type")
   private final EditorProjectType type;
   @SerializedName("name")
   private final String name;
   @SerializedName("elements")
   private final List<EditorElementDto> elements;
   @SerializedName("allowedActions")
   private final List<EditorProjectAction> allowedActions;
   @SerializedName("aspectRatio")
   private final float aspectRatio;

   /**
    * id alone may be null, and aspectRatio is an unchecked primitive, so zero, negative or NaN
    * ratios are kept as given.
    */
   public EditorProjectDto(String id, EditorProjectType type, String name, List<EditorElementDto> elements, List<? extends EditorProjectAction> allowedActions, float aspectRatio) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(elements, "elements");
      Intrinsics.checkParameterIsNotNull(allowedActions, "allowedActions");
      this.id = id;
      this.type = type;
      this.name = name;
      // Both lists are stored by reference, not copied; later changes to them by whoever holds
      // them show through the getters, equals and hashCode.
      this.elements = elements;
      // The cast only changes the static element type for storage; the same list object is kept
      // and no element is converted.
      this.allowedActions = (List<EditorProjectAction>) allowedActions;
      this.aspectRatio = aspectRatio;
   }

   public final List<EditorProjectAction> getAllowedActions() {
      return this.allowedActions;
   }

   public final float getAspectRatio() {
      return this.aspectRatio;
   }

   public final List<EditorElementDto> getElements() {
      return this.elements;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final EditorProjectType getType() {
      return this.type;
   }

   public final EditorProjectDto copy(String id, EditorProjectType type, String name, List<EditorElementDto> elements, List<? extends EditorProjectAction> allowedActions, float aspectRatio) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(elements, "elements");
      Intrinsics.checkParameterIsNotNull(allowedActions, "allowedActions");
      return new EditorProjectDto(id, type, name, elements, allowedActions, aspectRatio);
   }

   // Each bit of the mask selects the source's value instead of the given argument.
   public static EditorProjectDto copy$default(EditorProjectDto source, String id, EditorProjectType type, String name, List elements, List allowedActions, float aspectRatio, int mask, Object unused) {
      // Mask bits follow parameter order: 1 id, 2 type, 4 name, 8 elements, 16 allowedActions, 32
      // aspectRatio; for example mask 62 (2+4+8+16+32) keeps everything from source and takes only
      // the passed id.
      if ((mask & 1) != 0) {
         id = source.id;
      }

      if ((mask & 2) != 0) {
         type = source.type;
      }

      if ((mask & 4) != 0) {
         name = source.name;
      }

      if ((mask & 8) != 0) {
         elements = source.elements;
      }

      if ((mask & 16) != 0) {
         allowedActions = source.allowedActions;
      }

      if ((mask & 32) != 0) {
         aspectRatio = source.aspectRatio;
      }

      // copy reruns the null checks on the merged values.
      return source.copy(id, type, name, elements, allowedActions, aspectRatio);
   }

   @Override
   public String toString() {
      return "EditorProjectDTO(id=" + this.id + ", type=" + this.type + ", name=" + this.name + ", elements=" + this.elements + ", allowedActions=" + this.allowedActions + ", aspectRatio=" + this.aspectRatio + ")";
   }

   @Override
   public int hashCode() {
      // Folds fields in declaration order as h = h * 31 + fieldHash, with a null reference
      // contributing 0.
      String idValue = this.id;
      int result;
      if (idValue != null) {
         result = idValue.hashCode();
      } else {
         result = 0;
      }

      int base = result * 31;
      EditorProjectType typeValue = this.type;
      int fieldHash;
      if (typeValue != null) {
         fieldHash = typeValue.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (base + fieldHash) * 31;
      String nameValue = this.name;
      if (nameValue != null) {
         fieldHash = nameValue.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      // List.hashCode depends on element order and on each element's hashCode, so reordering
      // elements changes the project's hash.
      List list = this.elements;
      if (list != null) {
         fieldHash = list.hashCode();
      } else {
         fieldHash = 0;
      }

      // From here the two variables swap roles: fieldHash holds the running total and result is
      // reused for the allowedActions hash.
      fieldHash = (result + fieldHash) * 31;
      list = this.allowedActions;
      if (list != null) {
         result = list.hashCode();
      } else {
         result = 0;
      }

      // aspectRatio goes through floatToIntBits so the hash agrees with the Float.compare test in
      // equals.
      return (fieldHash + result) * 31 + Float.floatToIntBits(this.aspectRatio);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Identity short-circuits to true; otherwise all six fields must match, with the lists
      // compared element by element in order.
      if (this != other) {
         if (other instanceof EditorProjectDto) {
            EditorProjectDto that = (EditorProjectDto)other;
            if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.elements, that.elements) && Intrinsics.areEqual(this.allowedActions, that.allowedActions) && Float.compare(this.aspectRatio, that.aspectRatio) == 0) {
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
