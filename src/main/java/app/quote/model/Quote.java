/*
 * Read-only contract for a quote: its identifier, its author, its text and its list of categories.
 */
package app.quote.model;

import app.author.Author;
import app.categories.Category;

import java.util.List;

public interface Quote {
    String getId();

    Author getAuthor();

    String getText();

    List<Category> getCategories();
}
