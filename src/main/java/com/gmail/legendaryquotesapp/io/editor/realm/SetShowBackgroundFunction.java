/*
 * Turns a stored project's edit-mode background on or off. Invoked with a Realm, it finds the
 * project by id, sets the flag and returns Unit, or returns null and writes nothing when the id is
 * unknown.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetShowBackgroundFunction extends Lambda<Unit> implements Function1<Realm, Unit> {

  final String projectId;
  final boolean showBackground;

  @Override
  public final Unit invoke(Realm it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    EditorProjectRealm project = (EditorProjectRealm)ProjectQueriesKt.queryProjectById(it, projectId).findFirst();
    if (project != null) {
      // Only this one flag is written; the project's other fields are left as they are.
      project.setShowBackgroundInEditMode(showBackground);
      return Unit.INSTANCE;
    }
    return null;
  }

  SetShowBackgroundFunction(String projectId, boolean showBackground) {
    super(1);
    this.projectId = projectId;
    this.showBackground = showBackground;
  }
}
