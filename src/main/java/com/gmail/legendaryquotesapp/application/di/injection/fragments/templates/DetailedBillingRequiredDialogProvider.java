/*
 * Injector for DetailedBillingRequiredDialog: Factory.create is given one dialog instance, and the
 * injector it returns fills that dialog's injected members on inject.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.templates;

import presentation.billing.DetailedBillingRequiredDialog;

import dagger.android.AndroidInjector;

/**
 * Injects DetailedBillingRequiredDialog.
 */
public interface DetailedBillingRequiredDialogProvider extends AndroidInjector<DetailedBillingRequiredDialog> {
    interface Factory extends AndroidInjector.Factory<DetailedBillingRequiredDialog> {}
}
