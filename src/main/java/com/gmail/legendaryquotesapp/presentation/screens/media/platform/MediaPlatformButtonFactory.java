/*
 * Item module that tells the modular adapter how to show a MediaPlatformButtonData: the layout to
 * inflate and the view holder that binds it. The position-aware createBinder hands over to the
 * interface's default implementation, while the one-argument form builds a
 * MediaPlatformButtonViewHolder around the inflated view.
 */
package com.gmail.legendaryquotesapp.presentation.screens.media.platform;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item module for media platform buttons.
 */
public final class MediaPlatformButtonFactory implements ItemModule<MediaPlatformButtonData> {

    @Override
    public ViewBinder<MediaPlatformButtonData> createBinder(View view, Function0<Integer> positionProvider) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
        // Hands over to ItemModule's default body instead of using positionProvider here.
        return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
    }

    @Override
    public ViewBinder<MediaPlatformButtonData> createBinder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        return new MediaPlatformButtonViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Layout resource for one button, returned by getLayoutId.
     */
    private final int layoutId = R.layout.media_platform_button;
}
