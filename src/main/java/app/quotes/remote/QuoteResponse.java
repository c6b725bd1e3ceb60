/*
 * Gson-bound record for one quote. The JSON key categoryId holds a list of category ids, which
 * starts as an empty list, so an absent key leaves it empty rather than null. The string fields
 * stay null when their keys are missing.
 */
package app.quotes.remote;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;

public final class QuoteResponse {
   @SerializedName("id")
   private String id;
   @SerializedName("text")
   private String text;
   @SerializedName("categoryId")
   private List<String> categoryIds = CollectionsKt.emptyList();
   @SerializedName("authorId")
   private String authorId;

   public final String getAuthorId() {
      return this.authorId;
   }

   public final List<String> getCategoryIds() {
      return this.categoryIds;
   }

   public final String getId() {
      return this.id;
   }

   public final String getText() {
      return this.text;
   }
}
