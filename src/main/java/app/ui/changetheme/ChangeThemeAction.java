/*
 * One-time actions the theme-change view model posts to its event channel. Done is a singleton,
 * and nested subclasses reach the private constructor through the marker constructor.
 */
package app.ui.changetheme;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ChangeThemeAction {

    private ChangeThemeAction() {
    }

    public ChangeThemeAction(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Done extends ChangeThemeAction {
        public static final Done INSTANCE = new Done();

        private Done() {
            super(null);
        }
    }
}
