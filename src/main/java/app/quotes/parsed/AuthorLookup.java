/*
 * Resolves an author id to an Author by looking up the raw AuthorResponse in a map and mapping it
 * through mapAuthor. The mapped author is given an empty quote list.
 */
package app.quotes.parsed;

import app.author.Author;
import app.quotes.remote.AuthorResponse;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AuthorLookup extends Lambda<Author> implements Function1<String, Author> {
   final Map authorsById;

   AuthorLookup(Map authorsById) {
      super(1);
      this.authorsById = authorsById;
   }

   @Override
   public final Author invoke(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      AuthorResponse author = (AuthorResponse) this.authorsById.get(it);
      // An unknown id yields null, and mapQuote then drops the quote being built, so only authors
      // present in the map can be attached to a quote.
      return author != null ? ModelMappersKt.mapAuthor(author, EmptyQuotesByAuthor.INSTANCE) : null;
   }
}
