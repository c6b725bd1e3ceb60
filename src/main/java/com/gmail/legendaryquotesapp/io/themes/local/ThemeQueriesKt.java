/*
 * Builds the RealmQuery objects that RealmThemeLocalSource runs. Each one starts from a query over
 * every RemoteThemeRealm and may add a filter on the "_id" primary key column.
 */
package com.gmail.legendaryquotesapp.io.themes.local;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeQueriesKt {
    public static final RealmQuery<RemoteThemeRealm> queryAllThemes(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "$this$queryAllThemes");
        RealmQuery query = realm.where(RemoteThemeRealm.class);
        Intrinsics.checkNotNullExpressionValue(query, "where(RemoteThemeRealm::class.java)");
        return query;
    }

    public static final RealmQuery<RemoteThemeRealm> queryDefaultThemes(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "$this$queryDefaultThemes");
        // Matches only the ids "0" and "1"; themes with any other id are excluded.
        RealmQuery<RemoteThemeRealm> query = queryAllThemes(realm).in("_id", new String[]{"0", "1"});
        Intrinsics.checkNotNullExpressionValue(query, "queryAllThemes().`in`(\"_id\", arrayOf(\"0\", \"1\"))");
        return query;
    }

    public static final RealmQuery<RemoteThemeRealm> queryThemeById(Realm realm, String id) {
        Intrinsics.checkNotNullParameter(realm, "$this$queryThemeById");
        Intrinsics.checkNotNullParameter(id, "id");
        // The match is exact and case-sensitive, and it yields at most one row, because _id is the
        // primary key.
        RealmQuery<RemoteThemeRealm> query = queryAllThemes(realm).equalTo("_id", id);
        Intrinsics.checkNotNullExpressionValue(query, "queryAllThemes().equalTo(\"_id\", id)");
        return query;
    }
}
