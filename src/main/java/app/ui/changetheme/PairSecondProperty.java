package app.ui.changetheme;

import p.Pair;
import p.g0.d.Reflection;
import p.g0.d.y;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Property reference to Pair's second component; get() reads it through d() and the signature
 * string names the getter getSecond.
 */
final class PairSecondProperty extends y {
    public static final KProperty1 INSTANCE = new PairSecondProperty();

    PairSecondProperty() {
    }

    @Override
    public String getName() {
        return "second";
    }

    @Override
    public String p() {
        return "getSecond()Ljava/lang/Object;";
    }

    @Override
    public KDeclarationContainer n() {
        return Reflection.b(Pair.class);
    }

    @Override
    public Object get(Object receiver) {
        return ((Pair) receiver).d();
    }
}
