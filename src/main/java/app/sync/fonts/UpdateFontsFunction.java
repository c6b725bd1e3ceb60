/*
 * Function1 that passes a FontFileEntry list to extractFonts on one fixed FontRepository and
 * returns the resulting Completable.
 */
package app.sync.fonts;

import app.fonts.FontRepository;
import app.font.model.FontFileEntry;
import io.reactivex.Completable;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import org.jetbrains.annotations.NotNull;

/**
 * Function reference to extractFonts, bound to the repository passed in as its receiver.
 */
final class UpdateFontsFunction extends FunctionReference implements Function1 {
    UpdateFontsFunction(FontRepository fontRepository) {
        // Arity 1, with the repository stored as the bound receiver that invoke reads back.
        super(1, fontRepository);
    }

    public final String getName() {
        return "extractFonts";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FontRepository.class);
    }

    public final String getSignature() {
        return "extractFonts(Ljava/util/List;)Lio/reactivex/Completable;";
    }

    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts to List, so any other argument throws ClassCastException.
        return invoke((List) p1);
    }

    @NotNull
    public final Completable invoke(@NotNull List<FontFileEntry> p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        // Null lists are rejected before the repository is reached.
        return ((FontRepository) this.receiver).extractFonts(p1);
    }
}
