/*
 * Declares the injector for an EditorActivity, which its Builder creates through
 * AndroidInjector.Factory.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.presentation.screens.editor.widget.EditorActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link EditorActivity}.
 */
public interface EditorActivitySubcomponent extends AndroidInjector<EditorActivity> {

	interface Builder extends AndroidInjector.Factory<EditorActivity> {
	}
}
