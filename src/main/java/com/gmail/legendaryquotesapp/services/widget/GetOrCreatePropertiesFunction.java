/*
 * Kotlin function reference bound to a WidgetRepository. Given a widget id, it returns a Single of
 * that widget's settings, which getWidgetByIdOrInsert either loads or inserts. The cell-click
 * chain uses it through FunctionAdapter.
 */
package com.gmail.legendaryquotesapp.services.widget;

import app.widget.model.WidgetRepository;
import app.widget.model.WidgetSettings;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class GetOrCreatePropertiesFunction extends FunctionReference implements Function1 {

    @Override
    public final String getName() {
        return "getOrCreate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(WidgetRepository.class);
    }

    @Override
    public final String getSignature() {
        return "getOrCreate(I)Lio/reactivex/Single;";
    }

    GetOrCreatePropertiesFunction(WidgetRepository widgetPropertiesRepository) {
        // Arity 1; the repository becomes the bound receiver that getOrCreateProperties casts
        // back.
        super(1, widgetPropertiesRepository);
    }

    public final Single<? extends WidgetSettings> getOrCreateProperties(int widgetId) {
        return ((WidgetRepository) this.receiver).getWidgetByIdOrInsert(widgetId);
    }

    @Override
    public Object invoke(Object widgetId) {
        // The boxed id is read through Number, so the Integer from WidgetIdCallable works; a
        // non-Number throws ClassCastException.
        return this.getOrCreateProperties(((Number) widgetId).intValue());
    }

}
