/*
 * Holds a project id and, when invoked with a Realm, builds the query for the project with that
 * id. RealmEditorProjectRepository.deleteProject passes it to deleteFromRealm.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProjectQueryFunction extends Lambda<RealmQuery<EditorProjectRealm>> implements Function1<Realm, RealmQuery<EditorProjectRealm>> {

  final String projectId;

  @Override
  public final RealmQuery<EditorProjectRealm> invoke(Realm it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return ProjectQueriesKt.queryProjectById(it, projectId);
  }

  ProjectQueryFunction(String projectId) {
    // The arity of one matches the single Realm argument of invoke.
    super(1);
    this.projectId = projectId;
  }
}
