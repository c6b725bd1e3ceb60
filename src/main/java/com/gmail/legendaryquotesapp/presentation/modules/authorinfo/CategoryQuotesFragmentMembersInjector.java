/*
 * Writes the image loader straight into the fragment's imageLoader field, which must therefore be
 * visible within this package.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo;

import h.d.a.m.image.ImageLoader;

public final class CategoryQuotesFragmentMembersInjector {
  public static void injectImageLoader(CategoryQuotesFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
