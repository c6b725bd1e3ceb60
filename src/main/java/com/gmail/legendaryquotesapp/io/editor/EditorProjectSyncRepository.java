/*
 * Upload and download contract for shared projects, matching uploadProject and downloadProject on
 * EditorProjectRepository.
 */
package com.gmail.legendaryquotesapp.io.editor;

import com.gmail.legendaryquotesapp.io.editor.dto.GetProjectDto;
import com.gmail.legendaryquotesapp.io.editor.dto.ShareProjectDto;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface EditorProjectSyncRepository {

  Completable uploadProject(ShareProjectDto projectDto);
  Single<EditorProjectResponse> downloadProject(GetProjectDto getProjectDto);
}
