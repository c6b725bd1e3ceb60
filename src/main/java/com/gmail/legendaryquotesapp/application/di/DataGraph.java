/*
 * Wires every shared data provider from the two it is given, in a fixed order: Gson, ids,
 * Functions and the profile-change helpers come first, because the Realm's migrations take them;
 * the Realm comes next, then the repositories over it, the user and config stores, and the stores
 * that combine them. Each line passes providers assigned above it, since Java rejects reading a
 * blank final field by name before it is assigned, lambda bodies included. Lambdas here call get()
 * only when they run, not during construction. The user repository is built as a local and stored
 * in its field last.
 */
package com.gmail.legendaryquotesapp.application.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.gmail.legendaryquotesapp.application.di.database.MigrationsFactory;
import com.gmail.legendaryquotesapp.application.di.database.RealmInstanceFactory;
import com.gmail.legendaryquotesapp.application.di.database.RealmModule;
import com.gmail.legendaryquotesapp.application.di.database.RealmTransactionFactory;
import com.gmail.legendaryquotesapp.application.di.database.SchemaVersionFactory;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import app.analytics.events.AnalyticsEvents;
import app.analytics.events.EventLoggerFactory;
import app.author.AuthorRepository;
import app.billing.membership.BillingRepository;
import app.billing.membership.BillingRepositoryImpl;
import app.feature.categories.CategorySelectionProvider;
import app.feature.categories.impl.CategorySelectionProviderFactory;
import app.promotion.data.PromotionRepositoryImpl_Factory;
import app.promotion.domain.PromotionRepository;
import billing.local.RealmBillingRepository;
import billing.remote.FunctionsBillingRepository;
import com.gmail.legendaryquotesapp.io.logging.events.impl.AnalyticEventLogger;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import com.gmail.legendaryquotesapp.io.messaging.conversation.realm.RealmConversationDataSource;
import com.gmail.legendaryquotesapp.io.messaging.conversation.remote.RemoteConversationDataSource;
import com.gmail.legendaryquotesapp.io.messaging.conversation.repository.ConversationRepositoryImpl;
import com.gmail.legendaryquotesapp.io.messaging.message.impl.MessageRepositoryImpl;
import com.gmail.legendaryquotesapp.io.messaging.message.model.RealmMessageDatabase;
import com.gmail.legendaryquotesapp.io.logging.events.impl.firebase.FirebaseAnalyticsConfigurator;
import com.gmail.legendaryquotesapp.io.logging.events.impl.firebase.FirebaseEventLogger;
import com.gmail.legendaryquotesapp.io.logging.events.impl.firebase.FirebaseEventLoggerFactory;
import h.d.a.billing.EntitlementsRepositoryFactory;
import h.d.a.billing.EntitlementsSource;
import app.author.lookup.AuthorRealmRepositoryFactory;
import app.categories.CategoriesRepository;
import app.categories.di.CategoriesApiFactory;
import app.categories.realm.RealmCategoriesRepositoryFactory;
import app.config.ConfigRepository;
import app.messaging.query.SystemMessageRepository;
import app.messaging.system.impl.realm.RealmSystemMessageRepositoryFactory;
import app.prefs.AppPreferences;
import app.prefs.SettingsFactory;
import app.theme.preview2.ThemePreviewSource;
import app.theme.preview2.ThemePreviewStoreFactory;
import com.gmail.legendaryquotesapp.io.themes.impl.assets.AssetThemesRepository;
import com.gmail.legendaryquotesapp.io.themes.local.RealmThemeLocalSourceFactory;
import com.gmail.legendaryquotesapp.io.themes.remote.FirebaseThemeRemoteSourceFactory;
import com.gmail.legendaryquotesapp.io.themes.repository.ThemeRepositoryImpl_Factory;
import app.preferences.UserPreferencesRepository;
import app.auth.impl.AuthRepositoryImplFactory;
import app.profile.changes.FirebaseProfileChangesApi;
import app.profile.changes.ProfileChangeIdFormatter;
import app.profile.changes.ProfileChangeSerializer;
import app.profile.changes.ProfileChangesDataSource;
import app.profile.changes.ProfileChangesRepository;
import app.profile.changes.store.ProfileChangesRepositoryFactory;
import app.profile.realm.RealmProfileChangesDataSource;
import app.quote.feed.QuotesViewModel;
import app.quote.feed.data.DailyQuoteRepositoryFactory;
import app.quotes.cache.preferences.RealmBackedFactory;
import app.quotes.model.ContentTimestampDao;
import app.quotes.model.FavoriteQuoteDao;
import app.quotes.model.QuotesRepository;
import app.quotes.realm.QuoteRealmSourceFactory;
import app.quotes.realm.RealmSyncRepositoryFactory;
import app.quotes.sync.firebase.FirebaseQuoteDataSourceFactory;
import app.quote.remote.FirebaseRemoteSourceFactory;
import app.user.UserRepository2;
import app.user.impl.FirebaseTokenProvider;
import app.user.impl.UserRepositoryFactory;
import app.user.merge.UserMergeSource;
import app.user.merge.UserMergeStoreFactory;
import app.user.local.UserRealmRepositoryFactory;
import app.util.shuffle.Shuffler;
import dagger.internal.DoubleCheck;
import h.d.a.m.id.IdGenerator;
import io.realm.Realm;
import io.realm.RealmMigration;
import app.content.ContentUseCases;
import app.fonts.FontRepository;
import app.fonts.LocalFontRepository;
import app.notes.query.NoteRepository;
import app.notes.repository.delegate.NoteRepositoryDelegate;
import app.notes.repository.realm.NoteRealmRepository;
import app.profile.billingsync.BillingProfileSync;
import app.profile.billingsync.BillingSyncContract;
import app.sync.categories.ContentSyncerFactory;
import app.quote.feed.AuthorQuotesSource;
import app.quote.feed.CategoryQuotesSource;
import app.quote.feed.data.AuthorQuotesSourceFactory;
import app.quote.feed.data.CategoryQuotesSourceFactory;
import app.quote.feed.PagedQuotesSource;
import app.quote.feed.data.PagedQuotesSourceFactory;

/**
 * The data singletons the screens and services share: the Realm and the repositories over it, and
 * the quotes of the day. Built by hand from the project's own factories, as Dagger's generated
 * component would; each is made once (DoubleCheck) on its first get().
 */
public final class DataGraph {
    /**
     * The module's providers are called through the generated-style factories below, which read
     * this one instance.
     */
    private final ApplicationModule module = new ApplicationModule();
    private final RealmModule realmModule = new RealmModule();

    final Provider<Gson> gsonProvider;
    final Provider<IdGenerator> idGeneratorProvider;
    final Provider<FirebaseFunctions> firebaseFunctionsProvider;
    final Provider<ProfileChangeIdFormatter> profileChangeIdFormatterProvider;
    final Provider<ProfileChangeSerializer> profileChangeSerializerProvider;
    /**
     * One cached Realm is handed to every Realm-backed store below, so they all read and write the
     * same instance.
     */
    final Provider<Realm> realmProvider;
    final Provider<QuotesRepository> quotesRepositoryProvider;
    final Provider<ContentTimestampDao> quoteStatusProvider;
    final Provider<FavoriteQuoteDao> quotePreferencesProvider;
    final Provider<UserPreferencesRepository> userPreferencesProvider;
    final Provider<UserMergeSource> userMergeSourceProvider;
    final Provider<ConfigRepository> configProvider;
    final Provider<Shuffler> shufflerProvider;
    final Provider<AuthorRepository> authorsProvider;
    final Provider<CategoriesRepository> categoriesProvider;
    final Provider<ProfileChangesRepository> profileChangesProvider;
    /** The quotes of the day, pins and favourites (DailyQuoteRepository). */
    final Provider<QuotesViewModel> quotesProvider;
    final Provider<SystemMessageRepository> systemMessagesProvider;
    /** The app's settings (PreferencesManager), which every BaseActivity screen takes. */
    final Provider<AppPreferences> appPreferencesProvider;
    /** The active and the previewed theme (ThemePreviewStore), shared by every BaseActivity screen. */
    final Provider<ThemePreviewSource> themePreviewProvider;
    /** The screens' analytics events, logged to Firebase Analytics. */
    final Provider<AnalyticsEvents> analyticsEventsProvider;
    /** What the user has bought, from the billing store's validated purchases. */
    final Provider<EntitlementsSource> entitlementsProvider;
    final Provider<PromotionRepository> promotionsProvider;
    final Provider<CategorySelectionProvider> categorySelectionProvider;
    /** The support conversations and their messages (inbox, contact form, profile, push replies, sign-out). */
    final Provider<ConversationRepository> conversationsProvider;
    /** The validated purchases and their refresh, which the entitlements and the billing push messages share. */
    final Provider<BillingRepository> billingRepositoryProvider;
    /** The notes (home, favourites, explore, profile's sign-out clearing, the profile sync worker). */
    final Provider<NoteRepository> noteRepositoryProvider;
    /** Saves fetched quotes with their authors and categories (explore trends, push content, the syncs). */
    final Provider<ContentUseCases> contentProvider;
    /** The downloaded fonts with one change notifier, so the editor hears the fonts a sync extracts. */
    final Provider<FontRepository> fontsProvider;
    /** Uploads the profile changes with the entitlements (profile screen, upload worker). */
    final Provider<BillingSyncContract> billingProfileSyncProvider;
    /** The signed-in user's store (UserMergeSource's own), for the push handlers. */
    final Provider<UserRepository2> userRepositoryProvider;
    /** A category's quotes (quote details), leaving out blocked quotes and authors. */
    final Provider<CategoryQuotesSource> categoryQuotesProvider;
    /** An author's quotes (quote details), leaving out the given and the blocked quotes and blocked authors. */
    final Provider<AuthorQuotesSource> authorQuotesProvider;
    /** Quotes of the favourite categories suggested beside a quote (quote details), shuffled, at most the page's limit. */
    final Provider<PagedQuotesSource> suggestedQuotesProvider;

    /**
     * The context provider reaches the migrations, the asset themes, the analytics configurator
     * and the fonts; the shared preferences reach only the migrations.
     */
    DataGraph(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        gsonProvider = DoubleCheck.provider(JsonParserFactory.create(module));
        idGeneratorProvider = DoubleCheck.provider(IdGeneratorFactory.create(module));
        firebaseFunctionsProvider = DoubleCheck.provider(FirebaseFunctionsFactory.create(module));
        profileChangeIdFormatterProvider = DoubleCheck.provider(ProfileChangeIdFormatterFactory.create(module));
        // The serializer receives gsonProvider, so it uses the same cached Gson as every other
        // store here.
        profileChangeSerializerProvider = DoubleCheck.provider(ProfileChangeSerializerFactory.create(module, gsonProvider));

        // A new store gets the initial-data transaction; one of an older schema runs the migrations.
        Provider<Set<Realm.Transaction>> initTransactionsProvider =
                () -> Collections.singleton(RealmTransactionFactory.create(realmModule).get());
        // Not wrapped in DoubleCheck, so a repeated get() asks MigrationsFactory again; it takes
        // the Gson, id and profile-change providers assigned above.
        Provider<List<RealmMigration>> migrationsProvider = MigrationsFactory.create(realmModule, contextProvider,
                sharedPreferencesProvider, gsonProvider, idGeneratorProvider, profileChangeIdFormatterProvider,
                profileChangeSerializerProvider);
        // The schema version, the one-element transaction set and the migrations all feed the one
        // Realm made on the first get().
        realmProvider = DoubleCheck.provider(RealmInstanceFactory.create(realmModule, initTransactionsProvider,
                SchemaVersionFactory.create(realmModule), migrationsProvider));

        // The quotes repository pairs the Realm store with a Functions-backed remote source
        // sharing the same Functions and Gson.
        quotesRepositoryProvider = (Provider) DoubleCheck.provider((Provider) QuoteRealmSourceFactory.create(realmProvider,
                (Provider) FirebaseQuoteDataSourceFactory.create(firebaseFunctionsProvider, gsonProvider)));
        quoteStatusProvider = (Provider) DoubleCheck.provider((Provider) RealmSyncRepositoryFactory.create(realmProvider));
        quotePreferencesProvider = (Provider) DoubleCheck.provider((Provider) RealmBackedFactory.create(realmProvider));
        // Through the module, this is a RealmUserPreferences over the cached Realm.
        userPreferencesProvider = DoubleCheck.provider(UserPreferencesRepositoryFactory.create(module, realmProvider));
        // Kept in a local until the end of the constructor; it combines auth, the remote user
        // source, the Realm user store and a new FirebaseTokenProvider per get() of that provider.
        Provider<UserRepository2> userRepositoryProvider = (Provider) DoubleCheck.provider((Provider) UserRepositoryFactory.create(
                (Provider) AuthRepositoryImplFactory.create(FirebaseAuthFactory.create(module)),
                (Provider) FirebaseRemoteSourceFactory.create(firebaseFunctionsProvider, gsonProvider),
                (Provider) UserRealmRepositoryFactory.create(realmProvider), FirebaseTokenProvider::new));
        userMergeSourceProvider = (Provider) DoubleCheck.provider((Provider) UserMergeStoreFactory.create(userRepositoryProvider));
        // Placed after userMergeSourceProvider because the config factory captures that provider;
        // the module passes it with Gson to FirebaseConfigRepository.
        configProvider = DoubleCheck.provider(ConfigRepositoryFactory.create(module, userMergeSourceProvider, gsonProvider));
        shufflerProvider = DoubleCheck.provider(ShufflerFactory.create(module));
        authorsProvider = (Provider) DoubleCheck.provider((Provider) AuthorRealmRepositoryFactory.create(realmProvider));
        categoriesProvider = (Provider) DoubleCheck.provider((Provider) RealmCategoriesRepositoryFactory.create(realmProvider,
                (Provider) CategoriesApiFactory.create(firebaseFunctionsProvider, gsonProvider)));
        // A local, cached data source over the Realm and the formatter, used only by the profile
        // changes repository.
        Provider<ProfileChangesDataSource> profileChangesDataSourceProvider = DoubleCheck.provider(
                () -> new RealmProfileChangesDataSource(realmProvider.get(), profileChangeIdFormatterProvider.get()));
        // The remote API provider is a lambda, so each get() of it builds a new
        // FirebaseProfileChangesApi over the cached Functions and Gson.
        profileChangesProvider = (Provider) DoubleCheck.provider((Provider) ProfileChangesRepositoryFactory.create(
                profileChangesDataSourceProvider, () -> new FirebaseProfileChangesApi(firebaseFunctionsProvider.get(), gsonProvider.get()),
                profileChangeSerializerProvider));
        // The daily quotes store takes nine providers, so it must follow all of them; profile
        // changes are among its inputs.
        quotesProvider = (Provider) DoubleCheck.provider((Provider) DailyQuoteRepositoryFactory.create(quotesRepositoryProvider,
                quoteStatusProvider, configProvider, userPreferencesProvider, quotePreferencesProvider, shufflerProvider,
                authorsProvider, categoriesProvider, profileChangesProvider));
        systemMessagesProvider = (Provider) DoubleCheck.provider((Provider) RealmSystemMessageRepositoryFactory.create(
                realmProvider, idGeneratorProvider));
        // The settings store combines categories, user preferences, system messages, Gson, config
        // and profile changes.
        appPreferencesProvider = (Provider) DoubleCheck.provider((Provider) SettingsFactory.create(categoriesProvider,
                userPreferencesProvider, systemMessagesProvider, gsonProvider, configProvider, profileChangesProvider));
        // The theme repository merges a Realm source, an asset source built from the context
        // provider itself, and a Functions-backed remote source; the preview store wraps it.
        themePreviewProvider = (Provider) DoubleCheck.provider((Provider) ThemePreviewStoreFactory.create((Provider)
                ThemeRepositoryImpl_Factory.create((Provider) RealmThemeLocalSourceFactory.create(realmProvider),
                        () -> new AssetThemesRepository(contextProvider, gsonProvider.get()),
                        (Provider) FirebaseThemeRemoteSourceFactory.create(firebaseFunctionsProvider, gsonProvider))));
        // The configurator reads the context, the settings and the user merge source only when the
        // logger is first built, so those providers must already be assigned.
        Provider<FirebaseEventLogger> firebaseEventsProvider = DoubleCheck.provider(FirebaseEventLoggerFactory.create(
                () -> new FirebaseAnalyticsConfigurator(contextProvider.get(), appPreferencesProvider.get(), userMergeSourceProvider.get()),
                gsonProvider));
        // Entries carry the app's version code, as the analytics user properties do.
        analyticsEventsProvider = (Provider) DoubleCheck.provider((Provider) EventLoggerFactory.create(() -> new AnalyticEventLogger(
                System::currentTimeMillis, firebaseEventsProvider.get(), gsonProvider.get()::toJson, 62)));
        // Purchases come from a Realm store paired with a Functions store; the entitlements and
        // the billing push messages share this one cached instance.
        billingRepositoryProvider = DoubleCheck.provider(() -> new BillingRepositoryImpl(new RealmBillingRepository(realmProvider.get()),
                new FunctionsBillingRepository(firebaseFunctionsProvider.get(), gsonProvider.get())));
        // Entitlements combine the cached billing repository with the user merge source.
        entitlementsProvider = (Provider) DoubleCheck.provider((Provider) EntitlementsRepositoryFactory.create(
                billingRepositoryProvider, userMergeSourceProvider));
        promotionsProvider = (Provider) DoubleCheck.provider((Provider) PromotionRepositoryImpl_Factory.create(configProvider));
        categorySelectionProvider = (Provider) DoubleCheck.provider((Provider) CategorySelectionProviderFactory.create(categoriesProvider));
        // The conversations store builds its Realm, remote and message parts together, all over
        // the same cached Realm and Functions.
        conversationsProvider = DoubleCheck.provider(() -> new ConversationRepositoryImpl(new RealmConversationDataSource(realmProvider.get()),
                new RemoteConversationDataSource(firebaseFunctionsProvider.get(), gsonProvider.get()),
                new MessageRepositoryImpl(new RealmMessageDatabase(realmProvider.get()))));
        // Notes take the shared id generator, so note ids come from the same UUID source as other
        // ids here.
        noteRepositoryProvider = DoubleCheck.provider(() ->
                new NoteRepositoryDelegate(new NoteRealmRepository(idGeneratorProvider.get(), realmProvider.get())));
        contentProvider = (Provider) DoubleCheck.provider((Provider) ContentSyncerFactory.create(quotesRepositoryProvider, authorsProvider,
                categoriesProvider));
        // The fonts store is made from the context got at its first get(), once.
        fontsProvider = DoubleCheck.provider(() -> new LocalFontRepository(contextProvider.get()));
        // Built from profile changes, entitlements, the user merge source and config; it gets its
        // own new FirebaseTokenProvider rather than the user repository's.
        billingProfileSyncProvider = DoubleCheck.provider(() -> new BillingProfileSync(profileChangesProvider.get(),
                entitlementsProvider.get(), userMergeSourceProvider.get(), configProvider.get(), new FirebaseTokenProvider()));
        // The field is set last; nothing in this constructor reads it, since the local is used
        // above.
        this.userRepositoryProvider = userRepositoryProvider;
        // Not wrapped in DoubleCheck, so whether each get() shares one source is up to the
        // factory's own get(); the same holds for the two providers below.
        categoryQuotesProvider = (Provider) CategoryQuotesSourceFactory.create(quotesRepositoryProvider, userPreferencesProvider);
        authorQuotesProvider = (Provider) AuthorQuotesSourceFactory.create(quotesRepositoryProvider, userPreferencesProvider);
        suggestedQuotesProvider = (Provider) PagedQuotesSourceFactory.create(userPreferencesProvider, quotesRepositoryProvider);
    }
}
