package app.presentation.dialog.dislike;

import android.view.View;

import app.ui.snackbar.SnackbarsKt;

import com.gmail.legendaryquotesapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tells that a dislike went through, above the given anchor, with an undo action. Undo hands the
 * finished dislike back as (author blocked, quote id, author id, affects the daily collection).
 */
public final class DislikeSnackbar {
    private final View anchorView;
    private final Function4<Boolean, String, String, Boolean, Unit> onUndo;

    public DislikeSnackbar(View anchorView, Function4<Boolean, String, String, Boolean, Unit> onUndo) {
        Intrinsics.checkParameterIsNotNull(anchorView, "anchorView");
        Intrinsics.checkParameterIsNotNull(onUndo, "onUndo");
        this.anchorView = anchorView;
        this.onUndo = onUndo;
    }

    public final void showDislikeSnackbar(final DislikeQuoteFinished finished) {
        Intrinsics.checkParameterIsNotNull(finished, "finished");
        String message = anchorView.getContext().getString(finished.isAuthorBlocked()
                ? R.string.dislike_snackbar_author_blocked : R.string.dislike_snackbar_quote_disliked,
                finished.getAuthorName());
        SnackbarsKt.showLongActionSnackbar(anchorView, anchorView, 0, R.string.dislike_snackbar_undo, message,
                () -> onUndo.invoke(finished.isAuthorBlocked(), finished.getQuoteId(), finished.getAuthorId(),
                        finished.getAffectsDailyCollection()));
    }
}
