/*
 * Binds a MediaPlatformButtonData to a button view. It does not load the icon itself but
 * dispatches a LoadButtonImageHookData through the LoadButtonImageHookAdapter hook. It keeps the
 * last bound data, so a rebind with the same icon source sends no new load request.
 */
package com.gmail.legendaryquotesapp.presentation.screens.media.platform;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ResourceIds;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for a media platform button; asks the image loading hook to load the icon whenever it changes.
 */
public final class MediaPlatformButtonViewHolder extends HookedView<MediaPlatformButtonData> {

    public MediaPlatformButtonViewHolder(View view) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        itemView = view;
    }

    @Override
    public void bind(MediaPlatformButtonData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        super.bind(data);
        String icon = data.getIcon();
        MediaPlatformButtonData mediaPlatformButtonData = this.data;
        // Compares the new icon with the one bound before. On the first bind the stored data is
        // null, so the comparison is against null, and a load is dispatched because the new icon
        // cannot be null.
        if (!Intrinsics.areEqual(icon, mediaPlatformButtonData != null ? mediaPlatformButtonData.getIcon() : null)) {
            HookEvent hook = getHook(LoadButtonImageHookAdapter.class);
            String imageSource = data.getIcon();
            AppCompatImageView view2 = (AppCompatImageView) this.itemView.findViewById(ResourceIds.media_platform_button);
            Intrinsics.checkExpressionValueIsNotNull(view2, "view.media_platform_button");
            hook.dispatch(new LoadButtonImageHookData(imageSource, view2));
        }
        // Stored only after the comparison above, since that comparison needs the previous value.
        this.data = data;
    }

    private MediaPlatformButtonData data;
    private final View itemView;
}
