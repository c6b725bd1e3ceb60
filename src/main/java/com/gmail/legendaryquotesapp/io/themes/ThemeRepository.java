package com.gmail.legendaryquotesapp.io.themes;

import java.util.List;

import g.b.f_2;
import app.collections.changes.a;
import io.reactivex.Completable;
import m.a.h_2;

/**
 * Theme access for callers: reads go to the database, and writes come from the bundled themes or
 * the API.
 */
public interface ThemeRepository {

    h_2<? extends List<Theme>> getThemes();

    h_2<f_2<Theme>> getThemeById(String themeId);

    Completable importLocalThemes();

    a<? extends List<Theme>> observeThemes();

    Completable refreshThemes();
}
