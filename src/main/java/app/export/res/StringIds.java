/*
 * Holds two named integer constants used as string identifiers.
 */
package app.export.res;

public final class StringIds {
    public static final int firstString = 2131624069;
    public static final int secondString = 2131624070;
}
