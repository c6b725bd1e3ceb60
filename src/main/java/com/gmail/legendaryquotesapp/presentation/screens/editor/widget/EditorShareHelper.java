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

import m.a.Maybe;
import m.a.Single;
import m.a.d0.c.AndroidSchedulers;
import m.a.o0.Schedulers;

import p.g0.d.Intrinsics;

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
        Intrinsics.h(activity, "activity");
        Intrinsics.h(renderEngine, "renderEngine");
        Intrinsics.h(title, "title");
        Intrinsics.h(subject, "subject");

        Maybe<Intent> shareSingle = OptionUtilsKt.filterSomeObservable(
                        Single.fromCallable(() -> g.b.g_2.f(renderData)).subscribeOn(Schedulers.io()))
                .v(renderData1 -> {
                    Intrinsics.h(renderData1, "renderData");

                    // Renders at a viewport whose longer side is 1080, so the shared image size
                    // does not depend on the editor's viewport.
                    return renderEngine.renderPreview(RenderDataScaler.fitRenderData(renderData1),
                            new RenderOptions(false, false, false, true, null, 19, null));
                })
                .v(bitmap -> {
                    Intrinsics.h(bitmap, "bitmap");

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
                .v(uri -> {
                    Intrinsics.h(uri, "uri");

                    ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
                    builder.i("image/png");
                    builder.g(uri);
                    builder.f(title);
                    builder.h(subject);
                    // Without the read grant, the receiving app cannot open the content URI.
                    return builder.c().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                })
                .w(AndroidSchedulers.mainThread());

        return shareSingle;
    }
}
