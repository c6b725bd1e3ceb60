/*
 * Read-only view of an author with its texts, image, source and quotes.
 */
package app.author;

import app.quote.model.Quote;

import java.util.List;

public interface Author {
  String getId();
  String getName();
  String getDescription();
  String getArticle();
  Object getImage();
  String getSource();
  List<Quote> getQuotes();
}
