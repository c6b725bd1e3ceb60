package com.gmail.legendaryquotesapp.presentation.screens.preview;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import i.b.Factory;

/**
 * Each get() builds a new view model from a freshly supplied editor.
 */
public final class PreviewViewModelFactory implements Factory<PreviewViewModel> {
    private final n.a.a<ElementEditor> renderElementUseCasesProvider;

    public PreviewViewModelFactory(n.a.a<ElementEditor> renderElementUseCasesProvider) {
        this.renderElementUseCasesProvider = renderElementUseCasesProvider;
    }

    @Override
    public PreviewViewModel get() {
        // The provider is called on every get(), so the editor may differ per instance.
        return new PreviewViewModel(this.renderElementUseCasesProvider.get());
    }

    /**
     * Static creator equivalent to the constructor.
     */
    public static PreviewViewModelFactory create(n.a.a<ElementEditor> renderElementUseCasesProvider) {
        return new PreviewViewModelFactory(renderElementUseCasesProvider);
    }
}
