/*
 * Declares the Dagger Android injector for WidgetTemplatesFragment. Its nested Factory builds the
 * injector per fragment instance.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.templates;

import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.WidgetTemplatesFragment;

import dagger.android.AndroidInjector;

public interface WidgetTemplatesProvider extends AndroidInjector<WidgetTemplatesFragment> {
    interface Factory extends AndroidInjector.Factory<WidgetTemplatesFragment> {}
}
