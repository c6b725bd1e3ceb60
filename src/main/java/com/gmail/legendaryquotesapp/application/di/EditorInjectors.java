/*
 * Builds the editor's part of the dependency graph by hand and stores it on the shared
 * AppComponentImpl. register assigns the renderer, project, element, stock and element-editor
 * providers to component fields in dependency order. editorScreen then turns those fields into one
 * view-model factory and into the injectors that the component keeps in its activity and fragment
 * maps, keyed by class. Most providers are wrapped in DoubleCheck, so each object is made on its
 * first get and then shared by every consumer. Tools builds the tool tables for each element type
 * on demand, and elementRenderers supplies the map that both the registry and the canvas fragment
 * draw with. c.data must be set before register runs, since its providers are read while wiring.
 */
package com.gmail.legendaryquotesapp.application.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters.*;
import com.gmail.legendaryquotesapp.application.di.viewmodel.ViewModelFactory;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;
import com.gmail.legendaryquotesapp.io.editor.realm.ElementRealmRepository;
import com.gmail.legendaryquotesapp.io.editor.realm.RealmEditorProjectRepository;
import com.gmail.legendaryquotesapp.io.editor.repository.EditorProjectRepositoryImpl;
import com.gmail.legendaryquotesapp.io.editor.repository.remote.FirebaseEditorProjectApi;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorAddMenuFragment;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorAddMenuFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorBaseFragment;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorFragment;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorFragmentInjector;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorViewModel_Factory;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.ElementsViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties.EditorImagePropertiesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties.EditorImagePropertiesFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties.ImageLoaderInjector;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties.ImagePropertiesViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties.ImagePropertiesViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.style.EditorIconStyleFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.style.EditorIconStyleFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.style.EditorIconStyleViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.style.EditorIconStyleViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.style2.EditorImageStyleViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.style2.EditorImageStyleViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.style2.ImageStyleFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style.EditorShapeStyleViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style.EditorShapeStyleViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style.ShapeStyleOptions;
import com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style.ShapeStyleOptions_Factory;
import com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties.EditorTextPropertiesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties.EditorTextPropertiesFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties.EditorTextPropertiesViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties.EditorTextPropertiesViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor.EditorTextColorFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor.EditorTextColorFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor.EditorTextColorViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor.EditorTextColorViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color.EditorIconColorFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color.EditorIconColorFragment_Factory;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color.EditorIconColorViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color.EditorIconColorViewModel_Factory;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state.EditorIconPropertiesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state.EditorIconPropertiesFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state.EditorIconPropertiesViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.shape.color.EditorShapeColorFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.shape.color.EditorShapeColorViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.EditorTextStyleFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.EditorTextStyleViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.TextStyleViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.TextStyleViewModelProvider;
import com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties.EditorShapePropertiesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties.EditorShapePropertiesFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties.EditorShapePropertiesViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties.EditorShapePropertiesViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.screens.editor.widget.EditorActivity;
import com.gmail.legendaryquotesapp.presentation.screens.editor.widget.EditorActivityInjector;
import com.gmail.legendaryquotesapp.presentation.screens.editor.widget.EditorWidgetViewModel;
import com.gmail.legendaryquotesapp.presentation.screens.editor.widget.WidgetEditorViewModelFactory;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies.ElementsFactory;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.analytics.events.AnalyticsEvents;
import app.base.ui.BaseActivityFieldInjector;
import app.base.ui.BaseFragment;
import app.base.ui.BaseFragmentFieldInjector;
import app.editor.render.BorderRendererFactory;
import app.editor.render.DrawableElementRendererFactory;
import app.editor.render.GridRendererFactory;
import app.editor.render.ImageElementRendererFactory;
import app.editor.render.RendererRegistryFactory;
import app.editor.render.SelectionFrameRendererFactory;
import app.editor.render.ShapeRendererFactory;
import app.editor.render.TextRendererFactory;
import app.editor.render.WatermarkDependencyFactory;
import app.editor.render.WatermarkRendererFactory;
import app.editor.stock.StockProjectsRepositoryFactory;
import app.fonts.FontRepository;
import app.fonts.LocalFontRepository;
import app.render.ElementRenderer;
import app.render.RenderElement;
import app.state.editor.EditorApi;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import h.d.a.billing.EntitlementsSource;
import h.d.a.m.image.ImageLoader;
import h.d.a.m.image.glide.GlideImageLoader;

/**
 * The editor's graph: the renderer that draws a project (widgets, previews, export), the project
 * and element stores with the stock library (shared with the customise tab through the component),
 * the element editor (ElementsUseCaseImpl) over them, and the editor screen: EditorActivity with
 * EditorFragment, its add menu and the tool fragments of each element type with their view models.
 */
final class EditorInjectors {

    /**
     * Private constructor: the class holds only static wiring methods and is never instantiated.
     */
    private EditorInjectors() {
    }

    /**
     * Order matters here. editorProjectsProvider and editorElementsProvider are passed by value
     * into the stock and element-editor factories, so they must be assigned first. editorScreen
     * reads editorApiProvider directly, so it runs last.
     */
    static void register(AppComponentImpl c) {
        DataGraph data = c.data;
        // Memoized, so the renderer map is built once, on its first get. The same renderer
        // instances then serve both the registry below and the canvas fragment, which receives
        // this provider through editorScreen.
        Provider<Map<Class<? extends RenderElement>, ElementRenderer<?>>> renderers = DoubleCheck.provider(() -> elementRenderers(c.contextProvider));
        // The registry stored in rendererProvider is what WidgetUpdateService and EditorActivity
        // receive as their render engine.
        c.rendererProvider = (Provider) DoubleCheck.provider((Provider) RendererRegistryFactory.create(c.contextProvider, renderers));

        // One project store over a Realm repository and a Firebase functions API. The Realm, id
        // generator, functions and Gson instances are fetched when the store is first built, not
        // while register runs.
        c.editorProjectsProvider = DoubleCheck.provider(() -> new EditorProjectRepositoryImpl(
                new RealmEditorProjectRepository(data.realmProvider.get(), data.idGeneratorProvider.get()),
                new FirebaseEditorProjectApi(data.firebaseFunctionsProvider.get(), data.gsonProvider.get())));
        // The element store uses the same Realm and id generator providers as the project store.
        // It is memoized, so the element editor and the view models that take it all share one
        // instance.
        c.editorElementsProvider = DoubleCheck.provider(() -> new ElementRealmRepository(data.realmProvider.get(), data.idGeneratorProvider.get()));
        // The widget repository is read through a lambda that dereferences
        // c.widgetRepositoryProvider at each get. That field may therefore be assigned after
        // register, as long as it is set before the stock repository is first built.
        c.editorApiProvider = (Provider) DoubleCheck.provider((Provider) StockProjectsRepositoryFactory.create(c.editorProjectsProvider,
                () -> c.widgetRepositoryProvider.get(), c.editorElementsProvider, data.appPreferencesProvider));
        // The data graph's font provider is reused unchanged by both the element editor and the
        // text-style view model.
        Provider<FontRepository> fonts = data.fontsProvider;
        // One Glide-backed image loader per component, made on first use from the context
        // provider. It is shared by the element editor, the image-properties tool and the
        // image-properties fragment injector.
        Provider<ImageLoader> images = DoubleCheck.provider(() -> new GlideImageLoader(c.contextProvider.get()));
        // The memoized element editor over both stores, quotes, quote preferences, fonts and
        // images. DataInjectors hands this same instance to the quote and widget updaters through
        // elementEditorProvider.
        c.elementEditorProvider = (Provider) DoubleCheck.provider((Provider) ElementsFactory.create(data.gsonProvider,
                c.editorProjectsProvider, c.editorElementsProvider, data.quotesProvider, data.quotePreferencesProvider, fonts, images));

        // Called only after every component field above is assigned, because editorScreen reads
        // editorApiProvider and the store providers as values.
        editorScreen(c, renderers, fonts, images);
    }

    /** EditorActivity, EditorFragment, its add menu and its tools, over one view-model factory. */
    private static void editorScreen(AppComponentImpl c, Provider<Map<Class<? extends RenderElement>, ElementRenderer<?>>> renderers,
            Provider<FontRepository> fonts, Provider<ImageLoader> images) {
        // Wraps the field instead of capturing its current value, so each get reads
        // c.elementEditorProvider at that moment. The result is still the one memoized editor.
        Provider<ElementEditor> editor = () -> c.elementEditorProvider.get();
        // Captured by value, so editorApiProvider must already be assigned. Entitlements and
        // events come straight from the data graph.
        Provider<EditorApi> api = c.editorApiProvider;
        Provider<EntitlementsSource> entitlements = c.data.entitlementsProvider;
        Provider<AnalyticsEvents> events = c.data.analyticsEventsProvider;
        // Maps each view-model class to the provider that builds it. Every editor view model takes
        // the element editor and analytics events, and all but ElementsViewModel also take the
        // stock api.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        creators.put(EditorWidgetViewModel.class, (Provider) WidgetEditorViewModelFactory.create(c.editorProjectsProvider, editor, api, entitlements, events));
        creators.put(ElementsViewModel.class, (Provider) EditorViewModel_Factory.create(c.editorProjectsProvider, c.editorElementsProvider, editor, entitlements, events));
        creators.put(EditorTextPropertiesViewModel.class, (Provider) EditorTextPropertiesViewModelFactory.create(editor, api, events));
        creators.put(EditorTextStyleViewModel.class, (Provider) TextStyleViewModelProvider.create(editor, api, fonts, events));
        creators.put(EditorTextColorViewModel.class, (Provider) EditorTextColorViewModelFactory.create(editor, api, events));
        creators.put(EditorShapePropertiesViewModel.class, (Provider) EditorShapePropertiesViewModelFactory.create(editor, api, events));
        creators.put(EditorShapeStyleViewModel.class, (Provider) EditorShapeStyleViewModelFactory.create(editor, api, events));
        // These two entries are constructor lambdas, so each get makes a new view model from the
        // current editor, api and events.
        creators.put(EditorShapeColorViewModel.class, () -> new EditorShapeColorViewModel(editor.get(), api.get(), events.get()));
        creators.put(EditorIconPropertiesViewModel.class, () -> new EditorIconPropertiesViewModel(editor.get(), api.get(), events.get()));
        creators.put(EditorIconStyleViewModel.class, (Provider) EditorIconStyleViewModelFactory.create(editor, api, events));
        creators.put(EditorIconColorViewModel.class, (Provider) EditorIconColorViewModel_Factory.create(editor, api, events));
        creators.put(ImagePropertiesViewModel.class, (Provider) ImagePropertiesViewModelFactory.create(editor, api, events));
        creators.put(EditorImageStyleViewModel.class, (Provider) EditorImageStyleViewModelFactory.create(editor, api, events));
        // One factory per component, made on its first get. The same instance goes to the
        // activity, the restored canvas and every fragment injected below.
        Provider<ViewModelProvider.Factory> viewModels = DoubleCheck.provider(() -> new ViewModelFactory(creators));
        // A method reference, so each get calls supportFragmentInjector on the component and
        // returns whatever injector it gives at that time.
        Provider<DispatchingAndroidInjector<Fragment>> injector = c::supportFragmentInjector;

        // Each get makes a fresh, empty Tools, whose tables are filled only when addModule is
        // called; two builders never share a table.
        Provider<EditorElementProvidersComponent.Builder> tools = () -> new Tools(injector, viewModels, images);
        Provider<EditorAddMenuFragment> addMenu = EditorAddMenuFragmentFactory.create(injector, viewModels);
        // The canvas factory is given the same five providers that restoredCanvas injects below,
        // in the same roles.
        Provider<EditorFragment> canvas = EditorFragmentFactory.create(injector, viewModels, tools, renderers, addMenu);
        // The builder ignores the screen argument and returns an injector that sets every field on
        // each injection. The activity receives whatever EditorFragment canvas.get() returns at
        // that moment.
        EditorActivitySubcomponent.Builder activity = screen -> instance -> {
            BaseActivityFieldInjector.setViewModelFactory(instance, viewModels.get());
            BaseActivityFieldInjector.setUserPreferencesUseCases(instance, c.data.appPreferencesProvider.get());
            BaseActivityFieldInjector.setThemeUseCases(instance, c.data.themePreviewProvider.get());
            EditorActivityInjector.injectEditorFragment(instance, canvas.get());
            // A new ApplicationModule is created on every activity injection, and the permission
            // requester is taken from it rather than from a component field.
            EditorActivityInjector.injectPermissionManager(instance, PermissionRequesterFactory.create(new ApplicationModule()).get());
            EditorActivityInjector.injectRenderEngine(instance, c.rendererProvider.get());
            EditorActivityInjector.injectElementEditor(instance, editor.get());
            EditorActivityInjector.injectPreferences(instance, c.sharedPreferencesProvider.get());
        };
        // Registered as a provider of one shared builder, while the fields are still set
        // separately on each activity instance.
        c.activityInjectors.put(EditorActivity.class, () -> activity);

        // Each fragment is made with its factory set and is injected again, the same way, when it attaches.
        AndroidInjector<BaseFragment> withViewModels = fragment -> BaseFragmentFieldInjector.setViewModelFactory(fragment, viewModels.get());
        // These eleven fragment types receive only the view-model factory when attached.
        // EditorFragment and EditorImagePropertiesFragment need more, so they get their own
        // injectors below.
        for (Class<? extends BaseFragment> type : java.util.Arrays.asList(EditorAddMenuFragment.class,
                EditorTextPropertiesFragment.class, EditorTextStyleFragment.class, EditorTextColorFragment.class,
                EditorShapePropertiesFragment.class, ShapeStyleOptions.class, EditorShapeColorFragment.class,
                EditorIconPropertiesFragment.class, EditorIconStyleFragment.class, EditorIconColorFragment.class, ImageStyleFragment.class)) {
            // The factory ignores its instance argument and returns the shared withViewModels
            // injector, so all eleven types are injected by the same lambda.
            AndroidInjector.Factory<BaseFragment> factory = instance -> withViewModels;
            c.fragmentInjectors.put(type, () -> factory);
        }
        // The canvas fragment that the activity's fragments bring back when it is made again (a rotation) gets what its factory sets.
        AndroidInjector.Factory<EditorFragment> restoredCanvas = instance -> fragment -> {
            // Sets the DaggerFragment's own android injector from the component, as made does for
            // the fragments it creates.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, injector.get());
            BaseFragmentFieldInjector.setViewModelFactory(fragment, viewModels.get());
            // Passes the provider itself, not a single Tools, so each get on it yields a new,
            // empty tool builder.
            EditorFragmentInjector.injectEditorToolsProvider(fragment, tools);
            // renderers is memoized, so this is the same map the registry draws with.
            EditorFragmentInjector.injectUnitRenderers(fragment, renderers.get());
            EditorFragmentInjector.injectEditorAddElementMenu(fragment, addMenu.get());
        };
        // Registered under EditorFragment, so a restored canvas gets its fields from this lambda
        // rather than from EditorFragmentFactory.
        c.fragmentInjectors.put(EditorFragment.class, () -> restoredCanvas);
        // The image-properties fragment takes the image loader as well as the view-model factory,
        // so it gets its own injector instead of withViewModels.
        AndroidInjector.Factory<EditorImagePropertiesFragment> imageProperties = instance -> fragment -> {
            BaseFragmentFieldInjector.setViewModelFactory(fragment, viewModels.get());
            // images is memoized, so this is the same Glide loader the element editor uses.
            ImageLoaderInjector.injectImageLoader(fragment, images.get());
        };
        c.fragmentInjectors.put(EditorImagePropertiesFragment.class, () -> imageProperties);
    }

    /** The tools of each element type, keyed by tool id, as EditorToolsModule describes them. */
    private static final class Tools implements EditorElementProvidersComponent.Builder, EditorElementProvidersComponent {
        /**
         * Passed to each tool fragment factory and set by made on fragments created here.
         */
        private final Provider<DispatchingAndroidInjector<Fragment>> injector;
        /**
         * The shared view-model factory provider, given to every tool fragment.
         */
        private final Provider<ViewModelProvider.Factory> viewModels;
        /**
         * Needed only by the image-properties tool factory.
         */
        private final Provider<ImageLoader> images;
        /**
         * One tool table per element type, keyed by tool id. It stays empty until addModule runs
         * and is handed out by reference, not copied.
         */
        private final Map<EditorElementType, Map<Integer, EditorToolData>> tools = new EnumMap<>(EditorElementType.class);

        /**
         * Stores the providers only; no tool or fragment is made until addModule is called.
         */
        Tools(Provider<DispatchingAndroidInjector<Fragment>> injector, Provider<ViewModelProvider.Factory> viewModels, Provider<ImageLoader> images) {
            this.injector = injector;
            this.viewModels = viewModels;
            this.images = images;
        }

        /**
         * Fills the tables for TEXT, SHAPE, ICON and IMAGE in that order. Each outer provider is
         * read at once with get, so every table exists when this returns. Calling addModule again
         * replaces each type's table with a new map.
         */
        @Override
        public EditorElementProvidersComponent.Builder addModule(EditorToolsModule module) {
            // Text gets three tools: properties, style and colour, each built by its own factory
            // from the module.
            tools.put(EditorElementType.TEXT, PresenterMapFactory.create(module, () -> byId(
                    TextPropertiesToolFactory.create(module, EditorTextPropertiesFragmentFactory.create(injector, viewModels)),
                    TextStyleToolFactory.create(module, TextStyleViewModelFactory.create(injector, viewModels)),
                    TextColorToolFactory.create(module, EditorTextColorFragmentFactory.create(injector, viewModels)))).get());
            // The shape colour tool has no fragment factory; made builds its fragment with new and
            // then sets the injector and view-model factory.
            tools.put(EditorElementType.SHAPE, ShapeEditorToolsFactory.create(module, () -> byId(
                    ShapePropertiesToolFactory.create(module, EditorShapePropertiesFragmentFactory.create(injector, viewModels)),
                    ShapeStyleToolFactory.create(module, ShapeStyleOptions_Factory.create(injector, viewModels)),
                    ShapeColorToolFactory.create(module, () -> made(new EditorShapeColorFragment())))).get());
            // Icon gets the same three roles as text: properties, style and colour.
            tools.put(EditorElementType.ICON, IconEditorToolsFactory.create(module, () -> byId(
                    IconPropertiesToolFactory.create(module, EditorIconPropertiesFragmentFactory.create(injector, viewModels)),
                    IconStyleToolFactory.create(module, EditorIconStyleFragmentFactory.create(injector, viewModels)),
                    IconColorToolFactory.create(module, EditorIconColorFragment_Factory.create(injector, viewModels)))).get());
            // Image has only two tools, and its properties factory is the only tool factory that
            // also takes the image loader.
            tools.put(EditorElementType.IMAGE, ImageEditorToolsFactory.create(module, () -> byId(
                    ImagePropertiesToolFactory.create(module, EditorImagePropertiesFragmentFactory.create(injector, viewModels, images)),
                    ImageStyleToolFactory.create(module, () -> made(new ImageStyleFragment())))).get());
            // Returns this, so the call can chain into build, which returns the same object.
            return this;
        }

        /**
         * Gives a fragment created with new the two fields the factories would otherwise supply:
         * the dispatching fragment injector and the view-model factory. It returns the same
         * fragment it was given.
         */
        private <T extends EditorBaseFragment> T made(T fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, injector.get());
            BaseFragmentFieldInjector.setViewModelFactory(fragment, viewModels.get());
            return fragment;
        }

        /**
         * Gets each tool once and keys it by its own id. With duplicate ids the later tool
         * overwrites the earlier: byId(a, b), both with id 3, holds only b. With no entries the
         * map is empty.
         */
        @SafeVarargs
        private static Map<Integer, EditorToolData> byId(Provider<EditorToolData>... entries) {
            Map<Integer, EditorToolData> map = new HashMap<>();
            for (Provider<EditorToolData> entry : entries) {
                EditorToolData tool = entry.get();
                map.put(tool.getId(), tool);
            }
            return map;
        }

        /**
         * Builder and component are one object, so build returns it with whatever tables addModule
         * has left.
         */
        @Override
        public EditorElementProvidersComponent build() {
            return this;
        }

        /**
         * Returns the live EnumMap, so changes made through it change this component's tables.
         */
        @Override
        public Map<EditorElementType, Map<Integer, EditorToolData>> getEditorElementProviders() {
            return tools;
        }
    }

    /** One renderer per element class the RenderData holds; RenderEngine looks them up by exact class. */
    static Map<Class<? extends RenderElement>, ElementRenderer<?>> elementRenderers(Provider<Context> context) {
        // Each of the nine factories is read once here. Because register memoizes this map, each
        // renderer instance lives as long as the component. A HashMap keeps no order, so the order
        // of the put calls has no effect on lookup.
        Map<Class<? extends RenderElement>, ElementRenderer<?>> renderers = new HashMap<>();
        renderers.put(RenderElement.WallpaperPreviewBackground.class, WatermarkDependencyFactory.create(context).get());
        // The grid, text and shape renderers come from getInstance factories that take no context;
        // the other six are built from the context provider.
        renderers.put(RenderElement.TransparencyBackground.class, GridRendererFactory.getInstance().get());
        renderers.put(RenderElement.Watermark.class, WatermarkRendererFactory.create(context).get());
        renderers.put(RenderElement.Stroke.class, BorderRendererFactory.create(context).get());
        renderers.put(RenderElement.ElementSelection.class, SelectionFrameRendererFactory.create(context).get());
        renderers.put(RenderElement.Image.class, ImageElementRendererFactory.create(context).get());
        renderers.put(RenderElement.Text.class, TextRendererFactory.getInstance().get());
        renderers.put(RenderElement.Shape.class, ShapeRendererFactory.getInstance().get());
        renderers.put(RenderElement.Icon.class, DrawableElementRendererFactory.create(context).get());
        return renderers;
    }
}
