package com.gmail.legendaryquotesapp.presentation.modules.onboardingtheme;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.themes.Theme;
import com.gmail.legendaryquotesapp.presentation.components.theme.ThemePresenter;
import com.gmail.legendaryquotesapp.presentation.modules.categoryselection.OnboardingPageFragment;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import io.reactivex.Flowable;

/**
 * Onboarding's theme page (between login and categories): one button per default theme; a tap
 * selects that theme, the button of the active theme is checked.
 */
public final class ThemeSelectionFragment extends OnboardingPageFragment {
    /** Id of the active theme as last delivered, or null when none is active. */
    private String activeThemeId;

    @Override
    protected int getStubLayoutRes() {
        return R.layout.onboarding_theme_selection;
    }

    @Override
    protected int getQuoteTextRes() {
        return R.string.onboarding_page_theme_selection_quote;
    }

    @Override
    protected int getAuthorTextRes() {
        return R.string.onboarding_page_theme_selection_author;
    }

    @Override
    protected Flowable<String> getTitleObservable() {
        return Flowable.just(getString(R.string.onboarding_page_theme_selection_title));
    }

    /** A theme is optional: the page's continue button shows from the start. */
    @Override
    protected boolean allowsSkip() {
        return true;
    }

    @Override
    protected void onPageViewInflated(View view) {
        final ViewGroup themesList = view.findViewById(R.id.themes_list);
        getViewModel().getDefaultThemes().observe(getViewLifecycleOwner(), themes -> showThemes(themesList, themes));
        getViewModel().getActiveTheme().observe(getViewLifecycleOwner(), active -> {
            String activeId = active.isDefined() ? active.orNull().getId() : null;
            activeThemeId = activeId;
            for (int i = 0; i < themesList.getChildCount(); i++) {
                MaterialButton button = (MaterialButton) themesList.getChildAt(i);
                button.setChecked(button.getTag().equals(activeId));
            }
        });
    }

    private void showThemes(ViewGroup themesList, List<Theme> themes) {
        themesList.removeAllViews();
        for (final Theme theme : themes) {
            MaterialButton button = new MaterialButton(themesList.getContext());
            button.setCheckable(true);
            button.setChecked(theme.getId().equals(activeThemeId));
            button.setText(theme.getName());
            button.setTag(theme.getId());
            button.setOnClickListener(v -> {
                button.setChecked(true); // storing the active theme again emits nothing
                getViewModel().selectTheme(theme.getId(), typeOf(theme));
            });
            themesList.addView(button);
        }
    }

    /**
     * A theme is dark when the average luminance of its colours is below one half.
     */
    static ThemePresenter.ThemeType typeOf(Theme theme) {
        double luminance = 0;
        int count = 0;
        for (String color : theme.getColors().values()) {
            try {
                luminance += ColorUtils.calculateLuminance(Color.parseColor(color));
                count++;
            } catch (IllegalArgumentException notAColor) {
                // Values that are no colour take no part.
            }
        }
        return count > 0 && luminance / count < 0.5 ? ThemePresenter.ThemeType.DARK : ThemePresenter.ThemeType.LIGHT;
    }
}
