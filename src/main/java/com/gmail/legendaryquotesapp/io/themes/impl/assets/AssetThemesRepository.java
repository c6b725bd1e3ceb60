/*
 * Loads the list of themes bundled with the app from the asset file themes.json. loadThemes builds
 * a lazy Single. When subscribed, it reads the file on the io scheduler and parses the text with
 * Gson into a ThemesFileDTO. It then takes that object's themes property through FunctionAdapter
 * and ThemesProperty, and delivers the result on the Android main thread. Nothing is cached, so
 * each subscription reads and parses the file again.
 */
package com.gmail.legendaryquotesapp.io.themes.impl.assets;

import android.content.Context;
import android.content.res.AssetManager;

import com.gmail.legendaryquotesapp.io.themes.Theme;
import com.gmail.legendaryquotesapp.io.themes.ThemesRepository;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import app.android.utils.AssetFiles;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AssetThemesRepository implements ThemesRepository {

    /**
     * Holds a provider rather than a Context, so the Context is fetched only when a subscription
     * runs.
     */
    private final Provider<Context> contextProvider;
    private final Gson gson;

    public AssetThemesRepository(Provider<Context> contextProvider, Gson gson) {
        Intrinsics.checkParameterIsNotNull(contextProvider, "contextProvider");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        this.contextProvider = contextProvider;
        this.gson = gson;
    }

    @Override
    public Single<? extends List<Theme>> loadThemes() {
        // fromCallable defers the read until subscription. An IOException from readFile, or a
        // failure in a later map step, reaches the subscriber as onError instead of being thrown
        // here.
        Single<? extends List<Theme>> single = Single.fromCallable(new Callable<String>() {
            @Override
            public final String call() throws IOException {
                // Runs on an io thread because of the subscribeOn call below, so the asset read
                // does not block the main thread.
                Object object = AssetThemesRepository.this.contextProvider.get();
                Intrinsics.checkExpressionValueIsNotNull(object, "contextProvider.get()");
                AssetManager assetManager = ((Context) object).getAssets();
                Intrinsics.checkExpressionValueIsNotNull(assetManager, "contextProvider.get().assets");
                return AssetFiles.readFile(assetManager, "themes.json");
            }
        }).map(new Function<String, ThemesFileDTO>() {
            @Override
            public final ThemesFileDTO apply(String serializedThemes) {
                Intrinsics.checkParameterIsNotNull(serializedThemes, "serializedThemes");
                // Malformed JSON makes Gson throw, which ends the Single with an error.
                return AssetThemesRepository.this.gson.fromJson(serializedThemes, ThemesFileDTO.class);
            }
        }).map(new FunctionAdapter(ThemesProperty.themesProperty))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable { co\u2026dSchedulers.mainThread())");
        return single;
    }
}
