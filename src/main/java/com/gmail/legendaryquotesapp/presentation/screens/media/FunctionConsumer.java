package com.gmail.legendaryquotesapp.presentation.screens.media;

import p.g0.c.l_2;
import p.g0.d.p_2;

/**
 * Adapts a one-argument function to the Rx consumer interface.
 */
final class FunctionConsumer implements m.a.h0.f_2{
	private final l_2 function;
	
	FunctionConsumer(l_2 function){
this.function = function;
	}

	@Override
	public final void f(Object value){
// The function's result must be non-null and is then ignored.
p_2.d((this.function.f(value)), "invoke(...)");
	}
}
