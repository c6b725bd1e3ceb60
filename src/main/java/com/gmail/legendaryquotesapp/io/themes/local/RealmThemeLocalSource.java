/*
 * Serves themes stored in Realm as reactive streams and writes new themes inside a Realm
 * transaction. Each read builds a RealmQuery through ThemeQueriesKt on the Realm given to the
 * constructor and hands it to a RealmRxQueryKt helper. getThemeById also maps every emitted result
 * list to an Option of its first element, and saveThemes hands the write to SaveThemesTransaction.
 */
package com.gmail.legendaryquotesapp.io.themes.local;

import arrow.core.Option;

import app.collections.changes.ObservableCollection;
import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmRxQueryKt;
import com.gmail.legendaryquotesapp.io.themes.Theme;
import com.gmail.legendaryquotesapp.io.themes.ThemesDb;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RealmThemeLocalSource implements ThemesDb {
    private final Realm realm;

    public RealmThemeLocalSource(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        this.realm = realm;
    }

    @Override
    public Flowable<? extends List<Theme>> getAllThemes() {
        // Only themes whose _id is "0" or "1", as filtered by queryDefaultThemes.
        return RealmRxQueryKt.loadedFlowable((io.realm.RealmQuery) ThemeQueriesKt.queryDefaultThemes(this.realm));
    }

    @Override
    public Single<? extends List<Theme>> observeCachedThemes() {
        return RealmRxQueryKt.findAllLoaded((io.realm.RealmQuery) ThemeQueriesKt.queryAllThemes(this.realm));
    }

    @Override
    public ObservableCollection<? extends List<Theme>> observeThemes() {
        // Unlike the two reads above, this covers every stored theme and exposes it as a
        // change-tracking collection.
        return RealmRxQueryKt.asChangesetCollection((io.realm.RealmQuery) ThemeQueriesKt.queryAllThemes(this.realm), false);
    }

    @Override
    public Flowable<Option<Theme>> getThemeById(String themeId) {
        Intrinsics.checkNotNullParameter(themeId, "themeId");
        // Each emitted list holds at most one theme, because _id is the primary key.
        Flowable flowable = RealmRxQueryKt.loadedFlowable(ThemeQueriesKt.queryThemeById(this.realm, themeId));
        FirstOptionReference reference = FirstOptionReference.INSTANCE;
        Object obj = reference;
        // Maps every emitted list to Some(first theme), or None when no stored theme has this id.
        Flowable mapped = flowable.map(obj != null ? new FunctionWrapper(reference) : (Function) obj);
        Intrinsics.checkNotNullExpressionValue(mapped, "realm.queryThemeById(the\u2026emoteTheme>::firstOption)");
        return mapped;
    }

    @Override
    public Completable saveThemes(List<? extends Theme> list) {
        Intrinsics.checkNotNullParameter(list, "themes");
        // Each theme is converted to a RemoteThemeRealm and upserted inside one Realm transaction.
        return RealmExtensionsKt.executeTransactionCompletable(this.realm, new SaveThemesTransaction(list));
    }
}
