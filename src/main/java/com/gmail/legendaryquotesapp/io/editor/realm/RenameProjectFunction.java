/*
 * Renames one stored project. Invoked with a Realm, it finds the project by id, sets its name and
 * returns that project, or returns null when no project has the id.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RenameProjectFunction extends Lambda<EditorProjectRealm> implements Function1<Realm, EditorProjectRealm> {

  final String projectId;
  final String newName;

  @Override
  public final EditorProjectRealm invoke(Realm it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    EditorProjectRealm project = (EditorProjectRealm)ProjectQueriesKt.queryProjectById(it, projectId).findFirst();
    if (project != null) {
      project.setName(newName);
    }

    // The name is set only on a found project; null here means that nothing matched and nothing
    // was written.
    return project;
  }

  RenameProjectFunction(String projectId, String newName) {
    super(1);
    this.projectId = projectId;
    this.newName = newName;
  }
}
