/*
 * Acts as a reference to the CategorySelectionData constructor. One shared instance turns each map
 * of category to selected-state stream into a CategorySelectionData, and the dialog uses it inside
 * Flowable.map. The name "<init>" and the constructor signature tell Kotlin reflection that the
 * target is a constructor.
 */
package app.category.viewmodel;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import app.categories.Category;
import categoryselection.CategorySelectionData;
import io.reactivex.Flowable;

final class CategorySelectionMapper extends FunctionReference implements Function1 {
    public static final CategorySelectionMapper INSTANCE = new CategorySelectionMapper();

    @Override
    public Object invoke(Object value) {
        // Bridges the untyped Function1 entry point to the typed overload; an argument that is not
        // a Map throws ClassCastException.
        return this.invoke((Map) value);
    }

    public final CategorySelectionData invoke(Map<Category, ? extends Flowable<Boolean>> p1) {
        // A null map throws here instead of producing data with no categories.
        Intrinsics.checkNotNullParameter(p1, "p1");

        return new CategorySelectionData(p1);
    }

    CategorySelectionMapper() {
        // Arity 1 with no receiver, since a constructor needs no bound object.
        super(1);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CategorySelectionData.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/util/Map;)V";
    }
}
