package app.author.lookup;

import app.query.Query;

import io.realm.Realm;

import p.g0.c.l_2;
import p.g0.d.p_2;
import p.g0.d.q_2;

/**
 * Holds the query so the id lookup can run later on whichever Realm it is given.
 */
final class QueryAuthorIdsFunction extends q_2<String[]> implements l_2<Realm, String[]> {
  final Query query;

  QueryAuthorIdsFunction(Query query) {
    super(1);
    this.query = query;
  }

  @Override
  public final String[] f(Realm transactionRealm) {
    p_2.h(transactionRealm, "transactionRealm");
    // Realm is passed in by the caller, so this object itself keeps no Realm.
    return AuthorIdsKt.findAuthorIds(transactionRealm, this.query);
  }
}
