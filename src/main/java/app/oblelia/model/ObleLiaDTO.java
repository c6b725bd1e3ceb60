/*
 * Holds one tip as Gson parsed it, with the times kept as raw strings and every field left null
 * when its key is missing. Equality and hashing cover all six fields, so two DTOs built from
 * identical JSON compare equal and behave as one key in a set or map.
 */
package app.oblelia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ObleLiaDTO {
   @SerializedName("endTime")
   private String endTime;
   @SerializedName("id")
   private String id;
   @SerializedName("migrationIds")
   private List<String> migrationIds;
   @SerializedName("slides")
   private List<String> slides;
   @SerializedName("startTime")
   private String startTime;
   @SerializedName("topic")
   private String topic;

   public final String getEndTime() {
      return this.endTime;
   }

   public final String getId() {
      return this.id;
   }

   public final List<String> getMigrationIds() {
      return this.migrationIds;
   }

   public final List<String> getSlides() {
      return this.slides;
   }

   public final String getStartTime() {
      return this.startTime;
   }

   public final String getTopic() {
      return this.topic;
   }

   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof ObleLiaDTO) {
            ObleLiaDTO tip = (ObleLiaDTO)other;
            // Intrinsics.areEqual treats two nulls as equal, so a field missing from both payloads
            // still matches, and the list fields compare element by element through List.equals.
            if(Intrinsics.areEqual(this.id, tip.id) && Intrinsics.areEqual(this.topic, tip.topic) && Intrinsics.areEqual(this.slides, tip.slides) && Intrinsics.areEqual(this.startTime, tip.startTime) && Intrinsics.areEqual(this.endTime, tip.endTime) && Intrinsics.areEqual(this.migrationIds, tip.migrationIds)) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      // Each field adds its own hashCode, or 0 when null, folded with the multiplier 31 in the
      // order id, topic, slides, startTime, endTime, migrationIds. This uses the same fields as
      // equals, so equal DTOs always get equal hashes.
      String text = this.id;
      int idHash;
      if(text != null) {
         idHash = text.hashCode();
      } else {
         idHash = 0;
      }

      int idPart = 31 * idHash;
      String topicText = this.topic;
      int topicHash;
      if(topicText != null) {
         topicHash = topicText.hashCode();
      } else {
         topicHash = 0;
      }

      int topicPart = 31 * (idPart + topicHash);
      List slidesList = this.slides;
      int slidesHash;
      if(slidesList != null) {
         slidesHash = slidesList.hashCode();
      } else {
         slidesHash = 0;
      }

      text = this.startTime;
      int startHash;
      if(text != null) {
         startHash = text.hashCode();
      } else {
         startHash = 0;
      }

      text = this.endTime;
      int endHash;
      if(text != null) {
         endHash = text.hashCode();
      } else {
         endHash = 0;
      }

      List migrationList = this.migrationIds;
      int migrationHash;
      if(migrationList != null) {
         migrationHash = migrationList.hashCode();
      } else {
         migrationHash = 0;
      }

      // Example: with only id set and its hash 1, the value grows 31, 961, 29791, 923521 and ends
      // at 28629151, which is 31 to the fifth; int overflow on large hashes simply wraps.
      int result = (endHash + (startHash + (topicPart + slidesHash) * 31) * 31) * 31 + migrationHash;
      return result;
   }

   public String toString() {
      return "ObleLiaDTO(id=" + this.id + ", topic=" + this.topic + ", slides=" + this.slides + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", migrationIds=" + this.migrationIds + ")";
   }
}
