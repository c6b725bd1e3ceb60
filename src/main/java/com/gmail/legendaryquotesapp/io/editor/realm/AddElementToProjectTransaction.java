/*
 * Looks up a project by id inside a Realm write and appends one element id through the project's
 * addElement. An unknown project id throws IllegalArgumentException, which cancels the write when
 * the transaction runs through executeTransaction.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import io.realm.Realm;

import org.jetbrains.annotations.NotNull;

public final class AddElementToProjectTransaction implements Realm.Transaction {
  private final String elementId;
  private final String projectId;

  public AddElementToProjectTransaction(String elementId, String projectId) {
    this.elementId = elementId;
    this.projectId = projectId;
  }

  @Override
  public void execute(@NotNull Realm realm) {
    EditorProjectRealm project = ProjectQueriesKt.queryProjectById(realm, projectId).findFirst();
    if (project == null) {
      throw new IllegalArgumentException("Invalid project");
    }
    project.addElement(elementId);
  }
}
