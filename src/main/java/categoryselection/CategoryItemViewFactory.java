/*
 * Item module that supplies the layout id for CategoryItemData rows and wraps each row view in a
 * new CategoryItemViewHolder.
 */
package categoryselection;

import android.view.View;

import com.gmail.legendaryquotesapp.R;

import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemViewFactory implements ItemModule<CategoryItemData> {
    /**
     * Fixed to the category selection item layout in the constructor.
     */
    private final int layoutId;

    /**
     * Delegates to the ItemModule default implementation; this class's own code does not use the
     * position provider.
     */
    @Override
    public ViewBinder<CategoryItemData> createBinder(View view, Function0<Integer> positionProvider) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
        return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
    }

    /**
     * Returns a fresh holder per view, so each holder owns its own subscription and thumbnail
     * state.
     */
    @Override
    public ViewBinder<CategoryItemData> createBinder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        return new CategoryItemViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public CategoryItemViewFactory() {
        this.layoutId = R.layout.category_selection_item_view;
    }
}
