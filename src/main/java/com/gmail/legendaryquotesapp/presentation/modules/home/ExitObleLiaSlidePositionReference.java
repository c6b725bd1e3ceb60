package com.gmail.legendaryquotesapp.presentation.modules.home;

import com.gmail.legendaryquotesapp.presentation.screens.oblelia.ObleLiaActivity;

import p.g0.d.d0;
import p.g0.d.y;
import p.k0.d_2;
import p.k0.i_2;

// Property reference to the position of an ExitObleLiaSlide.
final class ExitObleLiaSlidePositionReference extends y {
    /**
     * Single shared instance; the reference holds no state.
     */
    public static final i_2 INSTANCE = new ExitObleLiaSlidePositionReference();
    ExitObleLiaSlidePositionReference() {
    }

    @Override
    public Object get(Object obj) {
        // The int position is boxed because get returns Object; a non-slide argument fails the
        // cast.
        return Integer.valueOf(((ObleLiaActivity.Launcher.ExitObleLiaSlide) obj).getPosition());
    }

    @Override
    public String getName() {
        return "position";
    }

    @Override
    public d_2 n() {
        // Owner class of the referenced property, used for reflection-style lookups.
        return d0.b(ObleLiaActivity.Launcher.ExitObleLiaSlide.class);
    }

    @Override
    public String p() {
        // JVM descriptor of the getter: no arguments, returns int.
        return "getPosition()I";
    }
}
