/*
 * Supplies element menu items through an RxJava Maybe, which emits at most once.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

public interface MenuEventSource {
    io.reactivex.Maybe<h.j.a.f_2> getElementMenuItems();
}
