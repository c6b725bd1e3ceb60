package com.gmail.legendaryquotesapp.presentation.modules.addelement;

/**
 * Source of the element menu items.
 */
public interface MenuEventSource {
    m.a.m_2<h.j.a.f_2> getElementMenuItems();
}
