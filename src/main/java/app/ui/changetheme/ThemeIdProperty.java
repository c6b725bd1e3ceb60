package app.ui.changetheme;

import com.gmail.legendaryquotesapp.io.themes.Theme;

import p.g0.d.Reflection;
import p.g0.d.y;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Property reference to Theme's id, used to map the centred theme to its id.
 */
final class ThemeIdProperty extends y {
    public static final KProperty1 INSTANCE = new ThemeIdProperty();

    ThemeIdProperty() {
    }

    @Override
    public String getName() {
        return "id";
    }

    @Override
    public String p() {
        return "getId()Ljava/lang/String;";
    }

    @Override
    public KDeclarationContainer n() {
        return Reflection.b(Theme.class);
    }

    @Override
    public Object get(Object receiver) {
        return ((Theme) receiver).getId();
    }
}
