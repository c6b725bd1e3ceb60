/*
 * Realm transaction that converts every given theme to a RemoteThemeRealm and writes them all with
 * one insertOrUpdate call. Themes whose id is already stored are overwritten, and new ids are
 * added.
 */
package com.gmail.legendaryquotesapp.io.themes.local;

import com.gmail.legendaryquotesapp.io.themes.Theme;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SaveThemesTransaction implements Realm.Transaction {
    private final List<Theme> themes;

    public SaveThemesTransaction(List<? extends Theme> list) {
        Intrinsics.checkNotNullParameter(list, "themes");
        this.themes = (List<Theme>) list;
    }

    @Override
    public void execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        Iterable<Theme> iterable = this.themes;
        RemoteThemeRealm.RemoteThemeMapper companion = RemoteThemeRealm.Companion;
        // The initial capacity is the number of themes, because the input is a List and so has a
        // known size.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Theme theme : iterable) {
            arrayList.add(companion.fromTheme(theme));
        }
        // A single bulk call keeps every write inside this transaction.
        realm.insertOrUpdate(arrayList);
    }
}
