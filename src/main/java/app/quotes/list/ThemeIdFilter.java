/*
 * Rx mapping function that turns a theme list into an Option holding the first theme whose id
 * equals themeId. It gives None when the list is empty or nothing matches. The presenter uses it
 * to pick the one theme shown in each preview.
 */
package app.quotes.list;

import com.gmail.legendaryquotesapp.io.themes.Theme;

import arrow.core.Option;
import arrow.core.OptionKt;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThemeIdFilter<T, R> implements Function {
	final String themeId;

	public final Option<Theme> apply(List<? extends Theme> themes) {
		Intrinsics.checkParameterIsNotNull(themes, "themes");
        // areEqual compares the ids null-safely, so a theme with a null id simply fails to match.
        final class ThemeIdMatcher extends Lambda implements Function1 {
            public final boolean matches(Theme it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return Intrinsics.areEqual(it.getId(), ThemeIdFilter.this.themeId);
            }

            @Override
            public Object invoke(Object o) {
                return matches((Theme) o);
            }

            ThemeIdMatcher() {
                super(1);
            }
        }

        // Only the first match is kept, so later themes that share the same id are ignored.
        return OptionKt.firstOrNone(themes, new ThemeIdMatcher());
    }

    @Override
    public Object apply( Object value) {
		return apply((List) value);
	}

    ThemeIdFilter(String str) {
		this.themeId = str;
	}
}
