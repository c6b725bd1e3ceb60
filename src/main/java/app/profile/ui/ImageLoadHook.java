package app.profile.ui;

/**
 * Toggles the image-loading hook mode.
 */
public interface ImageLoadHook {
    /**
     * Returns `true`, if the loading hook is enabled.
     */
    default boolean shouldLoad() { return Defaults.shouldLoad(this); }

    /**
     * Sets the listener of this hook.
     */
    void setLoadListener(app.theming.DynamicTheme listener);

    /** Called with the newly applied theme; hands it to setLoadListener unless overridden. */
    default void onThemeChanged(app.theming.DynamicTheme theme) {
        setLoadListener(theme);
    }

    /**
     * Default implementations of the interface methods.
     */
    final class Defaults {
        /**
         * Default: loading is off unless an implementation overrides this.
         */
        public static boolean shouldLoad(ImageLoadHook loadHook) {
            return false;
        }

        /**
         * Default ignores the listener.
         */
        public static void setLoadListener(ImageLoadHook loadHook, app.theming.DynamicTheme listener) {

        }
    }
}
