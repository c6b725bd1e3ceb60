/*
 * Wraps a single ProjectIntent that Gson reads and writes under the JSON key "intent"; the
 * constructor throws on a null intent, and equals, hashCode and toString depend on that field
 * alone.
 */
package com.gmail.legendaryquotesapp.io.editor.dto;

import com.gmail.legendaryquotesapp.io.editor.ProjectIntent;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GetProjectDto {
   @SerializedName("intent")
   private final ProjectIntent intent;

   public GetProjectDto(ProjectIntent intent) {
      Intrinsics.checkParameterIsNotNull(intent, "intent");
      this.intent = intent;
   }

   @Override
   public String toString() {
      return "GetProjectDTO(intent=" + this.intent + ")";
   }

   @Override
   public int hashCode() {
      // With one field, the hash is simply the intent's hash, or 0 when the field is null.
      ProjectIntent intentValue = this.intent;
      int result;
      if (intentValue != null) {
         result = intentValue.hashCode();
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Equal when this is the same object or another GetProjectDto whose intent areEqual accepts,
      // including both null.
      if (this != other) {
         if (other instanceof GetProjectDto) {
            GetProjectDto that = (GetProjectDto)other;
            if (Intrinsics.areEqual(this.intent, that.intent)) {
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
