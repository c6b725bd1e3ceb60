/*
 * Preview listener that loadThumbnail subscribes to a hook. Each preview whose project id matches
 * this row's id is set on the image view, which then fades from alpha 0 to 1; previews for other
 * ids are dropped.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThumbnailLoadCallback extends Lambda implements Function1 {
    final String projectId;
    final ImageView templateThumbnail;

    public final void onThumbnailLoaded(TemplatePreviewData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual(projectId, it.getProjectId())) {
            templateThumbnail.setImageBitmap(it.getPreview());
            templateThumbnail.animate().alpha(1.0F).start();
        }

    }

    @Override
    public Object invoke(Object o) {
        this.onThumbnailLoaded((TemplatePreviewData) o);
        return Unit.INSTANCE;
    }

    ThumbnailLoadCallback(String projectId, ImageView templateThumbnail) {
        super(1);
        this.projectId = projectId;
        this.templateThumbnail = templateThumbnail;
    }
}
