/*
 * Final subscriber of the binder's size pipeline: pushes each width/height pair into the form's
 * size processor, which updates validity.
 */
package app.export.size;

import kotlin.Pair;

final class SizeSubjectSink<T> implements io.reactivex.functions.Consumer {
    final ExportSizeForm form;

    SizeSubjectSink(ExportSizeForm form) {
        this.form = form;
    }

    public final void accept(Pair<Integer, Integer> it) {
        form.getSizeSubject().onNext(it);
    }

    @Override
    public void accept(Object o) {
        accept((Pair) o);
    }
}
