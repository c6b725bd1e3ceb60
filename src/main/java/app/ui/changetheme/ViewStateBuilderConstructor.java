/*
 * Constructor reference that the StateBuilder uses to create builders. Each invoke returns a new
 * builder with an empty name, an empty promoted set and no changeset. The name and signature
 * strings identify the no-argument constructor for Kotlin reflection.
 */
package app.ui.changetheme;

import app.ui.changetheme.ChangeThemeViewState.ChangeThemeViewStateBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ViewStateBuilderConstructor extends FunctionReference implements Function0 {
    public static final ViewStateBuilderConstructor INSTANCE = new ViewStateBuilderConstructor();

    ViewStateBuilderConstructor() {
        super(0);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ChangeThemeViewStateBuilder.class);
    }

    @Override
    public final String getSignature() {
        return "<init>()V";
    }

    @Override
    public final ChangeThemeViewStateBuilder invoke() {
        return new ChangeThemeViewStateBuilder();
    }
}
