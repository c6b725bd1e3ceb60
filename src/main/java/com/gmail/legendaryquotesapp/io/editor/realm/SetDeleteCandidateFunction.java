/*
 * Sets or clears a stored project's delete-candidate flag. Invoked with a Realm, it finds the
 * project by id, writes the flag and returns Unit; for an unknown id it writes nothing and returns
 * null.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetDeleteCandidateFunction extends Lambda<Unit> implements Function1<Realm, Unit> {

  final String projectId;
  final boolean deleteCandidate;

  @Override
  public final Unit invoke(Realm it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    EditorProjectRealm project = (EditorProjectRealm)ProjectQueriesKt.queryProjectById(it, projectId).findFirst();
    if (project != null) {
      // Passing false clears the flag through the same path that sets it.
      project.setDeleteCandidate(deleteCandidate);
      return Unit.INSTANCE;
    }
    return null;
  }

  SetDeleteCandidateFunction(String projectId, boolean deleteCandidate) {
    super(1);
    this.projectId = projectId;
    this.deleteCandidate = deleteCandidate;
  }
}
