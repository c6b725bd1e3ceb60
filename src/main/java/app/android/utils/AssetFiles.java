/*
 * Reads an asset from an AssetManager fully into memory and decodes it as UTF-8 text, passing any
 * IOException from opening or reading the asset to the caller.
 */
package app.android.utils;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AssetFiles {
    public static final String readFile(AssetManager assetManager, String fileName) throws IOException {
        Intrinsics.checkParameterIsNotNull(assetManager, "$this$readFile");
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        // The stream from open is handed to readBytes and closed once read.
        byte[] bytes;
        try (InputStream input = assetManager.open(fileName)) {
            bytes = ByteStreamsKt.readBytes(input);
        }
        // Decoding happens only after the try block has closed the stream; this String constructor
        // replaces malformed byte sequences instead of throwing.
        Charset forName = Charset.forName("UTF-8");
        Intrinsics.checkExpressionValueIsNotNull(forName, "Charset.forName(\"UTF-8\")");
        return new String(bytes, forName);
    }
}
