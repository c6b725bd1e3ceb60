/*
 * Theme repository built on a local database, a one-shot local theme loader and a remote API.
 * Reads and lookups go straight to ThemesDb. importLocalThemes copies the loader's list into the
 * database and logs any failure. refreshThemes runs that same copy alongside a remote fetch keyed
 * by the cached theme versions, saves only non-empty fetch results, and finishes once both
 * branches finish. The live collection is taken from the database once, at construction, and is
 * handed out unchanged afterwards.
 */
package com.gmail.legendaryquotesapp.io.themes.repository;

import com.gmail.legendaryquotesapp.io.themes.Theme;
import com.gmail.legendaryquotesapp.io.themes.ThemeRepository;
import com.gmail.legendaryquotesapp.io.themes.ThemesApi;
import com.gmail.legendaryquotesapp.io.themes.ThemesDb;
import com.gmail.legendaryquotesapp.io.themes.ThemesRepository;

import java.util.List;
import java.util.Map;

import arrow.core.Option;
import app.collections.changes.ObservableCollection;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import io.reactivex.Flowable;
import timber.log.Timber;

public final class ThemeRepositoryImpl implements ThemeRepository {
    private final ThemesDb themesDb;
    private final ThemesRepository localThemes;
    private final ThemesApi themesApi;
    /**
     * Set once in the constructor, so every observeThemes call returns this same instance.
     */
    private final ObservableCollection<? extends List<Theme>> themesStream;

    @Override
    public Flowable<? extends List<Theme>> getThemes() {
        return themesDb.getAllThemes();
    }

    @Override
    public Flowable<Option<Theme>> getThemeById(String themeId) {
        // A null id throws here, before the database is touched.
        Intrinsics.checkParameterIsNotNull(themeId, "themeId");
        return themesDb.getThemeById(themeId);
    }

    @Override
    public Completable importLocalThemes() {
        Single loadedThemes = localThemes.loadThemes();
        SaveThemesImportReference saveThemes = new SaveThemesImportReference(themesDb);
        // The save starts only after the loader's Single succeeds; a loader error skips the save
        // and reaches doOnError below.
        Completable completable = loadedThemes.flatMapCompletable(new FunctionMapper(saveThemes));
        LogErrorFunction logError = LogErrorFunction.INSTANCE;
        Object errorConsumer = logError;
        // Wraps the logger as an Rx Consumer so doOnError can call it.
        if (logError != null) {
            errorConsumer = new FunctionConsumer(logError);
        }

        // doOnError only logs; the error still reaches whoever subscribes to the returned
        // Completable.
        completable = completable.doOnError((Consumer) errorConsumer);
        Intrinsics.checkExpressionValueIsNotNull(completable, "localThemes.loadThemes()…    .doOnError(Timber::e)");
        return completable;
    }

    @Override
    public ObservableCollection<? extends List<Theme>> observeThemes() {
        return themesStream;
    }

    @Override
    public Completable refreshThemes() {
        // Holds two independent branches: the local import at index 0 and the remote
        // fetch-and-save at index 1.
        CompletableSource[] sources = new CompletableSource[2];
        Single loadedThemes = localThemes.loadThemes();
        SaveThemesMergeReference saveLocal = new SaveThemesMergeReference(themesDb);
        // This branch has no error handling, so a local load or save failure is the one failure
        // the merged result can report.
        sources[0] = loadedThemes.flatMapCompletable(new FunctionMapper(saveLocal));
        // Sends the cached id -> version map to the API; a failed fetch yields an empty list, which is filtered out.
        Maybe fetchedThemes = themesDb.observeCachedThemes().map(ThemeVersionMapper.INSTANCE).flatMap((Function<Map<String, String>, Single<List<Theme>>>) it -> {
            Intrinsics.checkParameterIsNotNull(it, "it");
            Single<List<Theme>> fetched = ThemeRepositoryImpl.getThemesApi(ThemeRepositoryImpl.this).fetchThemes(it);
            LocalLogErrorFunction logError = LocalLogErrorFunction.INSTANCE;
            Object errorConsumer = logError;
            if (logError != null) {
                errorConsumer = new FunctionConsumer(LocalLogErrorFunction.INSTANCE);
            }

            // The error is logged before it is replaced, so a failed fetch is still recorded even
            // though this branch continues.
            return fetched.doOnError((Consumer) errorConsumer).onErrorReturnItem(CollectionsKt.emptyList());
        }).filter((Predicate) (NotEmptyFunction.INSTANCE != null ? new FunctionPredicate(NotEmptyFunction.INSTANCE) : NotEmptyFunction.INSTANCE));
        SaveThemesRefreshReference saveFetched = new SaveThemesRefreshReference(themesDb);
        // onErrorComplete also absorbs failures the fetch fallback does not cover, such as an
        // error from observeCachedThemes or from this save.
        sources[1] = fetchedThemes.flatMapCompletable(new FunctionMapper(saveFetched)).onErrorComplete();
        // mergeArrayDelayError subscribes to both branches at once and holds back any error until
        // both have ended, so a local failure does not cancel the remote branch.
        Completable merged = Completable.mergeArrayDelayError(sources);
        Intrinsics.checkExpressionValueIsNotNull(merged, "Completable.mergeArrayDe… .onErrorComplete()\n    )");
        return merged;
    }

    /**
     * Throws on any null dependency, and calls observeThemes on the database right away, so the
     * database is used at construction time.
     */
    public ThemeRepositoryImpl(ThemesDb themesDB, ThemesRepository localThemes, ThemesApi themesApi) {
        Intrinsics.checkParameterIsNotNull(themesDB, "themesDB");
        Intrinsics.checkParameterIsNotNull(localThemes, "localThemes");
        Intrinsics.checkParameterIsNotNull(themesApi, "themesApi");
        this.themesDb = themesDB;
        this.localThemes = localThemes;
        this.themesApi = themesApi;
        this.themesStream = themesDB.observeThemes();
    }


    /**
     * The refreshThemes lambda uses this accessor to reach themesApi; it returns the field as
     * stored.
     */
    public static final ThemesApi getThemesApi(ThemeRepositoryImpl it) {
        return it.themesApi;
    }

    /**
     * Timber.e function object used only by the fetch branch in refreshThemes; it logs the
     * Throwable and returns Unit, so FunctionConsumer's null check passes.
     */
    private static final class LocalLogErrorFunction extends FunctionReference implements Function1 {
        public static final LocalLogErrorFunction INSTANCE = new LocalLogErrorFunction();

        @Override
        public Object invoke(Object value) {
            logError((Throwable) value);
            return Unit.INSTANCE;
        }

        public final void logError(Throwable e1) {
            Timber.e(e1);
        }

        LocalLogErrorFunction() {
            // Arity 1 declares a one-parameter function.
            super(1);
        }

        /**
         * The name, owner and signature describe Timber.e(Throwable) for Kotlin reflection; invoke
         * does not use them.
         */
        @Override
        public final String getName() {
            return "e";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(Timber.class);
        }

        @Override
        public final String getSignature() {
            return "e(Ljava/lang/Throwable;)V";
        }
    }
}
