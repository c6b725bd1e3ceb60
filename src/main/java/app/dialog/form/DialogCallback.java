/*
 * Receives a dialog's outcome: onResult with the value, onDismiss on close, and an optional
 * negative-click hook that does nothing by default.
 */
package app.dialog.form;

public interface DialogCallback<T> {

    void onResult(T result);

    default void onNegativeClicked() {
    }

    void onDismiss();

    final class DefaultImpls {

        /**
         * Static no-op bodies that mirror the empty defaults, callable from code that cannot use
         * interface default methods.
         */
        public static <T> void ignoreNegativeClick(DialogCallback<T> callback) {
        }

        public static <T> void ignoreDismiss(DialogCallback<T> callback) {
        }
    }
}
