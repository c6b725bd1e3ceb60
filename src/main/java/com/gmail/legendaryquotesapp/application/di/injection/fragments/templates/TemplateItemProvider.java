package com.gmail.legendaryquotesapp.application.di.injection.fragments.templates;

import presentation.billing.DetailedBillingRequiredDialog;

import dagger.android.AndroidInjector;

/**
 * Injects DetailedBillingRequiredDialog despite the name; the type argument decides what is bound.
 */
public interface TemplateItemProvider extends AndroidInjector<DetailedBillingRequiredDialog> {
    interface Factory extends AndroidInjector.Factory<DetailedBillingRequiredDialog> {}
}
