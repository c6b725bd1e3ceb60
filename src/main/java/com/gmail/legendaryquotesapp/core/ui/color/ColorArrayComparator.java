package com.gmail.legendaryquotesapp.core.ui.color;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

// True when the first array is null or holds the same colors as the current one.
final class ColorArrayComparator implements Function2 {
	public static final ColorArrayComparator DEFAULT = new ColorArrayComparator();

	/**
	 * A null expected array counts as a match, the same as an array holding identical colours in
	 * the same order.
	 */
	public final boolean matches(int[] expected, int[] current) {
		return expected == null || Arrays.equals(expected, current);
	}

	@Override
	public Object invoke(Object expected, Object current) {
		return this.matches((int[]) expected, (int[]) current);
	}
}
