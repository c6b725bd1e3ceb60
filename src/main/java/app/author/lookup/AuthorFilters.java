/*
 * Turns an author query into five optional Realm filter functions, one per criterion, and hands
 * them back for later application. The array has a fixed slot order: id inclusion, id exclusion,
 * one partial name, several partial names, then exact names. AuthorQueriesKt passes INSTANCE to
 * QueryBuilder.build together with the starting query.
 */
package app.author.lookup;

import app.author.AuthorQuery;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AuthorFilters extends Lambda<Function1<? super RealmQuery<AuthorRealm>, ? extends RealmQuery<AuthorRealm>>[]>
        implements Function2<RealmQuery<AuthorRealm>, AuthorQuery, Function1<? super RealmQuery<AuthorRealm>, ? extends RealmQuery<AuthorRealm>>[]> {
    /**
     * One shared instance serves every call because the class keeps no state.
     */
    public static final AuthorFilters INSTANCE = new AuthorFilters();

    AuthorFilters() {
        // Arity 2 matches the two inputs, the receiver query and the author query.
        super(2);
    }

    // One filter per criterion of the query; a criterion that is not set gives null.
    @Override
    public final Function1<RealmQuery<AuthorRealm>, RealmQuery<AuthorRealm>>[] invoke(RealmQuery<AuthorRealm> $receiver, AuthorQuery authorQuery) {
        // The receiver is only null-checked and is never filtered here, because the caller applies
        // the returned functions.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(authorQuery, "authorQuery");
        // Unset criteria leave null slots, so callers must skip nulls; a query with only a partial
        // name gives [null, null, filter, null, null].
        Function1[] filters = new Function1[5];
        String[] authorIds = authorQuery.getAuthorIds();
        filters[0] = authorIds != null ? new IdInFilter(authorIds) : null;
        String[] filterAuthorIds = authorQuery.getFilterAuthorIds();
        filters[1] = filterAuthorIds != null ? new IdNotInFilter(filterAuthorIds) : null;
        String partialName = authorQuery.getPartialName();
        filters[2] = partialName != null ? new NameContainsFilter(partialName) : null;
        String[] partialNames = authorQuery.getPartialNames();
        filters[3] = partialNames != null ? new NameContainsAnyFilter(partialNames) : null;
        String[] fullNames = authorQuery.getFullNames();
        filters[4] = fullNames != null ? new NameInFilter(fullNames) : null;
        return filters;
    }
}
