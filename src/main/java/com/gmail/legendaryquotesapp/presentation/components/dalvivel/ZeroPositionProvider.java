/*
 * Stateless Kotlin Function0 shared through one instance; ObleLiaItemFactory gives it to holders
 * created without a position supplier.
 */
package com.gmail.legendaryquotesapp.presentation.components.dalvivel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Position provider that always reports the first position
final class ZeroPositionProvider extends Lambda implements Function0 {
	public static final ZeroPositionProvider instance = new ZeroPositionProvider();

	@Override
	public Object invoke() {
		// Returns the int 0 boxed as an Integer, as the raw Function0 contract requires.
		return getPosition();
	}

	ZeroPositionProvider() {
		// Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
		super(0);
	}

	public final int getPosition() {
		return 0;
	}
}
