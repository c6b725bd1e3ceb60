/*
 * Kotlin property-reference object for Theme.id, which lets the presenter pull the id out of an
 * Option<Theme> with map.
 */
package app.quotes.list;

import com.gmail.legendaryquotesapp.io.themes.Theme;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to Theme.getId()
final class ThemeIdProperty extends PropertyReference1 {
    /**
     * Shared instance passed to Option.map in ThemeSelectionPresenter.
     */
    public static final KProperty1 ID = new  ThemeIdProperty();

    /**
     * The receiver must be a Theme; anything else throws ClassCastException.
     */
    public Object get(Object receiver) {
        return ((Theme) receiver).getId();
    }

    public String getName() {
        return "id";
    }

    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Theme.class);
    }

    /**
     * JVM descriptor of the getter this reference stands for; it must match Theme.getId.
     */
    public String getSignature() {
        return "getId()Ljava/lang/String;";
    }
}
