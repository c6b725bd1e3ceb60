/*
 * Contract for a dialog whose state depends on validation: a validator supplier, an observable of
 * validity and a method taking the dialog's value provider.
 */
package app.dialog.form;

import app.util.booleans.BooleanSuppliers;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;

public interface ValidatedDialog<T, B extends ValueProvider<T>> {

    Function0<Boolean> getValidator();

    Observable<Boolean> isValid();

    void setButtonState(B builder);

    final class DefaultImpls {

        public static <T, B extends ValueProvider<T>> Function0<Boolean> getValidator(ValidatedDialog<T, B> dialog) {
            // The static default returns the shared supplier from BooleanSuppliers rather than
            // building a new one.
            return BooleanSuppliers.getFalseSupplier();
        }
    }
}
