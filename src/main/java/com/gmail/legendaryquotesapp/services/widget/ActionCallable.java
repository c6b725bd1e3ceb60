/*
 * Defers WidgetCellClickService.runAction until call, so Single.fromCallable builds the action's
 * Completable only when subscribed, on the scheduler it is subscribed on.
 */
package com.gmail.legendaryquotesapp.services.widget;

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;

import java.util.concurrent.Callable;

import io.reactivex.Completable;

final class ActionCallable implements Callable {

    final EditorElementActionType actionType;
    final WidgetCellClickService service;
    final int widgetId;

    @Override
    public final Completable call() {
        // Returns the Completable without running it. The caller flattens it with identity to run
        // it.
        return WidgetCellClickService.runAction(this.service, this.widgetId, this.actionType);
    }

    ActionCallable(EditorElementActionType actionType, WidgetCellClickService service, int widgetId) {
        this.actionType = actionType;
        this.service = service;
        this.widgetId = widgetId;
    }

}
