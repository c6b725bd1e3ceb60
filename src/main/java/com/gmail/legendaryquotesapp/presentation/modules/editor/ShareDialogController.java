/*
 * render diffs the current share state against the previous one, so a repeated equal state does
 * nothing. attachShareDialog must run before any render that gets past the equality check;
 * otherwise reading the dialog throws UninitializedPropertyAccessException. The dialog is shown or
 * reset only when the show flag flips, while the selected intent and the loading flag are pushed
 * on every changed state.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import android.app.Activity;

import ui.project.share.ShareProjectDialogController;

import com.gmail.legendaryquotesapp.io.editor.ProjectIntent;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

// Keeps the share dialog in sync with the share project state.
public final class ShareDialogController {


    /**
     * Null until attachShareDialog runs; each attach replaces it with a new dialog.
     */
    private ShareProjectDialogController shareDialog;

    public final void attachShareDialog(Activity activity, Function1<? super ProjectIntent, Unit> onIntentClicked, Function0<Unit> onCancelClicked) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onIntentClicked, "onIntentClicked");
        Intrinsics.checkNotNullParameter(onCancelClicked, "onCancelClicked");
        shareDialog = new ShareProjectDialogController(
                activity, onIntentClicked, onCancelClicked
        );
    }


    public final void render(ShareProjectState currentState, ShareProjectState previousState) {
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        if (!Intrinsics.areEqual(currentState, previousState)) {
            boolean shouldDialogShow = currentState.isShouldDialogShow();

            // A null previous state counts as a flip, so the first render either shows the dialog
            // or calls reset.
            if (previousState == null || shouldDialogShow != previousState.isShouldDialogShow()) {
                if (currentState.isShouldDialogShow()) {
                    ShareProjectDialogController shareDialog = this.shareDialog;
                    if (shareDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shareDialog");
                    }
                    Iterable availableIntents = currentState.getAvailableIntents();
                    // The size hint is the intent count, or 10 if it is not a Collection, scaled
                    // by mapCapacity and floored at 16; e.g. three intents still get capacity 16.
                    Map requiredSkuByIntent = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(availableIntents, 10)), 16));

                    // LinkedHashMap keeps the intents in list order; if an intent appears twice,
                    // its later required SKU overwrites the earlier one.
                    for (ShareProjectIntent intent : (Iterable<ShareProjectIntent>) availableIntents) {
                        Pair pair = TuplesKt.to(intent.getIntent(), intent.getRequiredSku());
                        requiredSkuByIntent.put(pair.getFirst(), pair.getSecond());
                    }

                    shareDialog.show(requiredSkuByIntent);
                } else {
                    ShareProjectDialogController shareDialog = this.shareDialog;
                    if (shareDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shareDialog");
                    }

                    shareDialog.reset();
                }
            }


            ShareProjectDialogController shareDialog = this.shareDialog;
            if (shareDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shareDialog");
            }

            // Runs on any change even when visibility did not flip, e.g. a new in-progress intent
            // while the dialog is already open.
            shareDialog.selectIntent(currentState.getShareIntentInProgress());
            shareDialog.setLoading(currentState.isShareError());

        }
    }
}
