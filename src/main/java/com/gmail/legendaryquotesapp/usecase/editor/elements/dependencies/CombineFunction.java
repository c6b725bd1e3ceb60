package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import android.graphics.Typeface;

import app.author.Author;
import app.quote.model.Quote;

/**
 * Builds the dependency snapshot from the latest value of each source; a None source leaves its
 * slot empty in the snapshot.
 */
public final class CombineFunction<T1, T2, T3, T4, T5, R> implements m.a.h0.i_2<g.b.f_2<Quote>, g.b.f_2<Author>, g.b.f_2<Typeface>, g.b.f_2<ElementDependencies2.ImageSource>, g.b.f_2<ElementDependencies2.QuoteDependencyInfo>, ElementDependencies2> {
  @Override
  public final ElementDependencies2 a(g.b.f_2<Quote> quote, g.b.f_2<Author> author, g.b.f_2<Typeface> font, g.b.f_2<ElementDependencies2.ImageSource> image, g.b.f_2<ElementDependencies2.QuoteDependencyInfo> quoteInfo) {
    p.g0.d.p_2.h(quote, "t1");
    p.g0.d.p_2.h(author, "t2");
    p.g0.d.p_2.h(font, "t3");
    p.g0.d.p_2.h(image, "t4");
    p.g0.d.p_2.h(quoteInfo, "t5");
    return new ElementDependencies2(quote.f(), author.f(), font.f(), image.f(), quoteInfo.f());
  }
}
