/*
 * Widget update kinds with fixed integer codes 1, 2, 3 and 5, which do not follow ordinal
 * positions.
 */
package app;

public enum WidgetUpdateType {
    WIDGET_UPDATE(1),
    WALLPAPER_UPDATE(2),
    QUOTE_UPDATE(3),
    WIDGET_CELL_CLICK(5);

    private final int code;

    WidgetUpdateType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
