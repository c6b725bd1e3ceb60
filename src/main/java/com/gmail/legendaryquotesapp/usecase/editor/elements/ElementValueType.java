/*
 * Kinds of value that an element part can hold, each with a string key, an index and the classes
 * an accepted value must match. checkValueType enforces that match.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements;

import android.net.Uri;

import app.text.ArrayUtils;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;

public enum ElementValueType {
    CURRENT("current", new Class[]{Boolean.TYPE}, 0),
    URI("uri", new Class[]{Uri.class}, 1),
    DEFAULT("default", new Class[]{Boolean.TYPE}, 2);

    private final Class<? extends Object>[] argTypes;
    private final int index;
    private final String key;

    public final int getIndex() {
        return this.index;
    }

    public final String getKey() {
        return this.key;
    }

    ElementValueType(String key, Class<? extends Object>[] argTypes, int index) {
        this.key = key;
        this.argTypes = argTypes;
        this.index = index;
    }

    /**
     * A null value always passes. Any other value throws IllegalArgumentException, listing
     * argTypes, unless its class is assignable to one of them. For example, Boolean.TRUE becomes
     * boolean, so CURRENT and DEFAULT accept it and URI rejects it.
     */
    public final void checkValueType(Object value) {
        if (value != null) {
            boolean matches = false;
            for (Class cls : this.argTypes) {
                // Boxed values are compared by their primitive class, others by their own class.
                Class valueClass = JvmClassMappingKt.getJavaPrimitiveType(Reflection.getOrCreateKotlinClass(value.getClass()));
                if (valueClass == null) {
                    valueClass = (Class) value.getClass();
                }
                if (cls.isAssignableFrom(valueClass)) {
                    matches = true;
                }
            }
            if (!matches) {
                throw new IllegalArgumentException("Expected value " + value + " to be one of: " + ArrayUtils.toDescriptiveString(this.argTypes));
            }
            return;
        }
    }
}
