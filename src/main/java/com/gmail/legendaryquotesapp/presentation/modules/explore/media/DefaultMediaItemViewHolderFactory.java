/*
 * Supplies the media row layout and builds MediaItemViewHolder binders for it. Callers either pass
 * their own position source or get NoPositionProvider.instance, whose -1 makes the holder skip its
 * per-position background and title recolouring.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultMediaItemViewHolderFactory implements MediaItemViewHolderFactory {
    
    /**
     * Set once per instance from the layout resource; getLayoutId returns it unchanged.
     */
    private final int layoutRes = R.layout.media_item_view;
    
    @Override
    public int getLayoutId() {
        
        return this.layoutRes;
    }
    
    @Override
    public ViewBinder<MediaItemData> createBinder(View view, Function0<Integer> positionProvider) {
        
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(positionProvider, "positionProvider");
        return new MediaItemViewHolder(view, positionProvider);
    }
    
    @Override
    public ViewBinder<MediaItemData> createBinder(View view) {
        
        // Without a caller's position source, every bind sees -1, so only the base binding in
        // MediaItemHolder runs.
        Intrinsics.checkNotNullParameter(view, "view");
        return new MediaItemViewHolder(view, NoPositionProvider.instance);
    }
}
