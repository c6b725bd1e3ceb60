/*
 * Member injector for BlockedContentFragment. The nested Factory builds one from the fragment
 * instance being injected.
 */
package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import app.blocked.content.BlockedContentFragment;

import dagger.android.AndroidInjector;

public interface BlockedContentFragmentSubcomponent extends AndroidInjector<BlockedContentFragment> {
    interface Factory extends AndroidInjector.Factory<BlockedContentFragment> {
    }
}
