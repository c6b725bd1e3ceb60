package app.quotes.list;

import androidx.appcompat.widget.AppCompatImageView;

import m.a.h0.m_2;

import p.Unit;
import p.g0.d.Intrinsics;

/**
 * Passes only once the view has a positive measured size, so the preview never gets zero bounds.
 */
final class ViewMeasuredPredicate<T> implements m_2<Unit> {
	final AppCompatImageView themeView;

	@Override
	public final boolean d( Unit it) {
		Intrinsics.h(it, "it");
		// Both dimensions must be positive; a zero width or height blocks drawing.
		return themeView.getMeasuredHeight() > 0 && themeView.getMeasuredWidth() > 0;
	}

    ViewMeasuredPredicate(AppCompatImageView appCompatImageView) {
		themeView = appCompatImageView;
	}
}
