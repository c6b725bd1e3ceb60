/*
 * One shared function turns an AspectRatioItem into the AspectRatioSpinnerItem the spinner
 * displays; AspectRatioViewHolder passes MAPPER when it creates its spinner controller.
 */
package app.editor.project.aspectratio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AspectRatioItemMapper extends Lambda<AspectRatioSpinnerItem>
implements Function1<AspectRatioItem, AspectRatioSpinnerItem> {
    public static final AspectRatioItemMapper MAPPER;

    static {
        MAPPER = new AspectRatioItemMapper();
    }

    @Override
    public final AspectRatioSpinnerItem invoke(AspectRatioItem aspectRatioItem) {
        // Null items are rejected with an exception instead of producing an entry.
        Intrinsics.checkNotNullParameter(aspectRatioItem, "aspectRatioItem");
        return new AspectRatioSpinnerItem(aspectRatioItem);
    }

    AspectRatioItemMapper() {
        super(1);
    }
}
