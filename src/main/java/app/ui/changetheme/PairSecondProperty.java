package app.ui.changetheme;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Property reference to Pair's second component; get() reads it through getSecond() and the signature
 * string names the getter getSecond.
 */
final class PairSecondProperty extends kotlin.jvm.internal.PropertyReference1 {
    public static final KProperty1 INSTANCE = new PairSecondProperty();

    PairSecondProperty() {
    }

    @Override
    public String getName() {
        return "second";
    }

    @Override
    public String getSignature() {
        return "getSecond()Ljava/lang/Object;";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Pair.class);
    }

    @Override
    public Object get(Object receiver) {
        return ((Pair) receiver).getSecond();
    }
}
