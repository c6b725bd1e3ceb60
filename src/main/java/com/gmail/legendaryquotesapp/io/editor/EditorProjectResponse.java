/*
 * Gson-mapped wrapper for the "projects" list of a download response, with value equality over
 * that list.
 */
package com.gmail.legendaryquotesapp.io.editor;

import com.gmail.legendaryquotesapp.io.editor.dto.EditorProjectDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EditorProjectResponse {

  @SerializedName("projects")
  private List<EditorProjectDto> projects;

  public final List<EditorProjectDto> getProjects() {
    return projects;
  }

  @Override public boolean equals(Object o) {
    if (this != o) {
      return (o instanceof EditorProjectResponse) && Intrinsics.areEqual(projects,
          ((EditorProjectResponse)o).projects);
    }
    return true;
  }

  @Override public int hashCode() {
    List<EditorProjectDto> projects = this.projects;
    return projects != null ? projects.hashCode() : 0;
  }

  @Override public String toString() {
    return "EditorProjectResponse(projects=" + projects + ")";
  }
}
