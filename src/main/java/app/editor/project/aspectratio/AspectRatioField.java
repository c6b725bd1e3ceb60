/*
 * Form field holding the chosen width:height ratio for the create-project dialog. A view binder
 * pushes selections into aspectRatioSubject, and setButtonState copies the latest pair into the
 * form's result builder. isValid reports true for every emitted ratio. getValidator returns the
 * check installed by setEnabledCheck, falling back to BooleanSuppliers.getFalseSupplier() while
 * none is set.
 */
package app.editor.project.aspectratio;

import app.dialog.form.ValidatedDialog;
import app.editor.project.EditorProjectFormData;
import app.editor.project.EditorProjectFormDataBuilder;
import app.util.booleans.BooleanSuppliers;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AspectRatioField
implements ValidatedDialog<EditorProjectFormData, EditorProjectFormDataBuilder> {
    /**
     * Starts at 1:1 so setButtonState always has a value to read, even when no spinner item is ever
     * selected.
     */
    private final BehaviorSubject<Pair<Integer, Integer>> aspectRatioSubject
            = BehaviorSubject.createDefault(TuplesKt.to(1, 1));
    /**
     * Ratio as width divided by height, used to preselect a spinner entry on the first bind; null
     * means no preselection, so the subject stays at its 1:1 start.
     */
    private final Float defaultAspectRatio;
    // Every selected ratio counts as valid.
    private final Observable<Boolean> validObservable = com.jakewharton.rx.ReplayingShareKt.replayingShare(
            aspectRatioSubject.map(AlwaysTrueMapper.TRUE_MAPPER)
    );

    /**
     * Null until a view binder calls setEnabledCheck; getValidator substitutes the fallback
     * supplier while it is null.
     */
    private Function0<Boolean> enabledCheck;

    public AspectRatioField(Float defaultAspectRatio) {
        this.defaultAspectRatio = defaultAspectRatio;
    }

    /**
     * With no default ratio the subject keeps its 1:1 start until the user picks an entry.
     */
    public AspectRatioField() {
        this((Float) null);
    }

    public final BehaviorSubject<Pair<Integer, Integer>> getAspectRatioSubject() {
        return aspectRatioSubject;
    }

    public final Float getDefaultAspectRatio() {
        return defaultAspectRatio;
    }

    public final void setEnabledCheck(Function0<Boolean> handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.enabledCheck = handler;
    }

    @Override
    public Function0<Boolean> getValidator() {
        Function0<Boolean> currentValidator = this.enabledCheck;
        return currentValidator != null ? currentValidator : BooleanSuppliers.getFalseSupplier();
    }

    @Override
    public void setButtonState(EditorProjectFormDataBuilder formResultBuilder) {
        Intrinsics.checkNotNullParameter(formResultBuilder, "formResultBuilder");

        // The createDefault start value means a pair is normally present; a null value is turned
        // into an IllegalStateException rather than passed to the builder.
        Pair<Integer, Integer> aspectRatio = aspectRatioSubject.getValue();
        if (aspectRatio == null)
            throw new IllegalStateException();
        formResultBuilder.setAspectRatio(aspectRatio);
    }

    @Override
    public Observable<Boolean> isValid() {
        return this.validObservable;
    }
}
