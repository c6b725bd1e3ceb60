/*
 * Wraps the single tip returned by the remote call, with equality and hashing delegated to the
 * wrapped DTO.
 */
package app.oblelia.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gson envelope for the "obleLia" key. obleLia is null when the key is absent.
 */
public final class ObleLiaResponse {
   @SerializedName("obleLia")
   private ObleLiaDTO obleLia;

   public final ObleLiaDTO getObleLia() {
      return this.obleLia;
   }

   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         // Two responses with no tip compare equal, because areEqual accepts null on both sides.
         if(other instanceof ObleLiaResponse && Intrinsics.areEqual(this.obleLia, ((ObleLiaResponse)other).obleLia)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      // The hash is the DTO's own hash, or 0 for a missing tip. So a response with no tip and one
      // whose tip has all-null fields both hash to 0, yet equals still tells them apart.
      ObleLiaDTO tip = this.obleLia;
      int hash;
      if(tip != null) {
         hash = tip.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   public String toString() {
      return "ObleLiaResponse(obleLia=" + this.obleLia + ")";
   }
}
