/*
 * Adapts a Kotlin no-argument function to an RxJava Action: run invokes it and throws if it
 * returns null; otherwise the result is discarded.
 */
package com.gmail.legendaryquotesapp.presentation.screens.media;

import kotlin.jvm.internal.Intrinsics;

final class ActionRunnable implements io.reactivex.functions.Action{
	private final kotlin.jvm.functions.Function0 action;
	
	ActionRunnable(kotlin.jvm.functions.Function0 action){
this.action = action;
	}

	@Override
	public final void run(){
Intrinsics.checkExpressionValueIsNotNull((this.action.invoke()), "invoke(...)");
	}
}
