package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import app.presentation.dialog.dislike.DislikeQuoteFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android subcomponent injecting DislikeQuoteFragment; DislikeQuoteMembersInjector also targets
 * this type.
 */
public interface DislikeQuoteFragmentSubcomponent extends AndroidInjector<DislikeQuoteFragment> {
    interface Factory extends AndroidInjector.Factory<DislikeQuoteFragment> {
    }
}
