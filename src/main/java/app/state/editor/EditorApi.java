/*
 * Contract for editor state. Two Flowables observe the UI state and a project's type, with the
 * type wrapped in Option because it may be absent. Three Completables delete candidate projects,
 * update dimensions and share a project.
 */
package app.state.editor;

import app.state.result.UiState;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;

import arrow.core.Option;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface EditorApi {
    Flowable<UiState> observeState();

    Flowable<Option<EditorProjectType>> observeProjectType(String projectId);

    Completable deleteCandidateProjects();

    Completable updateDimensions(String projectId, float width, float height);

    Completable shareProject(String projectId);
}
