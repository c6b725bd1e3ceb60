package app.export.res;

/**
 * Fixed resource identifiers used by the export code.
 */
public final class AttrIds {
    public static final int firstAttr = 2130968579;
    public static final int secondAttr = 2130968792;
}
