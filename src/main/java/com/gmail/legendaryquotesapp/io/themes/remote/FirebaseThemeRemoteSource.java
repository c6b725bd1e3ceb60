/*
 * Fetches themes from the callable cloud function "getThemes" through Firebase Functions, wrapped
 * as an RxJava Single. The caller's map of current theme versions is sent as the
 * "currentThemeVersions" field of the request payload. The callable result is parsed with the
 * injected Gson into a GetThemesResponse, its themes property is read through ThemesReference, and
 * EmptyListReference supplies an empty list when parsing returns None. Call failures are not
 * handled in the map step, so they reach subscribers as an error on the Single.
 */
package com.gmail.legendaryquotesapp.io.themes.remote;

import arrow.core.OptionKt;

import app.functions.gson.GsonKt;
import com.gmail.legendaryquotesapp.io.themes.ThemeDTO;
import com.gmail.legendaryquotesapp.io.themes.Theme;
import com.gmail.legendaryquotesapp.io.themes.ThemesApi;
import com.gmail.legendaryquotesapp.io.themes.GetThemesResponse;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.gson.Gson;

import durdinapps.rxfirebase2.RxFirebaseFunctions;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class FirebaseThemeRemoteSource implements ThemesApi {
    private final FirebaseFunctions firebaseFunctions;
    private final Gson gson;

    public FirebaseThemeRemoteSource(FirebaseFunctions firebaseFunctions, Gson gson) {
        Intrinsics.checkNotNullParameter(firebaseFunctions, "firebaseFunctions");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.firebaseFunctions = firebaseFunctions;
        this.gson = gson;
    }

    @Override
    public Single<List<Theme>> fetchThemes(Map<String, String> currentThemeVersions) {
        Intrinsics.checkNotNullParameter(currentThemeVersions, "currentThemeVersions");
        // The payload is a single-entry map, so the function receives {currentThemeVersions:
        // {...}}; an empty input map is still sent.
        Single single = RxFirebaseFunctions.getHttpsCallable(this.firebaseFunctions, "getThemes",
                MapsKt.mapOf(TuplesKt.to("currentThemeVersions", currentThemeVersions)))
                .map(new Function<HttpsCallableResult, List>() {
                    @Override
                    public final List apply(HttpsCallableResult it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Parsed themes, or an empty list when the response can't be read
                        return (List) OptionKt.getOrElse(GsonKt.parseWithGson(it, gson, GetThemesResponse.class)
                                .map(ThemesReference.INSTANCE), EmptyListReference.INSTANCE);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(single, "RxFirebaseFunctions.getH\u2026se(::emptyList)\n        }");
        return single;
    }

    /**
     * Zero-argument function object for Kotlin's emptyList, passed to getOrElse as the fallback
     * supplier; it is invoked only when parsing returns None.
     */
    private static final class EmptyListReference extends FunctionReference implements Function0 {
        public static final EmptyListReference INSTANCE = new EmptyListReference();

        EmptyListReference() {
            super(0);
        }

        @Override
        public final List<ThemeDTO> invoke() {
            // Typed as a list of ThemeDTO, but empty, so it fits wherever a List<Theme> is
            // expected.
            return CollectionsKt.emptyList();
        }

        @Override
        public final String getName() {
            return "emptyList";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinPackage(CollectionsKt.class, "app_release");
        }

        @Override
        public final String getSignature() {
            return "emptyList()Ljava/util/List;";
        }
    }
}
