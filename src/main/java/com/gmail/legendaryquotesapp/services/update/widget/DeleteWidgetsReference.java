/*
 * Wraps a WidgetRepository as a one-argument Kotlin function so that an RxJava chain can call its
 * deleteWidgets method. invoke takes the raw argument, casts it to a List and passes it through
 * deleteIds, which calls the bound repository.
 */
package com.gmail.legendaryquotesapp.services.update.widget;

import app.widget.model.WidgetRepository;

import io.reactivex.Completable;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Kotlin function reference bound to a repository and pointing at its deleteWidgets(List) method. The
 * name and signature strings must match that method.
 */
final class DeleteWidgetsReference extends FunctionReference
        implements Function1 {
    DeleteWidgetsReference(WidgetRepository obj) {
        // Arity 1 matches the single List parameter. The repository becomes the bound receiver,
        // which deleteIds casts back to WidgetRepository.
        super(1, obj);
    }

    @Override
    public final String getName() {
        return "deleteWidgets";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(WidgetRepository.class);
    }

    @Override
    public final String getSignature() {
        return "deleteWidgets(Ljava/util/List;)Lio/reactivex/Completable;";
    }

    @Override
    public Object invoke(Object o) {
        return deleteIds((List) o);
    }

    public final Completable deleteIds(List<Integer> list) {
        // A null list throws here, before the repository is reached.
        Intrinsics.checkParameterIsNotNull(list, "p1");
        return ((WidgetRepository) this.receiver).deleteWidgets(list);
    }


}
