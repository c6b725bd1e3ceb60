/*
 * Writes the image loader into the dialog's public field; ChangeCategoriesDialogFactory calls it
 * on each new dialog.
 */
package app.category.viewmodel;

import h.d.a.m.image.ImageLoader;

public final class ImageLoaderInjector {
    public static void injectImageLoader(ChangeCategoriesDialog dialog, ImageLoader imageLoader){
        dialog.imageLoader = imageLoader;
    }
}
