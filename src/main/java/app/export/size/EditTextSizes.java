package app.export.size;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import m.a.r_2;

/**
 * Turns an EditText into a stream of its integer value.
 */
public final class EditTextSizes {
    private static final r_2<Integer> observeIntValues(EditText editText) {
        // Equal consecutive values are suppressed, so edits that keep the same number do not emit.
        r_2<Integer> flowable = h.g.c.e.g_2.a(editText).m0(ParseIntMapper.INSTANCE).G();
        Intrinsics.checkNotNullExpressionValue(flowable, "textChanges()\n      .map…  .distinctUntilChanged()");
        return flowable;
    }

    public static final r_2<Integer> observeSize(EditText editText) {
        return observeIntValues(editText);
    }
}
