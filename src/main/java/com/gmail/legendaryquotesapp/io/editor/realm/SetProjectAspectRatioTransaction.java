/*
 * Overwrites the aspect ratio of one project inside a Realm write, storing the float as given
 * without a range check. An unknown project id throws IllegalArgumentException, which cancels the
 * write when run through executeTransaction.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import io.realm.Realm;

import org.jetbrains.annotations.NotNull;

public final class SetProjectAspectRatioTransaction implements Realm.Transaction {
  private final String projectId;
  private final float aspectRatio;

  public SetProjectAspectRatioTransaction(String projectId, float aspectRatio) {
    this.projectId = projectId;
    this.aspectRatio = aspectRatio;
  }

  @Override
  public void execute(@NotNull Realm realm) {
    EditorProjectRealm projectRealm = ProjectQueriesKt.queryProjectById(realm, projectId).findFirst();
    if (projectRealm == null) {
      throw new IllegalArgumentException("Invalid project Id");
    }
    projectRealm.setAspectRatio(aspectRatio);
  }
}
