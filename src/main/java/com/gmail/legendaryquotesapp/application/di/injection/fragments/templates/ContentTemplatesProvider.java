/*
 * Declares the Dagger Android injector for ContentTemplatesFragment. Its nested Factory creates
 * the injector for one fragment instance.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.templates;

import com.gmail.legendaryquotesapp.presentation.modules.contentproject.ContentTemplatesFragment;

import dagger.android.AndroidInjector;

public interface ContentTemplatesProvider extends AndroidInjector<ContentTemplatesFragment> {
    interface Factory extends AndroidInjector.Factory<ContentTemplatesFragment> {}
}
