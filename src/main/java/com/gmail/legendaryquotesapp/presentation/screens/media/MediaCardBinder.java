/*
 * Injects an image loader into a MediaCardActivity by writing the activity's field directly.
 */
package com.gmail.legendaryquotesapp.presentation.screens.media;

import h.d.a.m.image.ImageLoader;

public final class MediaCardBinder{
	public static void setMediaCard(MediaCardActivity activity, ImageLoader imageLoader){
activity.imageLoader = imageLoader;
	}
}
