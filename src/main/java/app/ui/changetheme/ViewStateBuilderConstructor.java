package app.ui.changetheme;

import app.ui.changetheme.ChangeThemeViewState.ChangeThemeViewStateBuilder;

import p.g0.c.Function0;
import p.g0.d.FunctionReference;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;

/**
 * Constructor reference that gives the state builder a fresh, empty view state builder.
 */
final class ViewStateBuilderConstructor extends FunctionReference implements Function0<ChangeThemeViewStateBuilder> {
    public static final ViewStateBuilderConstructor INSTANCE = new ViewStateBuilderConstructor();

    ViewStateBuilderConstructor() {
        super(0);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer n() {
        return Reflection.b(ChangeThemeViewStateBuilder.class);
    }

    @Override
    public final String p() {
        return "<init>()V";
    }

    @Override
    public final ChangeThemeViewStateBuilder a() {
        return new ChangeThemeViewStateBuilder();
    }
}
