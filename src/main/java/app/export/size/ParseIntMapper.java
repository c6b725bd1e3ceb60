/*
 * Maps field text to an int for the size streams, treating empty text as 0: "" gives 0 and "120"
 * gives 120.
 */
package app.export.size;

import kotlin.jvm.internal.Intrinsics;

final class ParseIntMapper<T, R> implements io.reactivex.functions.Function {
    public static final ParseIntMapper INSTANCE = new ParseIntMapper();

    ParseIntMapper() {
    }

    public final int parseOrZero(CharSequence it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.length() == 0 ? 0 : Integer.parseInt(it.toString());
    }

    @Override
    public Object apply(Object o) {
        return parseOrZero((CharSequence) o);
    }
}
