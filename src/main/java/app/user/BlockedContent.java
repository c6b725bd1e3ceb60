/*
 * Gson-mapped response that carries alternative quotes for blocked content. Gson fills the single
 * field from the alternativeQuotes key, and no setter exists.
 */
package app.user;

import app.sync.firebase.FirebaseQuotesResponse;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class BlockedContent {
  @SerializedName("alternativeQuotes")
  private FirebaseQuotesResponse alternativeQuotes;

  public final FirebaseQuotesResponse getAlternativeQuotes() {
    return alternativeQuotes;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BlockedContent)) {
      return false;
    }
    BlockedContent other = (BlockedContent) o;
    // Two instances are equal only when their quote responses are equal, including when both are
    // null.
    return Objects.equals(alternativeQuotes, other.alternativeQuotes);
  }

  @Override
  public int hashCode() {
    // Returns the quotes' hash, or zero when no quotes were sent, which is consistent with equals.
    return alternativeQuotes != null ? alternativeQuotes.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "BlockedContentResponse(alternativeQuotes=" + alternativeQuotes + ")";
  }
}
