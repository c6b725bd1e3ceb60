/*
 * Kotlin constructor reference to AspectRatioViewHolder(View), paired in
 * CreateProjectDialogController with the aspect-ratio field layout. invoke builds a holder from
 * the given view, and getOwner, getName and getSignature describe the referenced constructor to
 * Kotlin reflection.
 */
package app.editor.project.aspectratio;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class AspectRatioFieldFactory extends FunctionReference implements Function1 {
    public static final AspectRatioFieldFactory INSTANCE;

    /**
     * A null view fails the not-null check before any holder is built.
     */
    public final AspectRatioViewHolder invoke(View p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        return new AspectRatioViewHolder(p1);
    }

    AspectRatioFieldFactory() {
        super(1);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return (KDeclarationContainer) Reflection.getOrCreateKotlinClass(AspectRatioViewHolder.class);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final String getSignature() {
        return "<init>(Landroid/view/View;)V";
    }

    static {
        INSTANCE = new AspectRatioFieldFactory();
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((View) p1);
    }
}
