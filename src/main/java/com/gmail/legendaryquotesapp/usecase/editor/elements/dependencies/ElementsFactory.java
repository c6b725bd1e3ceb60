/*
 * Dagger factory that builds an ElementsUseCaseImpl from seven providers. The providers are stored
 * at construction, and each get call asks every provider for an instance at that moment, so
 * scoping and reuse are decided by the providers, not here.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.fonts.FontRepository;
import h.d.a.m.image.ImageLoader;
import app.quotes.model.FavoriteQuoteDao;
import app.quote.feed.QuotesViewModel;
import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ElementsFactory implements Factory<ElementsUseCaseImpl> {
    private final Provider<FavoriteQuoteDao> bitmapPool;
    private final Provider<ImageLoader> diskCache;
    private final Provider<EditorElementRepository> dataSource;
    private final Provider<com.google.gson.Gson> gson;
    private final Provider<FontRepository> memoryCache;
    private final Provider<QuotesViewModel> renderer;
    private final Provider<EditorProjectRepository> repository;

    /**
     * No provider is invoked here; nothing is resolved until get is called.
     */
    public ElementsFactory(Provider<com.google.gson.Gson> gsonProvider, Provider<EditorProjectRepository> repositoryProvider, Provider<EditorElementRepository> dataSourceProvider, Provider<QuotesViewModel> rendererProvider, Provider<FavoriteQuoteDao> bitmapPoolProvider, Provider<FontRepository> memoryCacheProvider, Provider<ImageLoader> diskCacheProvider) {
        this.gson = gsonProvider;
        this.repository = repositoryProvider;
        this.dataSource = dataSourceProvider;
        this.renderer = rendererProvider;
        this.bitmapPool = bitmapPoolProvider;
        this.memoryCache = memoryCacheProvider;
        this.diskCache = diskCacheProvider;
    }

    /**
     * Static entry equivalent to the constructor, taking the providers in the same order.
     */
    public static ElementsFactory create(Provider<com.google.gson.Gson> gsonProvider, Provider<EditorProjectRepository> repositoryProvider, Provider<EditorElementRepository> dataSourceProvider, Provider<QuotesViewModel> rendererProvider, Provider<FavoriteQuoteDao> bitmapPoolProvider, Provider<FontRepository> memoryCacheProvider, Provider<ImageLoader> diskCacheProvider) {
        return new ElementsFactory(gsonProvider, repositoryProvider, dataSourceProvider, rendererProvider, bitmapPoolProvider, memoryCacheProvider, diskCacheProvider);
    }

    /**
     * Arguments go in positionally as Gson, EditorProjectRepository, EditorElementRepository,
     * QuotesViewModel, FavoriteQuoteDao, FontRepository and ImageLoader; this order must match
     * ElementsUseCaseImpl's constructor, so match each slot by provider type when editing.
     */
    @Override
    public ElementsUseCaseImpl get() { return new ElementsUseCaseImpl(this.gson.get(), this.repository.get(), this.dataSource.get(), this.renderer.get(), this.bitmapPool.get(), this.memoryCache.get(), this.diskCache.get()); }
}
