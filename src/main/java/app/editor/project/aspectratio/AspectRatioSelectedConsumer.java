package app.editor.project.aspectratio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pushes the chosen ratio into the field's subject, which setButtonState later reads.
 */
final class AspectRatioSelectedConsumer extends Lambda implements Function1 {
    final AspectRatioField field;

    public final void onItemSelected(AspectRatioItem item) {
        // A null item fails here instead of emitting null, which would make setButtonState throw.
        Intrinsics.checkNotNullParameter(item, "it");
        field.getAspectRatioSubject()
                .onNext(item.getAspectRatio());
    }

    @Override
    public Object invoke(Object o) {
        onItemSelected((AspectRatioItem) o);
        return Unit.INSTANCE;
    }

    AspectRatioSelectedConsumer(AspectRatioField field) {
        super(1);
        this.field = field;
    }
}
