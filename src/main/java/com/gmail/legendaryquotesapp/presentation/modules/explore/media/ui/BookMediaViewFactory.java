/*
 * Supplies the book item layout and builds a BookViewHolder for each inflated item view, so the
 * media list can show books.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.MediaItemData;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.MediaItemViewHolderFactory;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BookMediaViewFactory implements MediaItemViewHolderFactory {
    private final int layoutId = R.layout.media_item_book_view;

    @Override
    public ViewBinder<MediaItemData> createBinder(View view, Function0<Integer> positionProvider) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
        // Delegates to the interface's default implementation, passing this factory as the
        // receiver the way Kotlin interface defaults are compiled.
        return MediaItemViewHolderFactory.DefaultImpls.createViewHolder(this, view, positionProvider);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public ViewBinder<MediaItemData> createBinder(View view) {
        // The view must be non-null, and each call wraps it in a new BookViewHolder.
        Intrinsics.checkParameterIsNotNull(view, "view");
        return new BookViewHolder(view);
    }
}
