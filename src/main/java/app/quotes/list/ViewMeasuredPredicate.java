/*
 * Rx predicate that passes a pre-draw event only once the image view has positive measured width
 * and height. The event value itself is ignored.
 */
package app.quotes.list;

import androidx.appcompat.widget.AppCompatImageView;

import io.reactivex.functions.Predicate;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ViewMeasuredPredicate<T> implements Predicate<Unit> {
	final AppCompatImageView themeView;

	@Override
	public final boolean test( Unit it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		// Before layout both sizes are 0, so this returns false; a view measured at 300x200
		// passes.
		return themeView.getMeasuredHeight() > 0 && themeView.getMeasuredWidth() > 0;
	}

    ViewMeasuredPredicate(AppCompatImageView appCompatImageView) {
		themeView = appCompatImageView;
	}
}
