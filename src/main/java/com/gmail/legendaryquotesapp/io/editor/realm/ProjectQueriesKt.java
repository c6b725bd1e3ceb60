/*
 * Builds the Realm queries for stored projects, filtering on the column names given by the
 * @RealmField annotations in EditorProjectRealm. queryAllProjects sorts newest first by createdAt,
 * and the type and id lookups add equality filters on top of it. The delete-candidate and origin
 * queries start from an unsorted where. Each function only builds a RealmQuery; nothing runs until
 * the caller calls findAll, findFirst or similar.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.io.editor.ProjectOrigin;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectQueriesKt {
    public static final RealmQuery<EditorProjectRealm> queryAllNonDeletedProjects(Realm realm, EditorProjectType type) {
        Intrinsics.checkNotNullParameter(realm, "$this$queryAllNonDeletedProjects");
        Intrinsics.checkNotNullParameter(type, "type");
        // Both enum filters compare against the toString text that EditorProjectRealm stores, so
        // both sides must use the same conversion.
        RealmQuery<EditorProjectRealm> equalTo = queryAllProjects(realm).equalTo("isDeleteCandidate", (Boolean) false).equalTo("type", type.toString());
        Intrinsics.checkNotNullExpressionValue(equalTo, "queryAllProjects().equal…\"_type\", type.toString())");
        return equalTo;
    }

    public static final RealmQuery<EditorProjectRealm> queryAllProjects(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "$this$queryAllProjects");
        // Column names must match the @RealmField names; Realm throws when a query names a field
        // the schema lacks.
        RealmQuery<EditorProjectRealm> sort = realm.where(EditorProjectRealm.class).sort("createdAt", Sort.DESCENDING);
        Intrinsics.checkNotNullExpressionValue(sort, "where(EditorProjectRealm…atedAt\", Sort.DESCENDING)");
        return sort;
    }

    public static final RealmQuery<EditorProjectRealm> queryDeleteCandidateProjects(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "$this$queryDeleteCandidateProjects");
        RealmQuery<EditorProjectRealm> equalTo = realm.where(EditorProjectRealm.class).equalTo("isDeleteCandidate", (Boolean) true);
        Intrinsics.checkNotNullExpressionValue(equalTo, "where(EditorProjectRealm…isDeleteCandidate\", true)");
        return equalTo;
    }

    public static final RealmQuery<EditorProjectRealm> queryNonDeletedProjectById(Realm realm, String id) {
        Intrinsics.checkNotNullParameter(realm, "$this$queryNonDeletedProjectById");
        Intrinsics.checkNotNullParameter(id, "id");
        // Because id is the primary key, at most one project matches, and a project flagged for
        // deletion yields no result instead.
        RealmQuery<EditorProjectRealm> equalTo = queryProjectById(realm, id).equalTo("id", id).equalTo("isDeleteCandidate", (Boolean) false);
        Intrinsics.checkNotNullExpressionValue(equalTo, "queryProjectById(id)\n   …sDeleteCandidate\", false)");
        return equalTo;
    }

    public static final RealmQuery<EditorProjectRealm> queryProjectById(Realm realm, String id) {
        Intrinsics.checkNotNullParameter(realm, "$this$queryProjectById");
        Intrinsics.checkNotNullParameter(id, "id");
        RealmQuery<EditorProjectRealm> equalTo = queryAllProjects(realm).equalTo("id", id);
        Intrinsics.checkNotNullExpressionValue(equalTo, "queryAllProjects()\n     …OR_PROJECT_FIELD_ID\", id)");
        return equalTo;
    }

    public static final RealmQuery<EditorProjectRealm> queryProjectsWithOrigin(Realm realm, ProjectOrigin origin) {
        Intrinsics.checkNotNullParameter(realm, "$this$queryProjectsWithOrigin");
        Intrinsics.checkNotNullParameter(origin, "origin");
        RealmQuery<EditorProjectRealm> equalTo = realm.where(EditorProjectRealm.class).equalTo("origin", origin.toString());
        Intrinsics.checkNotNullExpressionValue(equalTo, "where(EditorProjectRealm…igin\", origin.toString())");
        return equalTo;
    }
}
