/*
 * Assigns the image loader field on a category selection fragment after it has been constructed.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection.fragment;

import h.d.a.m.image.ImageLoader;

public final class ImageLoaderInjector {
    public static void injectImageLoader(CategorySelectionFragment target, ImageLoader imageLoader) {
        target.imageLoader = imageLoader;
    }
}
