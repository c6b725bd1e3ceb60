/*
 * Repository contract for editor projects that joins the local-source operations with remote
 * sharing. uploadProject sends a ShareProjectDto, and downloadProject returns an
 * EditorProjectResponse. Queries are reactive streams, mutations are Completable, and getProject
 * simply forwards to observeProject. DefaultImpls fills in createProject's optional arguments,
 * chosen by a bit mask, before delegating.
 */
package com.gmail.legendaryquotesapp.io.editor;

import com.gmail.legendaryquotesapp.io.editor.dto.GetProjectDto;
import com.gmail.legendaryquotesapp.io.editor.dto.ShareProjectDto;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

import arrow.core.Option;

import io.reactivex.Flowable;

import app.collections.changes.ObservableCollection;

public interface EditorProjectRepository {

  Flowable<? extends List<EditorProject>> observeDeleteCandidateProjects();
  ObservableCollection<? extends List<EditorProject>> observeProjectsByType(EditorProjectType type);
  Single<? extends List<EditorProject>> loadProjectsByOrigin(ProjectOrigin origin);

  Flowable<Option<EditorProject>> observeProject(String projectId);

  /** The project as observeProject emits it, for the callers that read it under this name. */
  default Flowable<Option<EditorProject>> getProject(String projectId) {
    return observeProject(projectId);
  }

  Single<String> createProject(
      String projectName,
      EditorProjectType projectType,
      Float aspectRatio,
      List<? extends EditorProjectAction> allowedActions,
      List<String> elementIds,
      ProjectOrigin origin,
      String externalId
  );
  Single<String> duplicateProject(String projectId, String newProjectName, List<String> allowedElementIds, List<? extends EditorProjectAction> allowedActions);

  Completable deleteProject(String projectId);
  Completable renameProject(String projectId, String newProjectName);
  Completable addElementToProject(String elementId, String projectId);
  Completable setAspectRatio(String projectId, float aspectRatio);

  Completable setEditModeBackgroundPosition(String projectId, int x, int y);

  Completable setEditModeShowBackground(String projectId, boolean show);

  Completable setExternalId(String projectId, String externalId);
  Completable setDeleteCandidate(String projectId, boolean isDeleteCandidate);

  Completable uploadProject(ShareProjectDto projectDto);
  Single<EditorProjectResponse> downloadProject(GetProjectDto projectDto);

  public final static class DefaultImpls {
    public static Single create(
        EditorProjectRepository repository,
        String name,
        EditorProjectType projectType,
        Float aspectRatio,
        List allowedActions,
        List elementIds,
        ProjectOrigin origin,
        String externalId,
        int mask,
        Object object
    ) {
      // Only a null final argument is accepted; any other value throws
      // UnsupportedOperationException.
      if (object != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: create");
      } else {
        // Mask bits follow the parameter order after the repository: name 1, projectType 2,
        // aspectRatio 4, allowedActions 8, elementIds 16, origin 32, externalId 64. Name and
        // projectType have no default, so bits 1 and 2 are ignored.
        aspectRatio = ((mask & 4) != 0) ? null : aspectRatio;
        if ((mask & 8) != 0) {
          // By default every action except sharing is allowed.
          ArrayList<EditorProjectAction> actions = new ArrayList<>();
          // With bit 8 set, the list becomes CREATE, RENAME, DUPLICATE, DELETE, EDIT, in
          // declaration order.
          for (EditorProjectAction action : EditorProjectAction.values()) {
            if (action != EditorProjectAction.SHARE) {
              actions.add(action);
            }
          }
          allowedActions = actions;
        }
        // For example, mask 56 (8 + 16 + 32) gives the default actions, no elements and origin
        // USER, while aspectRatio and externalId keep the values passed in.
        elementIds = ((mask & 16) != 0) ? CollectionsKt.emptyList() : elementIds;
        origin = (mask & 32) != 0 ? ProjectOrigin.USER : origin;
        externalId = (mask & 64) != 0 ? null : externalId;
        return repository.createProject(name, projectType, aspectRatio, allowedActions, elementIds, origin,
            externalId);
      }
    }
  }
}
