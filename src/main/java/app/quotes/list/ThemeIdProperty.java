package app.quotes.list;

import com.gmail.legendaryquotesapp.io.themes.Theme;

import p.g0.d.Reflection;
import p.g0.d.y;
import p.k0.KDeclarationContainer;
import p.k0.i_2;

// Property reference to Theme.getId()
final class ThemeIdProperty extends y {
    /**
     * Shared single instance used to read a theme's id from an optional.
     */
    public static final i_2 ID = new  ThemeIdProperty();

    public Object get(Object receiver) {
        return ((Theme) receiver).getId();
    }

    public String getName() {
        return "id";
    }

    public KDeclarationContainer n() {
        return Reflection.b(Theme.class);
    }

    public String p() {
        // JVM descriptor of the getter, a no-argument method returning String.
        return "getId()Ljava/lang/String;";
    }
}
