/*
 * Serves project storage and sharing by handing each call to one of two injected sources. Every
 * method except uploadProject and downloadProject forwards to the local source, and those two go
 * to the sync repository. Each returns the source's stream directly, adding no scheduling, caching
 * or error handling. Nothing here links the two sides, so a downloaded project response is not
 * written locally by this class.
 */
package com.gmail.legendaryquotesapp.io.editor.repository;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectLocalSource;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectResponse;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectSyncRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.io.editor.ProjectOrigin;
import com.gmail.legendaryquotesapp.io.editor.dto.GetProjectDto;
import com.gmail.legendaryquotesapp.io.editor.dto.ShareProjectDto;

import app.collections.changes.ObservableCollection;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditorProjectRepositoryImpl implements EditorProjectRepository {

  /**
   * Receives every call apart from upload and download.
   */
  private final EditorProjectLocalSource projectDb;
  /**
   * Used only by uploadProject and downloadProject.
   */
  private final EditorProjectSyncRepository projectApi;

  public EditorProjectRepositoryImpl(EditorProjectLocalSource editorProjectDB,
    EditorProjectSyncRepository editorProjectApi) {
    projectDb = editorProjectDB;
    projectApi = editorProjectApi;
  }

  @Override
  public @NotNull Completable deleteProject(@NotNull String projectId) {
    // Acts only on the local source; no call reaches the sync repository here.
    return projectDb.deleteProject(projectId);
  }

  @Override
  public @NotNull Flowable<? extends List<EditorProject>> observeDeleteCandidateProjects() {
    return projectDb.observeDeleteCandidateProjects();
  }

  @Override
  public @NotNull Flowable<arrow.core.Option<EditorProject>> observeProject(@NotNull String editorProjectId) {
    // Wrapping the project in an arrow Option lets the stream express an absent project without
    // emitting null, which RxJava streams cannot emit.
    return projectDb.observeProject(editorProjectId);
  }

  @Override
  public @NotNull Single<? extends List<EditorProject>> loadProjectsByOrigin(
    @NotNull ProjectOrigin origin) {
    return projectDb.loadProjectsByOrigin(origin);
  }

  @Override
  public @NotNull Single<String> createProject(@NotNull String name,
    @NotNull EditorProjectType projectType, @Nullable Float aspectRatio,
    @NotNull List<? extends EditorProjectAction> allowedActions, @NotNull List<String> elementIds,
    @NotNull ProjectOrigin origin, @Nullable String externalId) {
    // All seven arguments pass through unchanged, including the nullable aspect ratio and external
    // id; the emitted String is the id the local source assigns.
    return projectDb
      .createProject(name, projectType, aspectRatio, allowedActions, elementIds, origin,
        externalId);
  }

  @Override
  public @NotNull Completable addElementToProject(@NotNull String elementId,
    @NotNull String projectId) {
    return projectDb.addElementToProject(elementId, projectId);
  }

  @Override
  public @NotNull Completable setExternalId(@NotNull String projectId, String externalId) {
    // externalId carries no @NotNull, unlike projectId, and is passed on unchanged, null included.
    return projectDb.setExternalId(projectId, externalId);
  }

  @Override
  public @NotNull Completable renameProject(@NotNull String editorProjectId,
    @NotNull String newName) {
    return projectDb.renameProject(editorProjectId, newName);
  }

  @Override
  public @NotNull Completable setDeleteCandidate(@NotNull String editorProjectId,
    boolean isDeleteCandidate) {
    return projectDb.setDeleteCandidate(editorProjectId, isDeleteCandidate);
  }

  @Override
  public @NotNull Single<String> duplicateProject(@NotNull String projectId,
    @NotNull String newName, @NotNull List<String> duplicatedElementIds,
    @NotNull List<? extends EditorProjectAction> newAllowedActions) {
    // The element ids are handed over as given, and this method does not copy any elements first.
    return projectDb
      .duplicateProject(projectId, newName, duplicatedElementIds, newAllowedActions);
  }

  @Override
  public @NotNull Completable setAspectRatio(@NotNull String projectId,
    float newAspectRatio) {
    // Takes a primitive float, so unlike createProject this method cannot set the aspect ratio to
    // null.
    return projectDb.setAspectRatio(projectId, newAspectRatio);
  }

  @Override
  public @NotNull Completable uploadProject(@NotNull ShareProjectDto shareDTO) {
    // Goes to the remote side only; the local project is neither read nor changed here, so the DTO
    // must already hold everything to be shared.
    return projectApi.uploadProject(shareDTO);
  }

  @Override
  public @NotNull Completable setEditModeBackgroundPosition(
    @NotNull String projectId, int backgroundX, int backgroundY) {
    // Both coordinates are plain ints here, though a new project stores them as nullable Integers
    // starting at null.
    return projectDb.setEditModeBackgroundPosition(projectId, backgroundX, backgroundY);
  }

  /**
   * Unlike the other observe methods, this one returns an ObservableCollection rather than an Flowable
   * stream.
   */
  @Override
  public @NotNull ObservableCollection<? extends List<EditorProject>> observeProjectsByType(
    @NotNull EditorProjectType editorProject) {
    return projectDb.observeProjectsByType(editorProject);
  }

  @Override
  public @NotNull Completable setEditModeShowBackground(@NotNull String projectId,
    boolean show) {
    return projectDb.setEditModeShowBackground(projectId, show);
  }

  @Override
  public @NotNull Single<EditorProjectResponse> downloadProject(@NotNull GetProjectDto getDTO) {
    // Returns the parsed response without saving it; storing a downloaded project is up to the
    // caller.
    return projectApi.downloadProject(getDTO);
  }
}
