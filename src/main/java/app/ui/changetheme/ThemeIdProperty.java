/*
 * Property reference to Theme's id, used through ThemeIdMapper to turn the centered theme into its
 * id. get() calls getId() directly; the name, owner and signature strings only describe the
 * property for Kotlin reflection.
 */
package app.ui.changetheme;

import com.gmail.legendaryquotesapp.io.themes.Theme;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ThemeIdProperty extends kotlin.jvm.internal.PropertyReference1 {
    public static final KProperty1 INSTANCE = new ThemeIdProperty();

    ThemeIdProperty() {
    }

    @Override
    public String getName() {
        return "id";
    }

    @Override
    public String getSignature() {
        return "getId()Ljava/lang/String;";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Theme.class);
    }

    @Override
    public Object get(Object receiver) {
        return ((Theme) receiver).getId();
    }
}
