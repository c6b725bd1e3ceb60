/*
 * Rx consumer that renders a theme preview image into an image view. Each value it receives pairs
 * a theme with a signal that the view has been measured. The theme becomes a dynamic theme and
 * then preview colours, both built with the view's context. A drawable sized to the view's
 * measured width and height is then set on the view.
 */
package app.quotes.list;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.theme.preview.ThemePreviewKt;
import app.theming.DynamicTheme;

import com.gmail.legendaryquotesapp.io.themes.Theme;
import com.gmail.legendaryquotesapp.ui.preview.PreviewColors;
import com.gmail.legendaryquotesapp.ui.preview.PreviewDrawables;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

final class ThemePreviewDrawer<T> implements Consumer {
	final AppCompatImageView themeView;

	public final void drawPreview(Pair<? extends Theme, Unit> themeWhenMeasured) {
		// Only the theme is used; the Unit half just marks that measurement has already happened.
		Theme theme = (Theme) themeWhenMeasured.component1();
		AppCompatImageView appCompatImageView = themeView;
		Context context = appCompatImageView.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context, "themeView.context");
		DynamicTheme dynamicTheme = ThemePreviewKt.toDynamicTheme(theme, context);
		Context context2 = themeView.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context2, "themeView.context");
		PreviewColors previewColors = ThemePreviewKt.toPreviewColors(dynamicTheme, context2);
		// The drawable is built at the measured size, so this must run only after layout has given
		// the view non-zero dimensions.
		appCompatImageView.setImageDrawable(new PreviewDrawables(previewColors).buildPreview(themeView.getMeasuredWidth(), themeView.getMeasuredHeight()));
	}

    @Override
    public void accept(Object obj) {
        drawPreview((Pair) obj);
    }

    ThemePreviewDrawer(AppCompatImageView appCompatImageView) {
		themeView = appCompatImageView;
	}
}
