/*
 * Names the parts of an element that values can target, each with a string key that getKey
 * returns.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements;

public enum ElementKind {
    QUOTE("quote"),
    QUOTE_INFO("quoteInfo"),
    AUTHOR("author"),
    FONT("font"),
    IMAGE("image");

    private final String key;

    public final String getKey() {
        return this.key;
    }

    ElementKind(String key) {
        this.key = key;
    }
}
