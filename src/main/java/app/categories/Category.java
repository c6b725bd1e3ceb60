/*
 * Read-only view of a category: id, name, quotes and an untyped thumbnail.
 */
package app.categories;

import app.quote.model.Quote;

import java.util.List;

public interface Category {

  String getId();

  String getName();

  List<Quote> getQuotes();

  Object getThumbnail();
}
