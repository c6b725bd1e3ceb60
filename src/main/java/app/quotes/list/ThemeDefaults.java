/*
 * Reads the ids of the default dark and light themes from string resources, through the context of
 * the view passed in. The public getters only forward to the private helpers.
 */
package app.quotes.list;

import android.view.View;

import com.gmail.legendaryquotesapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeDefaults {

    public final static String getDarkThemeId(View view) {
        return darkThemeId(view);
    }

    public final static String getLightThemeId(View view) {
        return lightThemeId(view);
    }

    private static final String darkThemeId(View view) {
        // The view serves only as a source of a Context; a null view throws.
        String string = view.getContext().getString(R.string.theme_default_dark_id);
        // Confirms that the resource lookup returned a value before it is handed back.
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.theme_default_dark_id)");
        return string;
    }

    private static final String lightThemeId(View view) {
        String string = view.getContext().getString(R.string.theme_default_light_id);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.theme_default_light_id)");
        return string;
    }
}
