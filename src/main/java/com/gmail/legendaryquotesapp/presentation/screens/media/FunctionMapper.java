package com.gmail.legendaryquotesapp.presentation.screens.media;

import p.g0.c.l_2;

/**
 * Adapts a one-argument function to the Rx mapper interface.
 */
final class FunctionMapper implements m.a.h0.k_2 {
	private final l_2 function;
	
	FunctionMapper(l_2 function){
this.function = function;
	}

	@Override
	public final Object apply(Object value){
// Returns the function's result unchanged.
return this.function.f(value);
	}
}
