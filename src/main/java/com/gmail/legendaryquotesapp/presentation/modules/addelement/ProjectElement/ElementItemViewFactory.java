/*
 * Supplies the project element list with its row layout and builds a ProjectElementViewHolder for
 * each inflated row, passing on the caller's position provider when one is given.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement;

import android.view.View;

import com.gmail.legendaryquotesapp.R;

import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ElementItemViewFactory implements ItemModule<ElementItemData> {
    private final int layoutId = R.layout.editor_project_element_item;

    @Override
    public ViewBinder<ElementItemData> createBinder(View view, Function0<Integer> positionProvider) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
        return new ProjectElementViewHolder(view, positionProvider);
    }

    @Override
    public ViewBinder<ElementItemData> createBinder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Without a provider, the holder gets one that always reports RecyclerView.NO_POSITION, so
        // a drag started from such a row carries -1.
        return new ProjectElementViewHolder(view, NoPositionSupplier.INSTANCE);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
