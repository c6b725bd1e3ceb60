/*
 * Gives reflective access to ColorItem's mutable colour through one shared INSTANCE. get and set
 * cast the receiver to ColorItem and go through its getter and setter. Name, owner and signature
 * describe the property to the Kotlin reflection runtime. A receiver that is not a ColorItem, or a
 * value that is not a ColorDescription, fails with ClassCastException.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.color;

import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class ColorItemColorProperty extends MutablePropertyReference1 {
    public static final KMutableProperty1 INSTANCE = new ColorItemColorProperty();

    @Override
    public void set(Object receiver, Object value) {
        ((ColorItem) receiver).setColor((ColorDescription) value);
    }

    @Override
    public Object get(Object receiver) {
        return ((ColorItem) receiver).getColor();
    }

    @Override
    public String getName() {
        return "color";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ColorItem.class);
    }

    @Override
    public String getSignature() {
        // JVM name and descriptor of ColorItem.getColor, whose return type is ColorDescription.
        return "getColor()Lcom/gmail/legendaryquotesapp/presentation/modules/editor/tools/text/style/ColorDescription;";
    }
}
