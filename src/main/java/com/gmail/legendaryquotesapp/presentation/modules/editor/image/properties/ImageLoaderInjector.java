/*
 * Sets the fragment's public imageLoader field; the fragment factory calls this for every fragment
 * it builds.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import h.d.a.m.image.ImageLoader;

public final class ImageLoaderInjector {
    public static void injectImageLoader(EditorImagePropertiesFragment editorImagePropertiesFragment,
                                         ImageLoader imageLoader) {
        editorImagePropertiesFragment.imageLoader = imageLoader;
    }
}
