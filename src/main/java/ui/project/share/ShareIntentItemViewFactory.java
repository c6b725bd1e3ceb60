/*
 * Item module that gives the adapter the layout to inflate for a share option row and wraps the
 * inflated view in a ShareIntentItemViewHolder.
 */
package ui.project.share;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShareIntentItemViewFactory implements ItemModule<ShareProjectIntentItemData> {

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Fixed to the share intent item layout in the constructor and never changed.
     */
    private final int layoutId;

    /**
     * Defers to the interface default, which ends up in createBinder(view); the position provider is
     * not used here.
     */
    @Override
    public ViewBinder<ShareProjectIntentItemData> createBinder(View view, Function0<Integer> positionProvider) {
        return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
    }

    @Override
    public ViewBinder<ShareProjectIntentItemData> createBinder(View view) {
        // Each call makes a new holder for the given view; the holder looks up its child views by
        // id, so the view must be inflated from the layout returned by getLayoutId.
        Intrinsics.checkNotNullParameter(view, "view");
        return new ShareIntentItemViewHolder(view);
    }

    public ShareIntentItemViewFactory() {
        super();
        this.layoutId = R.layout.dialog_editor_share_project_intent_item;
    }
}
