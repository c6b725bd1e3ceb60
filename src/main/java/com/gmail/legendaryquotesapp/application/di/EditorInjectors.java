package com.gmail.legendaryquotesapp.application.di;

import android.content.Context;

import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;
import com.gmail.legendaryquotesapp.io.editor.realm.ElementRealmRepository;
import com.gmail.legendaryquotesapp.io.editor.realm.RealmEditorProjectRepository;
import com.gmail.legendaryquotesapp.io.editor.repository.EditorProjectRepositoryImpl;
import com.gmail.legendaryquotesapp.io.editor.repository.remote.FirebaseEditorProjectApi;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies.ElementsFactory;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.author.lookup.AuthorRealmRepositoryFactory;
import app.auth.impl.AuthRepositoryImplFactory;
import app.categories.di.CategoriesApiFactory;
import app.categories.realm.RealmCategoriesRepositoryFactory;
import app.config.ConfigRepository;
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
import app.fonts.LocalFontRepository;
import app.profile.changes.FirebaseProfileChangesApi;
import app.profile.changes.ProfileChangeIdFormatter;
import app.profile.changes.ProfileChangeSerializer;
import app.profile.changes.store.ProfileChangesRepositoryFactory;
import app.profile.realm.RealmProfileChangesDataSource;
import app.quote.feed.QuotesViewModel;
import app.quote.feed.data.QuotesViewModelFactory;
import app.quote.remote.FirebaseRemoteSourceFactory;
import app.quotes.cache.preferences.RealmBackedFactory;
import app.quotes.model.FavoriteQuoteDao;
import app.quotes.realm.QuoteRealmSourceFactory;
import app.quotes.realm.RealmSyncRepositoryFactory;
import app.quotes.sync.firebase.FirebaseQuoteDataSourceFactory;
import app.render.ElementRenderer;
import app.render.RenderElement;
import app.render.Renderer;
import app.user.impl.FirebaseTokenProvider;
import app.user.impl.UserRepositoryFactory;
import app.user.local.UserRealmRepositoryFactory;
import app.user.merge.UserMergeStoreFactory;
import dagger.internal.DoubleCheck;
import h.d.a.m.id.IdGenerator;
import h.d.a.m.image.glide.GlideImageLoader;
import io.realm.Realm;

/**
 * The editor's graph: the renderer that draws a project (widgets, previews, export) and the element
 * editor (ElementsUseCaseImpl) over the project and element stores.
 */
final class EditorInjectors {

    private EditorInjectors() {
    }

    static void register(AppComponentImpl c) {
        c.rendererProvider = (Provider) DoubleCheck.provider((Provider) RendererRegistryFactory.create(c.contextProvider, () -> elementRenderers(c.contextProvider)));

        // The shared data is made here until the DataGraph (c.data) is in the build.
        ApplicationModule module = new ApplicationModule();
        Provider<Gson> gson = DoubleCheck.provider(ConfigProviderFactory.create(module));
        Provider<IdGenerator> ids = DoubleCheck.provider(LocalStoreFactory.create(module));
        Provider<FirebaseFunctions> functions = DoubleCheck.provider(FirebaseFunctionsFactory.create(module));
        Provider<Realm> realm = DoubleCheck.provider(Realm::getDefaultInstance);
        Provider<FavoriteQuoteDao> favourites = (Provider) DoubleCheck.provider((Provider) RealmBackedFactory.create(realm));
        Provider<QuotesViewModel> quotes = quotes(module, gson, functions, realm, favourites);

        Provider<EditorProjectRepository> projects = DoubleCheck.provider(() -> new EditorProjectRepositoryImpl(
                new RealmEditorProjectRepository(realm.get(), ids.get()), new FirebaseEditorProjectApi(functions.get(), gson.get())));
        Provider<EditorElementRepository> elements = DoubleCheck.provider(() -> new ElementRealmRepository(realm.get(), ids.get()));
        c.elementEditorProvider = (Provider) DoubleCheck.provider((Provider) ElementsFactory.create(gson, projects, elements, quotes,
                favourites, () -> new LocalFontRepository(c.contextProvider.get()), () -> new GlideImageLoader(c.contextProvider.get())));
    }

    /** One renderer per element class the RenderData holds; WatermarkRenderer looks them up by exact class. */
    static Map<Class<? extends RenderElement>, ElementRenderer<?>> elementRenderers(Provider<Context> context) {
        Map<Class<? extends RenderElement>, ElementRenderer<?>> renderers = new HashMap<>();
        renderers.put(RenderElement.WallpaperPreviewBackground.class, WatermarkDependencyFactory.create(context).get());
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

    /** The quotes of the day over the same stores, as the DataGraph builds them. */
    private static Provider<QuotesViewModel> quotes(ApplicationModule module, Provider<Gson> gson, Provider<FirebaseFunctions> functions,
            Provider<Realm> realm, Provider<FavoriteQuoteDao> favourites) {
        Provider<ProfileChangeIdFormatter> idFormatter = DoubleCheck.provider(WidgetValidatorFactory.create(module));
        Provider<ProfileChangeSerializer> serializer = DoubleCheck.provider(WidgetRepositoryFactory.create(module, gson));
        Provider users = DoubleCheck.provider((Provider) UserRepositoryFactory.create(
                (Provider) AuthRepositoryImplFactory.create(FirebaseAuthFactory.create(module)),
                (Provider) FirebaseRemoteSourceFactory.create(functions, gson),
                (Provider) UserRealmRepositoryFactory.create(realm), FirebaseTokenProvider::new));
        Provider<ConfigRepository> config = DoubleCheck.provider(WidgetCoordinatorFactory.create(module,
                (Provider) DoubleCheck.provider((Provider) UserMergeStoreFactory.create(users)), gson));
        return (Provider) DoubleCheck.provider((Provider) QuotesViewModelFactory.create(
                (Provider) DoubleCheck.provider((Provider) QuoteRealmSourceFactory.create(realm,
                        (Provider) FirebaseQuoteDataSourceFactory.create(functions, gson))),
                (Provider) DoubleCheck.provider((Provider) RealmSyncRepositoryFactory.create(realm)), config,
                DoubleCheck.provider(RealmCacheFactory.create(module, realm)), favourites,
                DoubleCheck.provider(RemoteConfigFactory.create(module)),
                (Provider) DoubleCheck.provider((Provider) AuthorRealmRepositoryFactory.create(realm)),
                (Provider) DoubleCheck.provider((Provider) RealmCategoriesRepositoryFactory.create(realm,
                        (Provider) CategoriesApiFactory.create(functions, gson))),
                (Provider) DoubleCheck.provider((Provider) ProfileChangesRepositoryFactory.create(
                        DoubleCheck.provider(() -> new RealmProfileChangesDataSource(realm.get(), idFormatter.get())),
                        () -> new FirebaseProfileChangesApi(functions.get(), gson.get()), serializer))));
    }
}
