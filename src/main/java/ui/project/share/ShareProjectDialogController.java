/*
 * Owns the share dialog and the list of share options it shows. show turns a map from
 * ProjectIntent to SKU into item data, in the map's iteration order. It then opens a new
 * ShareProjectDialog after closing any previous one. selectIntent rewrites every item's loading
 * and enabled flags and pushes the new list to the open dialog. setLoading toggles the loading
 * text, and reset clears the items and closes the dialog. Intent clicks go to onIntentClicked, and
 * onCancelClicked is set as the dialog's dismiss callback.
 */
package ui.project.share;

import android.app.Activity;
import android.view.ViewGroup;

import app.base.dialog.DialogWindowKt;
import app.android.ActivityKt;

import com.gmail.legendaryquotesapp.io.editor.ProjectIntent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareProjectDialogController {

    private ShareProjectDialog dialog;

    /**
     * Current item list; show, selectIntent and reset replace it with a new list rather than
     * changing it in place.
     */
    private List<ShareProjectIntentItemData> intentItems;

    private final Activity activity;

    private final Function1<ProjectIntent, Unit> onIntentClicked;

    private final Function0<Unit> onCancelClicked;

    /**
     * Dismisses through ShareProjectDialog.dismiss, which also releases the list adapter.
     */
    public final void reset() {
        this.intentItems = CollectionsKt.emptyList();
        ShareProjectDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    /**
     * Passing an intent marks that item as loading and disables all items; passing null clears
     * loading and enables them all again. Example: with a single STOCK item, selectIntent(STOCK)
     * gives isLoading true and isEnabled false, and selectIntent(null) gives false and true.
     */
    public final void selectIntent(ProjectIntent item) {
        Iterable<ShareProjectIntentItemData> currentItems = this.intentItems;

        List<ShareProjectIntentItemData> newItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentItems, 10));

        for (ShareProjectIntentItemData it : currentItems) {
            // mask 19 keeps description, shareIntent and premiumThemeColor of the current item
            newItems.add(ShareProjectIntentItemData.copyDefault(
                    it,
                    null,
                    null,
                    it.getShareIntent() == item,
                    item == null,
                    null,
                    19,
                    null
            ));
        }

        this.intentItems = newItems;

        ShareProjectDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.updateItems(newItems);
        }
    }

    public final void setLoading(boolean isLoading) {
        ShareProjectDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setLoading(isLoading);
        }
    }

    /**
     * Every new item starts not loading and enabled, with its premium color derived from the SKU.
     */
    public final void show(Map<ProjectIntent, String> intentsToSkus) {
        Intrinsics.checkNotNullParameter(intentsToSkus, "intentsToSkus");

        ShareProjectDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        List<ShareProjectIntentItemData> items = new ArrayList<>(intentsToSkus.size());

        for (Map.Entry<ProjectIntent, String> intentToSku : intentsToSkus.entrySet()) {
            items.add(
                    new ShareProjectIntentItemData(
                            ShareIntentUtilsKt.getIntentText(intentToSku.getKey(), this.activity),
                            intentToSku.getKey(),
                            false,
                            true,
                            ShareIntentUtilsKt.getPremiumThemeColor(intentToSku.getValue(), this.activity)
                    )
            );
        }

        this.intentItems = items;
        // The dialog receives this same list instance; later lists reach it only through
        // updateItems.
        ShareProjectDialog newDialog = new ShareProjectDialog(this.activity, this.intentItems, this.onIntentClicked);

        newDialog.setDismissCallback(this.onCancelClicked);

        // Example: an activity 1080 pixels wide gives (int) 972.0, so the dialog is 972 pixels
        // wide.
        this.dialog = newDialog;

        // Width is 90 percent of the activity width; the height wraps its content.
        DialogWindowKt.showWithSize(newDialog, (int) (ActivityKt.width(this.activity) * 0.9F), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ShareProjectDialogController(
            Activity activity,
            Function1<? super ProjectIntent, Unit> onIntentClicked,
            Function0<Unit> onCancelClicked
    ){
        super();

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onIntentClicked, "onIntentClicked");
        Intrinsics.checkNotNullParameter(onCancelClicked, "onCancelClicked");

        this.activity = activity;
        // The cast only narrows the wildcard type; the same function object is stored.
        this.onIntentClicked = (Function1 <ProjectIntent, Unit>) onIntentClicked;
        this.onCancelClicked = onCancelClicked;
        // Starts empty, so selectIntent before the first show has no items to rewrite.
        this.intentItems = CollectionsKt.emptyList();
    }


}
