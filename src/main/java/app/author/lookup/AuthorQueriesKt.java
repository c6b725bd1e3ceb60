/*
 * Extension functions on a Realm instance that start author queries. One runs the shared query
 * builder with the author filters, and the other selects authors by id.
 */
package app.author.lookup;

import app.query.Query;
import app.author.AuthorQuery;
import app.query.mapping.QueryBuilder;
import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorQueriesKt {
    public static final RealmQuery<AuthorRealm> queryAuthors(Realm $this$queryAuthors, Query<AuthorQuery> authorsQuery) {
        Intrinsics.checkParameterIsNotNull($this$queryAuthors, "$this$queryAuthors");
        Intrinsics.checkParameterIsNotNull(authorsQuery, "authorsQuery");
        // Starts from every stored author, and the builder then narrows this query with the
        // non-null filters.
        RealmQuery q = $this$queryAuthors.where(AuthorRealm.class);
        Intrinsics.checkExpressionValueIsNotNull(q, "where(AuthorRealm::class.java)");
        return QueryBuilder.build(q, authorsQuery, AuthorFilters.INSTANCE);
    }

    public static final RealmQuery<AuthorRealm> queryAuthorsByIds(Realm $this$queryAuthorsByIds, String[] authorIds) {
        Intrinsics.checkParameterIsNotNull($this$queryAuthorsByIds, "$this$queryAuthorsByIds");
        Intrinsics.checkParameterIsNotNull(authorIds, "authorIds");
        // Matches on the _id field, so authors whose id is not in the array are excluded.
        RealmQuery query = $this$queryAuthorsByIds.where(AuthorRealm.class).in("_id", authorIds);
        Intrinsics.checkExpressionValueIsNotNull(query, "where(AuthorRealm::class\u2026  .`in`(\"_id\", authorIds)");
        return query;
    }
}
