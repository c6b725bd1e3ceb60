/*
 * Member injector for EditorShapeColorFragment. Factory.create takes the shape colour fragment and
 * builds the injector that fills its fields.
 */
package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.shape.color.EditorShapeColorFragment;

import dagger.android.AndroidInjector;

public interface EditorShapeColorFragmentProvider extends AndroidInjector<EditorShapeColorFragment> {
    interface Factory extends AndroidInjector.Factory<EditorShapeColorFragment> {}
}
