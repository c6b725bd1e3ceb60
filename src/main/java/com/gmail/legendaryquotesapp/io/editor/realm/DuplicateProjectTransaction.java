/*
 * Copies an existing project into a new Realm record and returns the new id. invoke looks up the
 * source by id and, if it is found, converts it with fromProject. It then overwrites the id,
 * delete flag, element list, name, creation date, allowed actions and origin before inserting, so
 * every other field is whatever fromProject produced from the source. When no project matches,
 * nothing is inserted.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.io.editor.ProjectOrigin;

import h.d.a.m.id.IdGenerator;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

public final class DuplicateProjectTransaction implements Function1<Realm, String> {

  private final IdGenerator keyProvider;
  private final String projectId;
  private final String newName;
  /**
   * This class copies no elements, so these ids are stored as given, for instance the list
   * returned by DuplicateElementsTransaction.
   */
  private final List<String> duplicatedElementIds;
  private final List<EditorProjectAction> newAllowedActions;

  public DuplicateProjectTransaction(@NotNull IdGenerator keyProvider, @NotNull String projectId,
    @NotNull String name, @NotNull List<String> duplicatedElementIds,
    @NotNull List<? extends EditorProjectAction> newAllowedActions) {
    this.keyProvider = keyProvider;
    this.projectId = projectId;
    this.newName = name;
    this.duplicatedElementIds = duplicatedElementIds;
    this.newAllowedActions = (List<EditorProjectAction>) newAllowedActions;
  }

  @Override
  public String invoke(Realm realm) {
    EditorProjectRealm project = ProjectQueriesKt.queryProjectById(realm, projectId).findFirst();
    if (project != null) {
      String newId = keyProvider.generate();
      EditorProjectRealm newProject = EditorProjectRealm.Companion.fromProject(project);
      newProject.setId(newId);
      newProject.setDeleteCandidate(false);
      newProject.setElements(duplicatedElementIds);
      newProject.setName(newName);
      newProject.setCreatedAt(new Date());
      newProject.setAllowedActions(newAllowedActions);
      // A copy is always recorded as user-made, whatever origin the source had.
      newProject.setOrigin(ProjectOrigin.USER);
      realm.insert(newProject);
      return newId;
    }
    // Source project not found
    return "";
  }
}
