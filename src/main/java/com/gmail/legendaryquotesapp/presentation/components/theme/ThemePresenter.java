package com.gmail.legendaryquotesapp.presentation.components.theme;

/**
 * Presents app themes; ThemeType tells light themes from dark ones (onboarding logs which one the
 * user picked).
 */
public final class ThemePresenter {
    private ThemePresenter() {
    }

    public enum ThemeType {
        LIGHT,
        DARK
    }
}
