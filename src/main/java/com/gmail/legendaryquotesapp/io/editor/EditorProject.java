/*
 * Read-only view of one editor project: identity, type, name, origin, permitted actions, member
 * element ids and optional edit-mode settings.
 */
package com.gmail.legendaryquotesapp.io.editor;

import java.util.Date;
import java.util.List;

public interface EditorProject {

  String getId();

  EditorProjectType getType();

  String getName();

  Date getCreatedAt();

  String getExternalId();

  boolean isDeleteCandidate();

  ProjectOrigin getOrigin();

  List<EditorProjectAction> getAllowedActions();

  List<String> getElementIds();

  /**
   * Boxed so it can be null; createProject's defaults pass null when no ratio is given.
   */
  Float getAspectRatio();

  boolean isEditModeShowBackground();

  Integer getEditModeBackgroundX();

  Integer getEditModeBackgroundY();
}
