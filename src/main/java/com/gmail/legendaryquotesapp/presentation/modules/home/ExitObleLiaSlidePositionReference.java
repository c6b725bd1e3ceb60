/*
 * Wraps the int position of an ObleLiaActivity.Launcher.ExitObleLiaSlide as a Kotlin KProperty1
 * singleton, giving reflection code its name, owner class and JVM getter signature.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import com.gmail.legendaryquotesapp.presentation.screens.oblelia.ObleLiaActivity;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to the position of an ExitObleLiaSlide.
final class ExitObleLiaSlidePositionReference extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new ExitObleLiaSlidePositionReference();
    ExitObleLiaSlidePositionReference() {
    }

    @Override
    public Object get(Object obj) {
        // Casts the receiver, so a receiver of any other type throws ClassCastException; the int
        // is boxed because get returns Object.
        return Integer.valueOf(((ObleLiaActivity.Launcher.ExitObleLiaSlide) obj).getPosition());
    }

    @Override
    public String getName() {
        return "position";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ObleLiaActivity.Launcher.ExitObleLiaSlide.class);
    }

    @Override
    public String getSignature() {
        // JVM descriptor for a getter that takes no arguments and returns int.
        return "getPosition()I";
    }
}
