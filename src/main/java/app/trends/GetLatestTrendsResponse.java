/*
 * Holds the parsed result of the latest-trends call. Gson fills three lists (quotes, authors and
 * categories) and a nested trends map. That map is keyed first by resource type, then by trend
 * type, and its leaves are lists of ranked entries. The three lists are exposed through the
 * QuotesResponse interface, while trends has its own getter. equals, hashCode and toString give
 * value semantics over all four fields.
 */
package app.trends;

import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import com.google.gson.annotations.SerializedName;

import app.quotes.remote.AuthorResponse;
import app.quotes.remote.CategoryResponse;
import app.quotes.remote.QuoteResponse;
import app.quotes.remote.QuotesResponse;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GetLatestTrendsResponse
  implements QuotesResponse
{
  @SerializedName("quotes")
  private List<QuoteResponse> quotes;
  @SerializedName("authors")
  private List<AuthorResponse> authors;
  @SerializedName("categories")
  private List<CategoryResponse> categories;
  @SerializedName("trends")
  private Map<TrendResourceType, Map<TrendType, List<TrendResponseEntry>>> trends;
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject) {
      if ((paramObject instanceof GetLatestTrendsResponse))
      {
        GetLatestTrendsResponse other = (GetLatestTrendsResponse)paramObject;
        // Two responses are equal only when all four fields match. Intrinsics.areEqual treats two
        // nulls as equal, so two responses with every field missing compare equal.
        if ((Intrinsics.areEqual(getQuotes(), other.getQuotes()))&&(Intrinsics.areEqual(getAuthors(), other.getAuthors()))&&(Intrinsics.areEqual(getCategories(), other.getCategories()))&&(Intrinsics.areEqual(trends, other.trends))) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public List<AuthorResponse> getAuthors()
  {
    return authors;
  }
  
  @Override
  public List<CategoryResponse> getCategories()
  {
    return categories;
  }
  
  @Override
  public List<QuoteResponse> getQuotes()
  {
    return quotes;
  }
  
  public final Map<TrendResourceType, Map<TrendType, List<TrendResponseEntry>>> getTrends()
  {
    return trends;
  }
  
  @Override
  public int hashCode()
  {
    List<QuoteResponse> quotes = getQuotes();
    // This uses the usual 31-multiplier fold, h = ((q*31 + a)*31 + c)*31 + t, where a null field
    // contributes 0. That keeps it consistent with equals.
    int i = (quotes != null ? quotes.hashCode() : 0) * 31;
    List<AuthorResponse> authors = getAuthors();
    int j = (i + (authors != null ? authors.hashCode() : 0)) * 31;
    List<CategoryResponse> categories = getCategories();
    int k = (j + (categories != null ? categories.hashCode() : 0)) * 31;
    Map<TrendResourceType, Map<TrendType, List<TrendResponseEntry>>> trends = this.trends;
    return k + (trends != null ? trends.hashCode() : 0);
  }
  
  @Override
  public String toString()
  {
    return "GetLatestTrendsResponse(quotes=" + getQuotes() + ", authors=" + getAuthors() + ", categories=" + getCategories() + ", trends=" + trends + ")";
  }
}
