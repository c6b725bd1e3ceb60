/*
 * Adapts a Kotlin one-argument function to an RxJava Function, returning whatever it returns for
 * each value, with no null check.
 */
package com.gmail.legendaryquotesapp.presentation.screens.media;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements io.reactivex.functions.Function {
	private final Function1 function;
	
	FunctionMapper(Function1 function){
this.function = function;
	}

	@Override
	public final Object apply(Object value){
return this.function.invoke(value);
	}
}
