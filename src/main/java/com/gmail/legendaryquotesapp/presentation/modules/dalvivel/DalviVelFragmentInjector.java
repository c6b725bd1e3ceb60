/*
 * Sets the fragment's imageLoader field directly, so that field must be accessible from this
 * package.
 */
package com.gmail.legendaryquotesapp.presentation.modules.dalvivel;

import h.d.a.m.image.ImageLoader;

public final class DalviVelFragmentInjector {
    public static void injectImageLoader(DalviVelFragment fragment, ImageLoader imageLoader) {
        fragment.imageLoader = imageLoader;
    }
}
