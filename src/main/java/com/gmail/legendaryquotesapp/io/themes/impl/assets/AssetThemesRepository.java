package com.gmail.legendaryquotesapp.io.themes.impl.assets;

import android.content.Context;
import android.content.res.AssetManager;

import com.gmail.legendaryquotesapp.io.themes.Theme;
import com.gmail.legendaryquotesapp.io.themes.ThemesRepository;

import h.e.c.Gson;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import app.android.utils.AssetFiles;

import m.a.Single;
import m.a.d0.c.AndroidSchedulers;
import m.a.h0.Function;
import m.a.o0.Schedulers;

import n.a.Provider;

import p.g0.d.Intrinsics;

/**
 * Loads the theme list from the bundled "themes.json" asset. Reading and parsing run off the main
 * thread, and results arrive on the main thread.
 */
public final class AssetThemesRepository implements ThemesRepository {

    private final Provider<Context> contextProvider;
    private final Gson gson;

    public AssetThemesRepository(Provider<Context> contextProvider, Gson gson) {
        Intrinsics.h(contextProvider, "contextProvider");
        Intrinsics.h(gson, "gson");
        this.contextProvider = contextProvider;
        this.gson = gson;
    }

    @Override
    public Single<? extends List<Theme>> loadThemes() {
        Single<? extends List<Theme>> single = Single.fromCallable(new Callable<String>() {
            @Override
            public final String call() throws IOException {
                // The context is fetched per subscription rather than held, so each load uses
                // whatever the provider returns at that time.
                Object object = AssetThemesRepository.this.contextProvider.get();
                Intrinsics.d(object, "contextProvider.get()");
                AssetManager assetManager = ((Context) object).getAssets();
                Intrinsics.d(assetManager, "contextProvider.get().assets");
                // An IOException thrown here reaches the subscriber as an onError instead of being
                // thrown to the caller.
                return AssetFiles.readAssetText(assetManager, "themes.json");
            }
        }).map(new Function<String, ThemesFileDTO>() {
            @Override
            public final ThemesFileDTO apply(String serializedThemes) {
                Intrinsics.h(serializedThemes, "serializedThemes");
                // Gson parses the whole file into a ThemesFileDTO, and the next step keeps only
                // its themes list.
                return AssetThemesRepository.this.gson.fromJson(serializedThemes, ThemesFileDTO.class);
            }
        }).map(new FunctionAdapter(ThemesProperty.themesProperty))
                .subscribeOn(Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread());
        // Nothing runs until the returned Single is subscribed. Each subscription reads and parses
        // the asset again.
        Intrinsics.d(single, "Single.fromCallable { co\u2026dSchedulers.mainThread())");
        return single;
    }
}
