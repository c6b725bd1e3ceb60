/*
 * Registers the customise tab's injectors into the component's fragment and activity injector
 * maps. One ViewModelFactory over three creators serves the tab, both pages and the deploy screen;
 * the creators reach the component's editor and widget stores only through lambdas, so those
 * fields are read when a view model is built. The tab receives a provider of PagesBuilder, and
 * each builder collects the page entries of the modules added to it. The deploy screen and the
 * widget templates page are made by the same StartFragmentInjector.createFragment call.
 */
package com.gmail.legendaryquotesapp.application.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.application.di.injection.fragments.templates.ContentTemplatesFactory;
import com.gmail.legendaryquotesapp.application.di.injection.fragments.templates.TemplatesModule;
import com.gmail.legendaryquotesapp.application.di.injection.fragments.templates.WidgetTemplatesFactory;
import com.gmail.legendaryquotesapp.application.di.viewmodel.ViewModelFactory;
import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;
import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.contentproject.ContentProjectViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.contentproject.ContentTemplatesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.contentproject.FieldInjector;
import com.gmail.legendaryquotesapp.presentation.modules.contentproject.ProjectsViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.modules.customization.CustomizationFragment;
import com.gmail.legendaryquotesapp.presentation.modules.customization.CustomizationFragmentInjector;
import com.gmail.legendaryquotesapp.presentation.modules.customization.CustomizationViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.customization.CustomizationViewModel_Factory;
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.StartFragmentInjections;
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.StartFragmentInjector;
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.StartViewModelProvider;
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.WidgetTemplateViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.WidgetTemplatesFragment;
import com.gmail.legendaryquotesapp.presentation.screens.widget.deploy.WidgetDeployActivity;
import com.gmail.legendaryquotesapp.presentation.screens.widget.deploy.WidgetDeployInjector;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.analytics.events.AnalyticsEvents;
import app.base.ui.BaseActivityFieldInjector;
import app.base.ui.BaseFragmentFieldInjector;
import app.state.editor.EditorApi;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import h.d.a.billing.EntitlementsSource;
import presentation.billing.DetailedBillingRequiredDialog;

/**
 * The customise tab's graph: CustomizationFragment with its two pages (widget templates and content
 * templates, given by TemplatesModule through PresentationModulesComponent), their view models over
 * the editor's project and element stores and stock library (StockProjectsRepository as EditorApi), and
 * WidgetDeployActivity, which shows the widget templates to link a new widget to one.
 * The pages are made empty by the module's providers and injected here when they attach.
 */
final class CustomiseTabInjectors {

    private CustomiseTabInjectors() {
    }

    static void register(AppComponentImpl c) {
        DataGraph data = c.data;
        Provider<AnalyticsEvents> events = data.analyticsEventsProvider;
        Provider<EntitlementsSource> entitlements = data.entitlementsProvider;
        // These wrappers defer reading c.editorProjectsProvider, c.editorElementsProvider and
        // c.editorApiProvider to each get(), so the component may assign those fields after
        // register.
        Provider<EditorProjectRepository> projects = () -> c.editorProjectsProvider.get();
        Provider<EditorElementRepository> elements = () -> c.editorElementsProvider.get();
        Provider<EditorApi> stock = () -> c.editorApiProvider.get();

        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        creators.put(CustomizationViewModel.class, (Provider) CustomizationViewModel_Factory.create(events));
        // The widget templates view model takes seven providers in this order; projects, elements
        // and stock are the same wrappers the content project view model receives below.
        creators.put(WidgetTemplateViewModel.class, (Provider) StartViewModelProvider.create(() -> c.widgetRepositoryProvider.get(),
                entitlements, projects, elements, () -> c.elementEditorProvider.get(), stock, events));
        creators.put(ContentProjectViewModel.class, (Provider) ProjectsViewModelFactory.create(projects, elements,
                () -> c.elementEditorProvider.get(), entitlements, stock, events));
        Provider<ViewModelProvider.Factory> viewModels = DoubleCheck.provider(() -> new ViewModelFactory(creators));

        // Each get() returns a new PagesBuilder with an empty set, so the modules added by one tab
        // never pile into another tab's pages.
        Provider<PresentationModulesComponent.Builder> pages = PagesBuilder::new;

        fragment(c, CustomizationFragment.class, tab -> {
            // supportFragmentInjector() is called when the fragment is injected, not captured now,
            // so each injection reads the component's current injector.
            DaggerFragment_MembersInjector.injectChildFragmentInjector(tab, c.supportFragmentInjector());
            BaseFragmentFieldInjector.setViewModelFactory(tab, viewModels.get());
            CustomizationFragmentInjector.setModulesBuilder(tab, pages);
        });
        fragment(c, WidgetTemplatesFragment.class, page -> {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(page, c.supportFragmentInjector());
            BaseFragmentFieldInjector.setViewModelFactory(page, viewModels.get());
            StartFragmentInjections.injectPreferences(page, c.sharedPreferencesProvider.get());
            // A constructor reference, so the page can make a new DetailedBillingRequiredDialog
            // whenever it needs one; that dialog's own injector is the one BillingInjectors
            // registers.
            StartFragmentInjections.injectTrackerProvider(page, DetailedBillingRequiredDialog::new);
            StartFragmentInjections.injectSettings(page, c.rendererProvider.get());
        });
        fragment(c, ContentTemplatesFragment.class, page -> {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(page, c.supportFragmentInjector());
            BaseFragmentFieldInjector.setViewModelFactory(page, viewModels.get());
            FieldInjector.injectData(page, c.rendererProvider.get());
            FieldInjector.injectPreferences(page, c.sharedPreferencesProvider.get());
        });

        WidgetDeployActivitySubcomponent.Builder deploy = activity -> instance -> {
            BaseActivityFieldInjector.setViewModelFactory(instance, viewModels.get());
            BaseActivityFieldInjector.setUserPreferencesUseCases(instance, data.appPreferencesProvider.get());
            BaseActivityFieldInjector.setThemeUseCases(instance, data.themePreviewProvider.get());
            // Each injected deploy activity gets its own widget templates fragment, made the same
            // way as the page in PagesBuilder.
            WidgetDeployInjector.injectWidgetTemplatesFragment(instance, StartFragmentInjector.createFragment());
            WidgetDeployInjector.injectWidgetPropertiesRepository(instance, c.widgetRepositoryProvider.get());
            WidgetDeployInjector.injectEventUseCases(instance, events.get());
        };
        // The map's value always returns this one builder, which ignores its activity argument and
        // builds a field-setting injector for the instance.
        c.activityInjectors.put(WidgetDeployActivity.class, () -> deploy);
    }

    private static <T> void fragment(AppComponentImpl c, Class<T> type, AndroidInjector<T> injector) {
        // The factory ignores the instance and returns the shared injector, so every fragment of
        // that type is filled by the same closure.
        AndroidInjector.Factory<T> factory = instance -> injector;
        c.fragmentInjectors.put(type, () -> factory);
    }

    /** The customise tab's pages: those of each module the tab adds, made empty and injected on attach. */
    private static final class PagesBuilder implements PresentationModulesComponent.Builder, PresentationModulesComponent {
        /**
         * Insertion order is kept, so for each added module the widget templates page precedes the
         * content templates page; an equal entry added again is kept once.
         */
        private final Set<ModuleData> modules = new LinkedHashSet<>();

        @Override
        public PresentationModulesComponent.Builder addModule(TemplatesModule module) {
            modules.add(WidgetTemplatesFactory.proxyProvideWidgetTemplatesModule(module, StartFragmentInjector::createFragment));
            modules.add(ContentTemplatesFactory.proxyProvideContentTemplatesModule(module, ContentTemplatesFragment::new));
            return this;
        }

        /**
         * build() returns the builder itself, so a module added after build still shows up in
         * getPresentationModules.
         */
        @Override
        public PresentationModulesComponent build() {
            return this;
        }

        @Override
        public Set<ModuleData> getPresentationModules() {
            // The live set is returned, not a copy.
            return modules;
        }
    }
}
