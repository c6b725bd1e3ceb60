/*
 * Injects ShapeStyleOptions' members. Its Factory takes the ShapeStyleOptions instance and yields
 * the injector for that instance.
 */
package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style.ShapeStyleOptions;

import dagger.android.AndroidInjector;

public interface ShapeStyleOptionsProvider extends AndroidInjector<ShapeStyleOptions> {
    interface Factory extends AndroidInjector.Factory<ShapeStyleOptions> {}
}
