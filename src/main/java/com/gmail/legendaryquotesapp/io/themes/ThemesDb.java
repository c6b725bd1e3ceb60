/*
 * Local theme store. It streams all themes or one theme by id, saves a list of themes, and offers
 * both a live collection and a one-shot Single read of the cached themes.
 */
package com.gmail.legendaryquotesapp.io.themes;

import java.util.List;

import arrow.core.Option;
import app.collections.changes.ObservableCollection;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Flowable;

public interface ThemesDb {

    Flowable<? extends List<Theme>> getAllThemes();

    Flowable<Option<Theme>> getThemeById(String themeId);

    Completable saveThemes(List<? extends Theme> changes);

    ObservableCollection<? extends List<Theme>> observeThemes();

    Single<? extends List<Theme>> observeCachedThemes();
}
