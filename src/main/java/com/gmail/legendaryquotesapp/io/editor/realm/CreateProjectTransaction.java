/*
 * Creates a project record in Realm and returns its new id. invoke takes one id from the
 * IdGenerator and describes the project through an anonymous EditorProject whose getters return
 * the captured constructor values. It converts that with EditorProjectRealm.fromProject and
 * inserts it, so the call needs an active Realm write transaction. Values the caller does not
 * supply are fixed here: the creation date is when invoke runs, the edit-mode background
 * coordinates are null, and the delete-candidate and show-background flags are false.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.io.editor.ProjectOrigin;

import h.d.a.m.id.IdGenerator;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

public final class CreateProjectTransaction implements Function1<Realm, String> {

  private final IdGenerator keyProvider;
  private final String projectName;
  private final EditorProjectType type;
  /**
   * Nullable, and a null aspect ratio is handed on to the stored project as null.
   */
  private final Float aspectRatio;
  private final List<EditorProjectAction> allowedActions;
  /**
   * These ids are only recorded on the project; this class neither creates nor checks those
   * elements.
   */
  private final List<String> elementIds;
  private final ProjectOrigin origin;
  private final String externalId;

  public CreateProjectTransaction(@NotNull IdGenerator keyProvider, @NotNull String name,
    @NotNull EditorProjectType projectType, @Nullable Float projectAspectRatio,
    @NotNull List<? extends EditorProjectAction> allowedActions, @NotNull List<String> allelements,
    @NotNull ProjectOrigin projectOrigin, @Nullable String projectExternalId) {
    this.keyProvider = keyProvider;
    this.projectName = name;
    this.type = projectType;
    this.aspectRatio = projectAspectRatio;
    // The unchecked cast only narrows the wildcard type so the list can be returned from
    // getAllowedActions; the same list object is kept.
    this.allowedActions = (List<EditorProjectAction>) allowedActions;
    this.elementIds = allelements;
    this.origin = projectOrigin;
    this.externalId = projectExternalId;
  }

  @Override
  public String invoke(Realm realm) {
    String projectId = keyProvider.generate();
    realm.insert(EditorProjectRealm.Companion.fromProject(new EditorProject() {
      private final String name = projectName;
      private final EditorProjectType type = CreateProjectTransaction.this.type;
      private final Float aspectRatio = CreateProjectTransaction.this.aspectRatio;
      // Set when the anonymous object is built inside invoke, so the timestamp marks the insert
      // rather than the construction of this transaction.
      private final Date createdAt = new Date();
      private final List<EditorProjectAction> allowedActions = CreateProjectTransaction.this.allowedActions;
      private final List<String> elementIds = CreateProjectTransaction.this.elementIds;
      private final ProjectOrigin origin = CreateProjectTransaction.this.origin;
      private final String externalId = CreateProjectTransaction.this.externalId;
      private final String id = projectId;
      // A new project always starts with both edit-mode background coordinates null.
      private final Integer editModeBackgroundX = null;
      private final Integer editModeBackgroundY = null;
      // Left at false, so a new project is neither marked for deletion nor set to show its
      // background in edit mode.
      private boolean deleteCandidate;
      private boolean editModeShowBackground;

      @NotNull
      public List<EditorProjectAction> getAllowedActions() { return allowedActions;}

      @Nullable
      public Float getAspectRatio() { return aspectRatio;}

      @NotNull
      public Date getCreatedAt() { return createdAt; }

      @NotNull
      public String getId() { return id; }

      @Nullable
      public Integer getEditModeBackgroundX() { return editModeBackgroundX;}

      @Nullable
      public Integer getEditModeBackgroundY() { return editModeBackgroundY; }

      @NotNull
      public List<String> getElementIds() { return elementIds; }

      @Nullable
      public String getExternalId() { return externalId; }

      @NotNull
      public String getName() { return name; }

      @NotNull
      public ProjectOrigin getOrigin() { return origin; }

      @NotNull
      public EditorProjectType getType() { return type; }

      public boolean isDeleteCandidate() { return deleteCandidate; }

      @Override
      public boolean isEditModeShowBackground() { return editModeShowBackground; }
    }));
    return projectId;
  }
}
