/*
 * Member injector for VideosFragment. The nested Factory receives the fragment and returns the
 * injector that sets its fields.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments;

import com.gmail.legendaryquotesapp.presentation.modules.i.t.video.VideosFragment;

import dagger.android.AndroidInjector;

public interface VideosFragmentProvider extends AndroidInjector<VideosFragment> {
    interface Factory extends AndroidInjector.Factory<VideosFragment> {}
}
