/*
 * Declares content operations as Completables: saving quotes, authors and categories together in
 * one call, and a sync that takes no arguments.
 */
package app.content;

import app.author.Author;
import app.categories.Category;
import app.quote.model.Quote;

import java.util.List;

import io.reactivex.Completable;

public interface ContentUseCases {
  Completable saveContent(List<? extends Quote> quotes, List<? extends Author> authors, List<? extends Category> categories);

  Completable sync();
}
