/*
 * Contract for theme access: streams of all themes, a lookup by id that yields an optional theme,
 * and Completables that import or refresh the stored theme set.
 */
package com.gmail.legendaryquotesapp.io.themes;

import java.util.List;

import arrow.core.Option;
import app.collections.changes.ObservableCollection;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface ThemeRepository {

    Flowable<? extends List<Theme>> getThemes();

    Flowable<Option<Theme>> getThemeById(String themeId);

    Completable importLocalThemes();

    ObservableCollection<? extends List<Theme>> observeThemes();

    Completable refreshThemes();
}
