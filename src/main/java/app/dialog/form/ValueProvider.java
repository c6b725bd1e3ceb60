/*
 * Minimal source of a value of type T, read through get().
 */
package app.dialog.form;

public interface ValueProvider<T> {

    T get();
}
