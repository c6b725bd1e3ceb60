/*
 * Kotlin function reference to the toFlowable extension in FlowableExtensionsKt. Wrapped in
 * FunctionMapper, it is the switchMap step that turns a category-to-selection-stream map into one
 * stream of category-to-Boolean maps.
 */
package app.category.viewmodel;

import app.categories.Category;
import app.rx.FlowableExtensionsKt;

import io.reactivex.Flowable;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ToFlowableFunction extends FunctionReference
        implements Function1 {

    @Override
    public Object invoke(Object value) {
        // The cast selects the Map overload below, so this call delegates to it rather than
        // recursing into invoke(Object).
        return this.invoke((Map) value);
    }

    public final Flowable<Map<Category, Boolean>> invoke(Map<Category, ? extends Flowable<Boolean>> selections) {
        return FlowableExtensionsKt.toFlowable(selections);
    }

    ToFlowableFunction() {
        super(1);
    }

    /**
     * Name, owning package facade and signature only describe the referenced extension function
     * for Kotlin reflection.
     */
    @Override
    public final String getName() {
        return "toFlowable";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(FlowableExtensionsKt.class, "app_release");
    }

    @Override
    public final String getSignature() {
        return "toFlowable(Ljava/util/Map;)Lio/reactivex/Flowable;";
    }

    public static final ToFlowableFunction INSTANCE = new ToFlowableFunction();

}
