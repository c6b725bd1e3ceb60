package com.gmail.legendaryquotesapp.io.themes;

import java.util.List;

import g.b.f_2;
import app.collections.changes.a;
import io.reactivex.Completable;
import io.reactivex.Single;
import m.a.h_2;

/**
 * Local store of themes; saveThemes is the only write path shown.
 */
public interface ThemesDb {

    h_2<? extends List<Theme>> getAllThemes();

    h_2<f_2<Theme>> getThemeById(String themeId);

    Completable saveThemes(List<? extends Theme> changes);

    a<? extends List<Theme>> observeThemes();

    Single<? extends List<Theme>> observeCachedThemes();
}
