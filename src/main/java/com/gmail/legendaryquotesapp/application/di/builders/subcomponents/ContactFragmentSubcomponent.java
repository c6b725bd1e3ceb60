/*
 * Dagger-Android injector for ContactFragment. The contact modal's Factory turns the fragment
 * instance into the injector that sets its fields.
 */
package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import com.gmail.legendaryquotesapp.presentation.modals.contact.ContactFragment;

import dagger.android.AndroidInjector;

public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
    interface Factory extends AndroidInjector.Factory<ContactFragment> {
    }
}
