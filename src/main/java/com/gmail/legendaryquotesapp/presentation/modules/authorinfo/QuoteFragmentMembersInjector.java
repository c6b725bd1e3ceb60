/*
 * Sets an AuthorInfoFragment's image loader by writing its imageLoader field directly.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo;

import h.d.a.m.image.ImageLoader;

public final class QuoteFragmentMembersInjector {
  public static void injectImageLoader(AuthorInfoFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
