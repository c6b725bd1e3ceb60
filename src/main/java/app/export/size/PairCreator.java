/*
 * Reference to the Pair constructor, used to join the width and height streams into one Pair of
 * integers; invoke unboxes both arguments through Number and boxes them again.
 */
package app.export.size;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PairCreator extends FunctionReference implements Function2 {
    public static final PairCreator INSTANCE = new PairCreator();

    PairCreator() {
        super(2);
    }

    public final Pair<Integer, Integer> createPair(int p1, int p2) {
        return new Pair<>(Integer.valueOf(p1), Integer.valueOf(p2));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return createPair(((Number)p1).intValue(), ((Number)p2).intValue());
    }

    /**
     * Name, owner and signature describe the referenced Pair constructor for Kotlin reflection.
     */
    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Pair.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/Object;Ljava/lang/Object;)V";
    }
}
