package app.android.utils.graphics;

import androidx.palette.graphics.Palette;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import p.b0.n_2;

final class AccentSwatches extends Lambda<List<Palette.Swatch>> implements Function1<Palette, List<Palette.Swatch>> {
    public static final AccentSwatches INSTANCE = new AccentSwatches();

    AccentSwatches() {
        super(1);
    }

    @Override
    public final List<Palette.Swatch> invoke(Palette it) {
        Intrinsics.checkParameterIsNotNull(it, "palette");
        // Candidate swatches in order; the n_2.n call receives the whole array, including it.e()
        // twice.
        return n_2.n(new Palette.Swatch[]{it.i(), it.e(), it.e(), it.g()});
    }
}
