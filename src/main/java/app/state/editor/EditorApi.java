package app.state.editor;

import app.state.result.UiState;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;

import g.b.f_2;

import m.a.b;
import m.a.h_2;

public interface EditorApi {
    /**
     * Streams the shared screen state as UiState values.
     */
    h_2<UiState> observeState();

    h_2<f_2<EditorProjectType>> observeProject(String projectId);

    b createProject();

    /**
     * Width and height are passed as given; no range check happens here.
     */
    b updateDimensions(String projectId, float width, float height);

    b deleteProject(String projectId);
}
