/*
 * Holds two named integer constants used as attribute identifiers.
 */
package app.export.res;

public final class AttrIds {
    public static final int actionBarHeightAttr = 2130968579;
    public static final int accentColorAttr = 2130968792;
}
