package app.quotes.list;

import com.gmail.legendaryquotesapp.io.themes.Theme;

import g.b.f_2;
import g.b.g_2;

import java.util.List;

import m.a.h0.k_2;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;

/**
 * Maps a theme list to an optional of the theme whose id equals themeId.
 */
final class ThemeIdFilter<T, R> implements k_2 {
	final String themeId;

	public final f_2<Theme> apply(List<? extends Theme> themes) {
		Intrinsics.h(themes, "themes");
        final class ThemeIdMatcher extends Lambda implements Function1 {
            public final boolean matches(Theme it) {
                Intrinsics.h(it, "it");
                // Ids are compared with equality, so the first matching theme in list order is
                // picked.
                return Intrinsics.c(it.getId(), ThemeIdFilter.this.themeId);
            }

            @Override
            public Object invoke(Object o) {
                return matches((Theme) o);
            }

            ThemeIdMatcher() {
                super(1);
            }
        }

        return g_2.b(themes, new ThemeIdMatcher());
    }

    @Override
    public Object apply( Object value) {
		// Untyped entry point for the stream operator; it casts to a list and delegates.
		return apply((List) value);
	}

    ThemeIdFilter(String str) {
		this.themeId = str;
	}
}
