/*
 * Dagger factory for ContentProjectViewModel. It stores six providers and, on each get, pulls one
 * value from each and passes them to the view model's constructor in a fixed order. Nothing is
 * cached, so each call yields a new view model built from whatever the providers return at that
 * moment.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import app.analytics.events.AnalyticsEvents;
import h.d.a.billing.EntitlementsSource;
import app.state.editor.EditorApi;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectsViewModelFactory implements Factory<ContentProjectViewModel> {
    private final Provider<EditorProjectRepository> projectsRepository;
    private final Provider<EditorElementRepository> projectsStore;
    private final Provider<ElementEditor> elementsUseCase;
    /**
     * The field names do not match the types supplied: this one yields an EntitlementsSource, the
     * next an EditorApi and the last an AnalyticsEvents.
     */
    private final Provider<EntitlementsSource> templateRepository;
    private final Provider<EditorApi> ratingRepository;
    private final Provider<AnalyticsEvents> purchaseTracker;

    @Override
    public ContentProjectViewModel get() {
        // Arguments are positional; swapping two providers of compatible types would compile yet
        // wire the wrong object, so keep this order in step with the view model's constructor.
        return new ContentProjectViewModel(
                projectsRepository.get(),
                projectsStore.get(),
                elementsUseCase.get(),
                templateRepository.get(),
                ratingRepository.get(),
                purchaseTracker.get()
        );
    }

    public ProjectsViewModelFactory(Provider<EditorProjectRepository> projectsRepository, Provider<EditorElementRepository> projectsStore, Provider<ElementEditor> elementsUseCase, Provider<EntitlementsSource> templateRepository, Provider<EditorApi> ratingRepository, Provider<AnalyticsEvents> purchaseTracker) {
        this.projectsRepository = projectsRepository;
        this.projectsStore = projectsStore;
        this.elementsUseCase = elementsUseCase;
        this.templateRepository = templateRepository;
        this.ratingRepository = ratingRepository;
        this.purchaseTracker = purchaseTracker;
    }

    /**
     * Static creation path that only wraps the constructor; no provider is called here.
     */
    public static ProjectsViewModelFactory create(Provider<EditorProjectRepository> projectsRepository, Provider<EditorElementRepository> projectsStore, Provider<ElementEditor> elementsUseCase, Provider<EntitlementsSource> templateRepository, Provider<EditorApi> ratingRepository, Provider<AnalyticsEvents> purchaseTracker) {
        return new ProjectsViewModelFactory(projectsRepository, projectsStore, elementsUseCase, templateRepository, ratingRepository, purchaseTracker);
    }
}
