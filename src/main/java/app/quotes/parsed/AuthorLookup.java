package app.quotes.parsed;

import app.author.Author;
import app.quotes.remote.AuthorResponse;
import java.util.Map;

import p.g0.c.l_2;
import p.g0.d.p_2;
import p.g0.d.q_2;

/**
 * Resolves an author id for a quote from the per-quote map; returns null when the id is absent.
 */
final class AuthorLookup extends q_2<Author> implements l_2<String, Author> {
   final Map authorsById;

   AuthorLookup(Map authorsById) {
      super(1);
      this.authorsById = authorsById;
   }

   @Override
   public final Author f(String it) {
      p_2.h(it, "it");
      AuthorResponse author = (AuthorResponse) this.authorsById.get(it);
      // Mapped with empty quotes so the author inside a quote carries no quotes and the models do
      // not refer back to each other.
      return author != null ? ModelMappersKt.mapAuthor(author, EmptyQuotesByAuthor.INSTANCE) : null;
   }
}
