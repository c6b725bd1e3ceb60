/*
 * Static setters that write an ImageLoader and a NetworkMonitor into BaseMediaSectionFragment's
 * fields, so code outside the fragment can fill its dependencies.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import h.d.a.m.image.ImageLoader;
import app.network.NetworkMonitor;

public final class ViewFieldSetters {
    
    public static void setImageLoader(BaseMediaSectionFragment $this, ImageLoader imageLoader) {
        // Plain assignment with no check: a second call replaces the earlier loader, and null is
        // stored as given.
        $this.imageLoader = imageLoader;
    }
    
    public static void setTracker(BaseMediaSectionFragment $this, NetworkMonitor tracker) {
        // The tracker argument goes into the networkConnectivityHelper field.
        $this.networkConnectivityHelper = tracker;
    }
}
