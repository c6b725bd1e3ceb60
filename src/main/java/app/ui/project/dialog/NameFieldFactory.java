/*
 * Kotlin function reference to the ProjectNameViewHolder constructor, used as the view holder
 * factory for the project name field. invoke(View) builds a new holder for each view, and the
 * Object bridge casts its argument to View. Name and signature describe a constructor for Kotlin
 * reflection.
 */
package app.ui.project.dialog;

import android.view.View;

import app.editor.project.name.ProjectNameViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class NameFieldFactory
        extends FunctionReference
        implements Function1 {

    NameFieldFactory() {
        super(1);
    }

    public final ProjectNameViewHolder invoke(View it) {
        // A null view is rejected by the Kotlin null check, which reports it under the parameter
        // name p1.
        Intrinsics.checkParameterIsNotNull(it, "p1");

        return new ProjectNameViewHolder(it);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ProjectNameViewHolder.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Landroid/view/View;)V";
    }

    public static final NameFieldFactory INSTANCE = new NameFieldFactory();

    @Override
    public Object invoke(Object p1) {
        // A non-View argument fails the cast with ClassCastException.
        return invoke((View) p1);
    }
}
