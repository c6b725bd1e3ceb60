/*
 * Turns an edit field's text into a stream of integers: each text change is parsed, with empty
 * text counting as zero, and repeated values are dropped.
 */
package app.export.size;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class EditTextSizes {
    private static final Observable<Integer> observeIntValues(EditText editText) {
        // distinctUntilChanged drops edits that parse to the same number, e.g. typing "08" after
        // "8", and rewrites that set a field to the value it already holds.
        Observable<Integer> flowable = com.jakewharton.rxbinding3.widget.RxTextView.textChanges(editText).map(ParseIntMapper.INSTANCE).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(flowable, "textChanges()\n      .map…  .distinctUntilChanged()");
        return flowable;
    }

    public static final Observable<Integer> observeSize(EditText editText) {
        return observeIntValues(editText);
    }
}
