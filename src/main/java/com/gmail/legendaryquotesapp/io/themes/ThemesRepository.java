/*
 * One-shot theme loader; ThemeRepositoryImpl uses it as its local theme source.
 */
package com.gmail.legendaryquotesapp.io.themes;

import java.util.List;

import io.reactivex.Single;

public interface ThemesRepository {

    Single<? extends List<Theme>> loadThemes();
}
