/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept calls it with the value and
 * throws if it returns null; otherwise the result is discarded.
 */
package com.gmail.legendaryquotesapp.presentation.screens.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements io.reactivex.functions.Consumer{
	private final Function1 function;
	
	FunctionConsumer(Function1 function){
this.function = function;
	}

	@Override
	public final void accept(Object value){
Intrinsics.checkExpressionValueIsNotNull((this.function.invoke(value)), "invoke(...)");
	}
}
