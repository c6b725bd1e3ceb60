/*
 * Sets app-wide Glide defaults so that every image request that doesn't override them caches both
 * original and transformed images on disk. @Keep keeps the module from being stripped or renamed
 * when code is shrunk.
 */
package com.gmail.legendaryquotesapp.application.modules;

import android.content.Context;

import androidx.annotation.Keep;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@Keep
public final class LegendaryQuotesGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(final Context context, final GlideBuilder builder) {
        // Default options for image requests
        builder.setDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
    }
}
