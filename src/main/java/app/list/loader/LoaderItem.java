/*
 * Singleton marker for a loading row; it carries no data.
 */
package app.list.loader;

public final class LoaderItem {

    public static final LoaderItem INSTANCE = new LoaderItem();

    private LoaderItem() {
    }
}
