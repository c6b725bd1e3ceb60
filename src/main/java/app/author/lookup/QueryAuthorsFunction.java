/*
 * Shared Kotlin function reference to AuthorQueriesKt.queryAuthors that takes a Realm and a query
 * and returns a RealmQuery over AuthorRealm; collectionChanges passes it to the Realm helper.
 */
package app.author.lookup;

import app.query.Query;
import app.author.AuthorQuery;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;

final class QueryAuthorsFunction extends FunctionReference
    implements Function2 {

  public static final QueryAuthorsFunction instance = new QueryAuthorsFunction();

  QueryAuthorsFunction() {
    super(2);
  }

  /**
   * Both arguments must be non-null; the query is only built, not run, so no results are read
   * here.
   */
  public final RealmQuery<AuthorRealm> invoke(Realm p1, Query<AuthorQuery> p2) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(p1, "p1");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(p2, "p2");
    return AuthorQueriesKt.queryAuthors(p1, p2);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // Untyped entry point; arguments of the wrong type throw ClassCastException.
    return invoke((Realm) p1, (Query<AuthorQuery>) p2);
  }

  /**
   * The name, owner and signature describe the referenced function for Kotlin reflection.
   */
  @Override
  public final String getName() {
    return "queryAuthors";
  }

  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(AuthorQueriesKt.class, "app_release");
  }

  @Override
  public final String getSignature() {
    return "queryAuthors(Lio/realm/Realm;Lcom/gmail/legendaryquotesapp/io/QueryComposition;)Lio/realm/RealmQuery;";
  }
}
