/*
 * Kotlin function reference that reports whether a List has elements and can be passed wherever a
 * Function1 is expected. The name, owner and signature methods only describe the reference for
 * reflection.
 */
package app.sync.fonts;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import org.jetbrains.annotations.NotNull;

final class IsNotEmptyFunction extends FunctionReference implements Function1 {
    public static final IsNotEmptyFunction INSTANCE = new IsNotEmptyFunction();

    IsNotEmptyFunction() {
        super(1);
    }

    public final String getName() {
        return "isNotEmpty";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(CollectionsKt.class, "app_release");
    }

    public final String getSignature() {
        return "isNotEmpty(Ljava/util/Collection;)Z";
    }

    @Override
    public Object invoke(Object p1) {
        // A non-List argument throws ClassCastException on this cast, and a null list fails the
        // check below.
        return invoke((List) p1);
    }

    public final boolean invoke(@NotNull List<?> p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return !p1.isEmpty();
    }
}
