package app.quotes.remote;

import java.util.List;

/**
 * Root of one response; the parser reads each list several times, so each getter should return the
 * same contents on every call.
 */
public interface QuotesResponse {
   List<AuthorResponse> getAuthors();

   List<CategoryResponse> getCategories();

   List<QuoteResponse> getQuotes();
}
