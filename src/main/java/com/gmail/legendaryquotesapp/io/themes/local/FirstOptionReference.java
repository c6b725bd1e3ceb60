/*
 * Wraps Arrow's firstOption list function as a one-argument Kotlin function object, so
 * RealmThemeLocalSource can turn each emitted list of themes into an Option that holds its first
 * element, or none when the list is empty. The getName, getOwner and getSignature methods only
 * describe the wrapped function for Kotlin reflection; invoke does the work.
 */
package com.gmail.legendaryquotesapp.io.themes.local;

import arrow.core.Option;

import com.gmail.legendaryquotesapp.io.themes.Theme;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FirstOptionReference extends FunctionReference implements Function1 {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final FirstOptionReference INSTANCE = new FirstOptionReference();

    FirstOptionReference() {
        super(1);
    }

    @Override
    public final String getName() {
        return "firstOption";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(arrow.core.extensions.list.foldable.ListKFoldableKt.class, "app_release");
    }

    @Override
    public final String getSignature() {
        return "firstOption(Ljava/util/List;)Larrow/core/Option;";
    }

    @Override
    public Object invoke(Object list) {
        return invoke((List<? extends Theme>) list);
    }

    public final Option<Theme> invoke(List<? extends Theme> list) {
        Intrinsics.checkNotNullParameter(list, "p1");
        return arrow.core.extensions.list.foldable.ListKFoldableKt.firstOption(list);
    }
}
