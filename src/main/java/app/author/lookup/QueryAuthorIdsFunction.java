/*
 * Function object that captures a query and, given a Realm, returns the ids of the authors
 * matching it; findAuthorIds runs it through the async helper.
 */
package app.author.lookup;

import app.query.Query;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QueryAuthorIdsFunction extends Lambda<String[]> implements Function1<Realm, String[]> {
  final Query query;

  QueryAuthorIdsFunction(Query query) {
    super(1);
    this.query = query;
  }

  @Override
  public final String[] invoke(Realm transactionRealm) {
    Intrinsics.checkParameterIsNotNull(transactionRealm, "transactionRealm");
    return AuthorIdsKt.findAuthorIds(transactionRealm, this.query);
  }
}
