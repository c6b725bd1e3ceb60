/*
 * Rx five-way combiner that merges quote, author, font, image source and favorite-info options
 * into one ElementDependencyValues snapshot. Each Option is unwrapped with orNull, so a none input
 * becomes a null field in the snapshot rather than stopping the combine.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import android.graphics.Typeface;

import app.author.Author;
import app.quote.model.Quote;

public final class CombineFunction<T1, T2, T3, T4, T5, R> implements io.reactivex.functions.Function5<arrow.core.Option<Quote>, arrow.core.Option<Author>, arrow.core.Option<Typeface>, arrow.core.Option<ElementDependencyValues.ImageSource>, arrow.core.Option<ElementDependencyValues.QuoteDependencyInfo>, ElementDependencyValues> {
  @Override
  public final ElementDependencyValues apply(arrow.core.Option<Quote> quote, arrow.core.Option<Author> author, arrow.core.Option<Typeface> font, arrow.core.Option<ElementDependencyValues.ImageSource> image, arrow.core.Option<ElementDependencyValues.QuoteDependencyInfo> quoteInfo) {
    // Each Option argument must itself be non-null; the labels t1 to t5 name the argument
    // positions in the exception message.
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(quote, "t1");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(author, "t2");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(font, "t3");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(image, "t4");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(quoteInfo, "t5");
    // The constructor receives quote, author, font, image and info in the same order as the
    // Function5 type arguments, so reordering either one silently swaps fields.
    return new ElementDependencyValues(quote.orNull(), author.orNull(), font.orNull(), image.orNull(), quoteInfo.orNull());
  }
}
