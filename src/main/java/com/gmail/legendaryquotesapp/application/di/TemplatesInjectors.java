package com.gmail.legendaryquotesapp.application.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.application.di.viewmodel.ViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.screens.preview.HomePreviewActivity;
import com.gmail.legendaryquotesapp.presentation.screens.preview.HomePreviewActivityInjector;
import com.gmail.legendaryquotesapp.presentation.screens.preview.PreviewViewModel;
import com.gmail.legendaryquotesapp.presentation.screens.preview.PreviewViewModelFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.base.ui.BaseActivityFieldInjector;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

/**
 * The customise tab's part of the graph: the home-screen preview of a template, with its view
 * model built from the project's own factory. The renderer and the element editor are read from
 * the component when a screen is injected, so the order of the areas' register lines is free.
 */
final class TemplatesInjectors {

    private TemplatesInjectors() {
    }

    static void register(AppComponentImpl c) {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        creators.put(PreviewViewModel.class, (Provider) PreviewViewModelFactory.create(() -> c.elementEditorProvider.get()));
        Provider<ViewModelProvider.Factory> viewModels = DoubleCheck.provider(() -> new ViewModelFactory(creators));

        AndroidInjector.Factory<HomePreviewActivity> preview = activity -> instance -> {
            BaseActivityFieldInjector.setViewModelFactory(instance, viewModels.get());
            BaseActivityFieldInjector.setUserPreferencesUseCases(instance, c.data.appPreferencesProvider.get());
            BaseActivityFieldInjector.setThemeUseCases(instance, c.data.themePreviewProvider.get());
            HomePreviewActivityInjector.injectWorkspace(instance, c.rendererProvider.get());
            HomePreviewActivityInjector.injectPreferences(instance, c.sharedPreferencesProvider.get());
        };
        c.activityInjectors.put(HomePreviewActivity.class, () -> preview);
    }
}
