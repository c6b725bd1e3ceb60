/*
 * Dialog listing the share options in a RecyclerView. When the window is shown, onDialogShown
 * builds a ModularAdapter that takes its item module from ShareIntentItemRegistrar. The adapter's
 * hook listener forwards each ShareProjectClickData to onIntentClicked as its ProjectIntent.
 * updateItems and setLoading later change the list and the loading text. dismiss releases the
 * adapter before closing.
 */
package ui.project.share;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.util.rect.RectFactoryKt;
import app.base.dialog.BaseDialog;
import app.binding.recyclerview.RecyclerViewExtensionsKt;
import app.android.dimension.DimensionUtils;
import app.decor.SpacingDecoration;
import app.view.extensions.ViewVisibilityKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.editor.ProjectIntent;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ShareProjectDialog extends BaseDialog {

    /**
     * Items shown on first display; later lists go straight to the adapter through updateItems, so
     * this field keeps the original list.
     */
    private final List<ShareProjectIntentItemData> dataList;

    private final Function1<ProjectIntent, Unit> onIntentClicked;

    public ShareProjectDialog(
            Context context,
            List<ShareProjectIntentItemData> dataList,
            Function1<? super ProjectIntent, Unit> onIntentClicked
    ){
        // The layout id is handed to BaseDialog, and the views it contains are looked up by id
        // rather than held in fields.
        super(context, R.layout.dialog_editor_share_project, null, null, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(onIntentClicked, "onIntentClicked");

        this.dataList = dataList;
        this.onIntentClicked = (Function1 <ProjectIntent, Unit>) onIntentClicked;
    }


    private void notifyIntentClicked(ShareProjectClickData clickData) {
        this.onIntentClicked.invoke(clickData.getIntent());
    }

    @Override
    protected void onDialogShown(DialogInterface dialogInterface) {
        // The list gets a linear layout and a spacing decoration built from a square of 4 dp
        // converted to pixels.
        RecyclerViewExtensionsKt.withLinearLayout(
                (RecyclerView) this.findViewById(ResourceIds.dialog_share_project_intent_list)
        );
        ((RecyclerView) this.findViewById(ResourceIds.dialog_share_project_intent_list)).addItemDecoration(new SpacingDecoration(RectFactoryKt.square(DimensionUtils.dpToPx(4))));

        // The hook listener is keyed by ShareIntentItemType.class, the same class the view holder
        // passes to getHook, so button clicks reach notifyIntentClicked.
        ModularAdapter adapter = new ModularAdapter(
                ModularAdapter.Companion.configure(
                        builder -> {
                            builder.configureItemModules(ShareIntentItemRegistrar.INSTANCE);
                            // clicks on an intent button arrive as ShareProjectClickData
                            builder.configureHookListeners(hooks -> {
                                hooks.getHookListeners().put((Class) ShareIntentItemType.class, it -> {
                                    notifyIntentClicked((ShareProjectClickData) it);
                                    return Unit.INSTANCE;
                                });
                                return Unit.INSTANCE;
                            });
                            return Unit.INSTANCE;
                        }
                )
        );

        RecyclerView intentList = (RecyclerView) this.findViewById(ResourceIds.dialog_share_project_intent_list);
        Intrinsics.checkNotNullExpressionValue(intentList, "dialog_share_project_intent_list");
        intentList.setAdapter(adapter);
        adapter.setItems(this.dataList);
    }

    @Override
    public void dismiss() {
        // A missing list, or an adapter that is not a ModularAdapter, skips the release but still
        // dismisses; the release runs before super.dismiss.
        RecyclerView intentList = (RecyclerView) this.findViewById(ResourceIds.dialog_share_project_intent_list);
        RecyclerView.Adapter currentAdapter;
        if (intentList != null) {
            currentAdapter = intentList.getAdapter();
        } else {
            currentAdapter = null;
        }

        ModularAdapter adapter = (ModularAdapter) (currentAdapter instanceof ModularAdapter ? currentAdapter : (RecyclerView.Adapter) null);
        if (adapter != null) {
            adapter.release();
        }

        super.dismiss();
    }


    /**
     * Does nothing when no ModularAdapter is attached yet, for example before onDialogShown has
     * run.
     */
    public final void updateItems(List<ShareProjectIntentItemData> dataList) {
        RecyclerView intentList = (RecyclerView) this.findViewById(ResourceIds.dialog_share_project_intent_list);
        RecyclerView.Adapter currentAdapter;
        if (intentList != null) {
            currentAdapter = intentList.getAdapter();
        } else {
            currentAdapter = null;
        }
        ModularAdapter adapter =
                (ModularAdapter) (
                        currentAdapter instanceof ModularAdapter ? currentAdapter : (RecyclerView.Adapter) null
                );
        if (adapter != null) {
            adapter.setItems(dataList);
        }
    }

    /**
     * The loading text is visible while isLoading is true and gone otherwise; nothing happens if
     * the view cannot be found.
     */
    public final void setLoading(boolean isLoading) {

        AppCompatTextView loadingText = (AppCompatTextView) this.findViewById(ResourceIds.dialog_share_project_loading_text);
        if (loadingText != null) {
            ViewVisibilityKt.goneIf(loadingText, !isLoading);
        }
    }



}
