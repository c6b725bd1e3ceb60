package app.author.lookup;

import app.query.Query;
import app.author.AuthorQuery;
import app.query.mapping.QueryBuilder;
import io.realm.Realm;
import io.realm.RealmQuery;

import p.g0.d.Intrinsics;

public final class AuthorQueriesKt {
    /**
     * Builds an author query from a generic query, letting QueryBuilder apply each non-null filter
     * that AuthorFilters returns for the criteria.
     */
    public static final RealmQuery<AuthorRealm> queryAuthors(Realm $this$queryAuthors, Query<AuthorQuery> authorsQuery) {
        Intrinsics.h($this$queryAuthors, "$this$queryAuthors");
        Intrinsics.h(authorsQuery, "authorsQuery");
        RealmQuery q = $this$queryAuthors.where(AuthorRealm.class);
        Intrinsics.d(q, "where(AuthorRealm::class.java)");
        return QueryBuilder.applyQuery(q, authorsQuery, AuthorFilters.INSTANCE);
    }

    /**
     * Matches authors whose "_id" is one of the given ids; the array is passed straight to Realm's
     * in().
     */
    public static final RealmQuery<AuthorRealm> queryAuthorsByIds(Realm $this$queryAuthorsByIds, String[] authorIds) {
        Intrinsics.h($this$queryAuthorsByIds, "$this$queryAuthorsByIds");
        Intrinsics.h(authorIds, "authorIds");
        RealmQuery query = $this$queryAuthorsByIds.where(AuthorRealm.class).in("_id", authorIds);
        Intrinsics.d(query, "where(AuthorRealm::class\u2026  .`in`(\"_id\", authorIds)");
        return query;
    }
}
