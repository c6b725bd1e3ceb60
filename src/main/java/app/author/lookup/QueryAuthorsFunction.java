package app.author.lookup;

import app.query.Query;
import app.author.AuthorQuery;

import io.realm.Realm;
import io.realm.RealmQuery;

import p.g0.c.p_2;
import p.g0.d.d0;
import p.g0.d.m_2;

/**
 * Function reference to queryAuthors, passed where a two-argument query builder is expected.
 */
final class QueryAuthorsFunction extends m_2
    implements p_2<Realm, Query<AuthorQuery>, RealmQuery<AuthorRealm>> {

  public static final QueryAuthorsFunction instance = new QueryAuthorsFunction();

  QueryAuthorsFunction() {
    super(2);
  }

  @Override
  public final RealmQuery<AuthorRealm> i(Realm p1, Query<AuthorQuery> p2) {
    p.g0.d.p_2.h(p1, "p1");
    p.g0.d.p_2.h(p2, "p2");
    return AuthorQueriesKt.queryAuthors(p1, p2);
  }

  @Override
  public final String getName() {
    return "queryAuthors";
  }

  @Override
  public final p.k0.d_2 n() {
    return d0.d(AuthorQueriesKt.class, "app_release");
  }

  @Override
  public final String p() {
    // Signature string used only for reflection; it must match the referenced function.
    return "queryAuthors(Lio/realm/Realm;Lcom/gmail/legendaryquotesapp/io/QueryComposition;)Lio/realm/RealmQuery;";
  }
}
