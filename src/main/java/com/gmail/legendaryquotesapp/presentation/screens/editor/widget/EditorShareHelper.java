package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import app.util.OptionUtilsKt;
import app.render.RenderData;
import app.render.RenderOptions;
import app.render.Renderer;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class EditorShareHelper {

    /**
     * Builds a share intent for the given {@code renderData}.
     * @param activity Activity whose cache directory receives the image and from which the intent
     * is built
     * @param renderData RenderData which will be rendered to bitmap and shared as png image
     * @param renderEngine The rendering engine
     * @param title Title
     * @param subject Subject
     *
     * @return Maybe emitting the share intent on the main thread
     */
    public final Maybe<Intent> createShareIntent(Activity activity, RenderData renderData, Renderer renderEngine,
            String title, String subject) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(renderEngine, "renderEngine");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(subject, "subject");

        Maybe<Intent> shareSingle = OptionUtilsKt.filterSomeSingle(
                        Single.fromCallable(() -> arrow.core.OptionKt.toOption(renderData)).subscribeOn(Schedulers.io()))
                .map(renderData1 -> {
                    Intrinsics.checkParameterIsNotNull(renderData1, "renderData");

                    // Renders at a viewport whose longer side is 1080, so the shared image size
                    // does not depend on the editor's viewport.
                    return renderEngine.renderPreview(RenderDataScaler.fitRenderData(renderData1),
                            new RenderOptions(false, false, false, true, null, 19, null));
                })
                .map(bitmap -> {
                    Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");

                    // Uses a fixed file name, so each share overwrites the previous image and only
                    // one copy stays in the cache.
                    File file = new File(activity.getCacheDir(), "editor_share_project.png");
                    //noinspection ResultOfMethodCallIgnored
                    if (file.exists()) {
                        file.delete();
                    }
                    //noinspection ResultOfMethodCallIgnored
                    file.createNewFile();
                    FileOutputStream out = new FileOutputStream(file);
                    // PNG compression is lossless, so the quality value 100 has no effect on the
                    // output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();

                    // This authority must match the FileProvider declared for the app, or
                    // getUriForFile throws.
                    return FileProvider.getUriForFile(activity, "com.gmail.legendaryquotesapp.fileprovider", file);
                })
                .map(uri -> {
                    Intrinsics.checkParameterIsNotNull(uri, "uri");

                    ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
                    builder.setType("image/png");
                    builder.addStream(uri);
                    builder.setChooserTitle(title);
                    builder.setSubject(subject);
                    // Without the read grant, the receiving app cannot open the content URI.
                    return builder.createChooserIntent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                })
                .observeOn(AndroidSchedulers.mainThread());

        return shareSingle;
    }
}
