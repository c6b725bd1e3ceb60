/*
 * Sets a stored project's edit-mode background position. Invoked with a Realm, it looks up the
 * project by id and passes both coordinates in one call, returning Unit when a project matched and
 * null when none did.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetBackgroundPositionFunction extends Lambda<Unit> implements Function1<Realm, Unit> {

  final String projectId;
  final int backgroundX;
  final int backgroundY;

  @Override
  public final Unit invoke(Realm it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    EditorProjectRealm project = (EditorProjectRealm)ProjectQueriesKt.queryProjectById(it, projectId).findFirst();
    if (project != null) {
      // No range is checked here, so zero or negative values reach the setter unchanged.
      project.setBackgroundPosition(backgroundX, backgroundY);
      return Unit.INSTANCE;
    }
    // Null rather than Unit marks the no-match case, in which nothing was written.
    return null;
  }

  SetBackgroundPositionFunction(String projectId, int backgroundX, int backgroundY) {
    super(1);
    this.projectId = projectId;
    this.backgroundX = backgroundX;
    this.backgroundY = backgroundY;
  }
}
