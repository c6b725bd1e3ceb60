/*
 * Shared function object that adds CategoryItemViewFactory to an ItemModulesBuilder as the module
 * for CategoryItemData items. CategoryListBinder passes INSTANCE to configureItemModules, and
 * invoke adapts the untyped Function1 call to configure.
 */
package categoryselection;

import com.gmail.maxim.glukhov16.scalableadapter.ItemModulesBuilder;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryItemModulesConfig extends Lambda implements Function1 {
    public static final CategoryItemModulesConfig INSTANCE;

    public final void configure(ItemModulesBuilder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Each call builds a new factory and registers it under CategoryItemData.class.
        CategoryItemViewFactory factory = new CategoryItemViewFactory();
        $receiver.getItemModules().add(TuplesKt.to(CategoryItemData.class, factory));
    }

    @Override
    public Object invoke(Object o) {
        this.configure((ItemModulesBuilder)o);
        return Unit.INSTANCE;
    }

    CategoryItemModulesConfig() {
        super(1);
    }

    static {
        // Created once when the class loads and reused by CategoryListBinder's adapter
        // configuration.
        CategoryItemModulesConfig instance = new CategoryItemModulesConfig();
        INSTANCE = instance;
    }
}
