/*
 * Local storage contract for editor projects. Queries come back as Flowable, Single or
 * ObservableCollection, creation and duplication return a Single of String, and each change to a
 * project is a Completable. EditorProjectRepository declares the same members and adds
 * uploadProject and downloadProject.
 */
package com.gmail.legendaryquotesapp.io.editor;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import arrow.core.Option;

import io.reactivex.Flowable;

import app.collections.changes.ObservableCollection;

public interface EditorProjectLocalSource {

  Flowable<? extends List<EditorProject>> observeDeleteCandidateProjects();
  ObservableCollection<? extends List<EditorProject>> observeProjectsByType(EditorProjectType type);
  Single<? extends List<EditorProject>> loadProjectsByOrigin(ProjectOrigin origin);

  Flowable<Option<EditorProject>> observeProject(String projectId);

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
}
