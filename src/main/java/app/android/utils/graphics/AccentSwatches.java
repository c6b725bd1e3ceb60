/*
 * Lists candidate accent swatches from a Palette in priority order (light muted, dark vibrant,
 * then dominant), dropping any the palette lacks. BitmapUtils.extractAccentColor uses it as the
 * default selector and keeps only the first surviving swatch.
 */
package app.android.utils.graphics;

import androidx.palette.graphics.Palette;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

final class AccentSwatches extends Lambda<List<Palette.Swatch>> implements Function1<Palette, List<Palette.Swatch>> {
    public static final AccentSwatches INSTANCE = new AccentSwatches();

    AccentSwatches() {
        // super(1) declares the lambda's arity of one argument.
        super(1);
    }

    @Override
    public final List<Palette.Swatch> invoke(Palette it) {
        Intrinsics.checkParameterIsNotNull(it, "palette");
        // Candidate swatches in order; the CollectionsKt.listOfNotNull call receives the whole array, including getDarkVibrantSwatch()
        // twice.
        return CollectionsKt.listOfNotNull(new Palette.Swatch[]{it.getLightMutedSwatch(), it.getDarkVibrantSwatch(), it.getDarkVibrantSwatch(), it.getDominantSwatch()});
    }
}
