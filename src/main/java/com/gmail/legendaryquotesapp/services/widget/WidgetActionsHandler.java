/*
 * Contract for applying an editor action type to a project id and returning a Completable for the
 * outcome.
 */
package com.gmail.legendaryquotesapp.services.widget;

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;

import io.reactivex.Completable;

public interface WidgetActionsHandler {

    Completable handleAction(String projectId, EditorElementActionType actionType);

}
