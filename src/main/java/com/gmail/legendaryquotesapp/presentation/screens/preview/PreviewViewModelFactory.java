/*
 * Dagger factory that builds a new PreviewViewModel on each get call, taking an ElementEditor from
 * the provider at that moment; create is a static shortcut for the constructor.
 */
package com.gmail.legendaryquotesapp.presentation.screens.preview;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import dagger.internal.Factory;

public final class PreviewViewModelFactory implements Factory<PreviewViewModel> {
    private final javax.inject.Provider<ElementEditor> renderElementUseCasesProvider;

    public PreviewViewModelFactory(javax.inject.Provider<ElementEditor> renderElementUseCasesProvider) {
        this.renderElementUseCasesProvider = renderElementUseCasesProvider;
    }

    @Override
    public PreviewViewModel get() {
        // Each call starts a fresh view model with its own request subscription.
        return new PreviewViewModel(this.renderElementUseCasesProvider.get());
    }

    public static PreviewViewModelFactory create(javax.inject.Provider<ElementEditor> renderElementUseCasesProvider) {
        return new PreviewViewModelFactory(renderElementUseCasesProvider);
    }
}
