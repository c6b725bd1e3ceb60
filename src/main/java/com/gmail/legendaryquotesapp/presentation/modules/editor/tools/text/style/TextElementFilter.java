/*
 * RxJava predicate that keeps only text element properties, so the view model's following cast
 * cannot fail.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class TextElementFilter<T> implements Predicate<EditorElementProperties>
{
  public static final TextElementFilter instance = new TextElementFilter<>();
  
  @Override
  public final boolean test(final EditorElementProperties element) {
    // A null element throws here rather than being treated as false.
    Intrinsics.checkParameterIsNotNull(element, "it");
    return element instanceof EditorElementProperties.Text;
  }
}
