/*
 * Holds the state of the export-size form: the aspect ratio, whether width and height are linked,
 * the current size and the size requested for a preview. Sizes enter the size processor, which
 * starts at 0x0 and feeds a validity stream of positive-size checks. Preview sizes enter through
 * submitPreviewSize, are filtered to positive ones, rendered by the supplied function on the
 * computation scheduler and delivered on the main thread as an Option. setButtonState copies the
 * current size into the result builder, and the binder drives both processors and reads the flag,
 * ratio and toggle callback.
 */
package app.export.size;

import android.graphics.Bitmap;

import app.dialog.form.ValidatedDialog;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ExportSizeForm implements ValidatedDialog<ExportFormData, ExportFormData.Builder> {
    /**
     * One positive-size test is shared by the validity stream and the preview filter, so both
     * agree on what counts as valid.
     */
    private final Function1<Pair<Integer, Integer>, Boolean> validSizeFunction = PositiveSizePredicate.INSTANCE;
    /**
     * Latest width/height pair from the fields; a BehaviorProcessor replays its current value to
     * each new subscriber.
     */
    private final io.reactivex.processors.BehaviorProcessor<Pair<Integer, Integer>> sizeSubject;
    /**
     * Created empty, so nothing is rendered until a first preview size is submitted.
     */
    private final io.reactivex.processors.BehaviorProcessor<Pair<Integer, Integer>> previewSizeSubject;
    private final io.reactivex.Observable<Boolean> validity;
    private final io.reactivex.Flowable<arrow.core.Option<Bitmap>> previewObservable;
    /**
     * Width divided by height as the binder uses it: width = ratio * height and height = (1/ratio)
     * * width.
     */
    private final float aspectRatio;
    private final Function1<Boolean, Unit> onLockToggle;
    private final Function2<Integer, Integer, Bitmap> renderPreview;
    /**
     * Set to true in the constructor and changed by AspectRatioLinkSetter on each toggle click.
     */
    private boolean aspectRatioLinked;

    public ExportSizeForm(
        float aspectRatio,
        Function1<? super Boolean, Unit> onLockDimensionsToggle,
        Function2<? super Integer, ? super Integer, Bitmap> renderPreview
    ) {
        Intrinsics.checkNotNullParameter(onLockDimensionsToggle, "onLockDimensionsToggle");
        Intrinsics.checkNotNullParameter(renderPreview, "renderPreview");
        this.aspectRatio = aspectRatio;
        this.onLockToggle = (Function1<Boolean,Unit>)  onLockDimensionsToggle;
        this.renderPreview = (Function2<Integer, Integer, Bitmap>) renderPreview;
        io.reactivex.processors.BehaviorProcessor<Pair<Integer, Integer>> create = io.reactivex.processors.BehaviorProcessor.create();
        Intrinsics.checkNotNullExpressionValue(create, "BehaviorProcessor.create<Pair<Int, Int>>()");
        previewSizeSubject = create;
        // The 0x0 default makes the first validity value false.
        io.reactivex.processors.BehaviorProcessor createDefault = io.reactivex.processors.BehaviorProcessor.createDefault(TuplesKt.to(0, 0));
        Intrinsics.checkNotNullExpressionValue(createDefault, "BehaviorProcessor.createDefault(0 to 0)");
        sizeSubject = createDefault;
        aspectRatioLinked = true;
        // Maps every size to its positive-size test, so a new subscriber first gets the check of
        // the current size.
        io.reactivex.Observable obs = sizeSubject.map(new FunctionAdapter(validSizeFunction)).toObservable();
        Intrinsics.checkNotNullExpressionValue(obs, "sizeSubject.map(validSiz…)\n        .toObservable()");
        this.validity = obs;
        // Valid preview sizes are rendered off the main thread, then delivered back on it
        io.reactivex.Flowable subject = previewSizeSubject.filter(new PredicateAdapter(validSizeFunction)).observeOn(io.reactivex.schedulers.Schedulers.computation()).map(new io.reactivex.functions.Function() {
            public final arrow.core.Option apply(Pair pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                int p1 = ((Number) pair.component1()).intValue();
                int p2 = ((Number) pair.component2()).intValue();
                // toOption turns a null bitmap into an empty Option instead of a null item, which
                // RxJava's map would reject.
                return arrow.core.OptionKt.toOption(getRenderPreview(ExportSizeForm.this).invoke(p1, p2));
            }

            @Override
            public Object apply(Object o) {
                return apply((Pair) o);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(subject, "previewSizeSubject\n     …dSchedulers.mainThread())");
        this.previewObservable = subject;
    }

    public static final Function2<Integer, Integer, Bitmap> getRenderPreview(ExportSizeForm form) {
        return form.renderPreview;
    }

    public final io.reactivex.Flowable<arrow.core.Option<Bitmap>> getPreviewObservable() {
        return this.previewObservable;
    }

    public final float getAspectRatio() {
        return this.aspectRatio;
    }

    public final Function1<Boolean, Unit> getLockToggle() {
        return this.onLockToggle;
    }

    public final io.reactivex.processors.BehaviorProcessor<Pair<Integer, Integer>> getSizeSubject() {
        return this.sizeSubject;
    }

    public final boolean isAspectRatioLinked() {
        return this.aspectRatioLinked;
    }

    public final void setAspectRatioLinked(boolean b) {
        this.aspectRatioLinked = b;
    }

    @Override
    public io.reactivex.Observable<Boolean> isValid() {
        return this.validity;
    }

    @Override
    public Function0<Boolean> getValidator() {
        return ValidatedDialog.DefaultImpls.getValidator(this);
    }

    @Override
    public void setButtonState(ExportFormData.Builder formResultBuilder) {
        Intrinsics.checkNotNullParameter(formResultBuilder, "formResultBuilder");
        // Copies the latest size, valid or not, into the builder; if the processor holds no value
        // an IllegalArgumentException is thrown.
        Pair pair = (Pair) this.sizeSubject.getValue();
        if (pair == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            int w = ((Number) pair.component1()).intValue();
            int h = ((Number) pair.component2()).intValue();
            formResultBuilder.setWidthPixels(w);
            formResultBuilder.setHeightPixels(h);
        }
    }

    /**
     * Called by the binder with the scaled-down size; non-positive pairs are filtered out before
     * rendering.
     */
    public final void submitPreviewSize(int width, int height) {
        this.previewSizeSubject.onNext(TuplesKt.to(width, height));
    }

}
