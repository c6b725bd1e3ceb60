package app.oblelia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gson envelope for the "dalviVel" key. The list is null when the key is absent, so callers have
 * to check before iterating.
 */
public final class DalviVelResponse {
   @SerializedName("dalviVel")
   private List<ObleLiaDTO> dalviVel;

   public final List<ObleLiaDTO> getDalviVel() {
      return this.dalviVel;
   }

   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof DalviVelResponse && Intrinsics.areEqual(this.dalviVel, ((DalviVelResponse)other).dalviVel)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   /**
    * A null list hashes to 0, and equals treats two null lists as equal.
    */
   public int hashCode() {
      List tips = this.dalviVel;
      int hash;
      if(tips != null) {
         hash = tips.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   public String toString() {
      return "DalviVelResponse(dalviVel=" + this.dalviVel + ")";
   }
}
