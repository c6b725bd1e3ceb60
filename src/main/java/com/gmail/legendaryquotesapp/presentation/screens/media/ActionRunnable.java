package com.gmail.legendaryquotesapp.presentation.screens.media;

import p.g0.d.p_2;

/**
 * Adapts a no-argument function to the Rx action interface.
 */
final class ActionRunnable implements m.a.h0.a{
	private final p.g0.c.a action;
	
	ActionRunnable(p.g0.c.a action){
this.action = action;
	}

	@Override
	public final void run(){
// The result is only checked for null and then discarded.
p_2.d((this.action.a()), "invoke(...)");
	}
}
