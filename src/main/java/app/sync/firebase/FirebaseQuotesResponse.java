/*
 * Holds the quotes, authors and categories lists that Gson maps from Firebase JSON, and exposes
 * them through the remote QuotesResponse interface. equals, hashCode and toString each handle the
 * three lists in the order quotes, authors, categories.
 */
package app.sync.firebase;

import app.quotes.remote.AuthorResponse;
import app.quotes.remote.CategoryResponse;
import app.quotes.remote.QuoteResponse;
import app.quotes.remote.QuotesResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Object which represents the quotes response from Firebase.
 */
public final class FirebaseQuotesResponse implements QuotesResponse {

  /**
   * Filled from a JSON key named either quotes or newQuotes, so both payload shapes land in this
   * one field.
   */
  @NotNull
  @SerializedName(value = "quotes", alternate = "newQuotes")
  private final List<QuoteResponse> quotes;

  @NotNull
  @SerializedName("authors")
  private final List<AuthorResponse> authors;

  @NotNull
  @SerializedName("categories")
  private final List<CategoryResponse> categories;

  public FirebaseQuotesResponse(
      @NotNull List<QuoteResponse> quotes,
      @NotNull List<AuthorResponse> authors,
      @NotNull List<CategoryResponse> categories) {
    // Null lists are rejected here, so objects built through this constructor never return null
    // from the getters.
    Intrinsics.checkParameterIsNotNull(quotes, "quotes");
    Intrinsics.checkParameterIsNotNull(authors, "authors");
    Intrinsics.checkParameterIsNotNull(categories, "categories");
    this.quotes = quotes;
    this.authors = authors;
    this.categories = categories;
  }

  @NotNull
  @Override
  public List<AuthorResponse> getAuthors() {
    return authors;
  }

  @NotNull
  @Override
  public List<CategoryResponse> getCategories() {
    return categories;
  }

  @NotNull
  @Override
  public List<QuoteResponse> getQuotes() {
    return quotes;
  }

  /**
   * When Gson uses this constructor, any key missing from the JSON leaves its list empty instead
   * of null.
   */
  public FirebaseQuotesResponse() {
    this(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FirebaseQuotesResponse)) {
      return false;
    }
    FirebaseQuotesResponse other = (FirebaseQuotesResponse) o;
    return Intrinsics.areEqual(getQuotes(), other.getQuotes())
        && Intrinsics.areEqual(getAuthors(), other.getAuthors())
        && Intrinsics.areEqual(getCategories(), other.getCategories());
  }

  @Override
  public int hashCode() {
    List<QuoteResponse> quotes = getQuotes();
    // Combines the list hashes as ((quotes*31)+authors)*31+categories, using 0 for a null list;
    // hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
    int result = (quotes != null ? quotes.hashCode() : 0) * 31;
    List<AuthorResponse> authors = getAuthors();
    result = (result + (authors != null ? authors.hashCode() : 0)) * 31;
    List<CategoryResponse> categories = getCategories();
    return result + (categories != null ? categories.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "FirebaseQuotesResponse(quotes=" + getQuotes() + ", authors=" + getAuthors()
        + ", categories=" + getCategories() + ")";
  }
}
