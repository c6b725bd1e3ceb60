/*
 * Kotlin constructor reference to ProjectNameViewHolder(View), which CreateProjectDialogController
 * pairs with the project-name field's layout. invoke builds a holder from the given view, and the
 * owner, name and signature overrides describe the referenced constructor to Kotlin reflection.
 */
package app.editor.project.aspectratio;

import android.view.View;

import app.editor.project.name.ProjectNameViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class TemplateNameFieldFactory extends FunctionReference implements Function1 {
    public static final TemplateNameFieldFactory INSTANCE;

    public final ProjectNameViewHolder invoke(View p1) {
        // A null view throws before any holder is built.
        Intrinsics.checkNotNullParameter(p1, "p1");
        return new ProjectNameViewHolder(p1);
    }

    TemplateNameFieldFactory() {
        super(1);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return (KDeclarationContainer) Reflection.getOrCreateKotlinClass(ProjectNameViewHolder.class);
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
        INSTANCE = new TemplateNameFieldFactory();
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((View) p1);
    }
}
