package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import android.graphics.Bitmap;
import android.net.Uri;

import com.gmail.legendaryquotesapp.R;
import app.fonts.FontRepository;
import h.d.a.m.image.ImageLoader;
import app.quotes.model.FavoriteQuoteDao;
import app.quote.feed.QuotesViewModel;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType;
import com.gmail.legendaryquotesapp.util.OptionFlowables;

import java.util.Iterator;
import java.util.Map;

import h.e.c.o_2;
import m.a.h_2;

/**
 * Combines the quote, author, font, image and favourite state that the editor's elements depend on
 * into a single stream.
 */
public final class ElementDependencies {

  private final QuotesViewModel quoteUseCases;
  private final FavoriteQuoteDao quotePreferenceRepository;
  private final FontRepository fontsRepository;
  private final ImageLoader imageLoader;
  private final DependencyParser dependencyParser;

  public ElementDependencies(QuotesViewModel quoteUseCases, FavoriteQuoteDao quotePreferenceRepository,
                             FontRepository fontsRepository, ImageLoader imageLoader, DependencyParser dependencyParser) {
    p.g0.d.p_2.h(quoteUseCases, "quoteUseCases");
    p.g0.d.p_2.h(quotePreferenceRepository, "quotePreferenceRepository");
    p.g0.d.p_2.h(fontsRepository, "fontsRepository");
    p.g0.d.p_2.h(imageLoader, "imageLoader");
    p.g0.d.p_2.h(dependencyParser, "dependencyParser");
    this.quoteUseCases = quoteUseCases;
    this.quotePreferenceRepository = quotePreferenceRepository;
    this.fontsRepository = fontsRepository;
    this.imageLoader = imageLoader;
    this.dependencyParser = dependencyParser;
  }

  /**
   * Every element kind starts as a stream of None, so the combined stream emits even when the
   * dependency map names no quote, author, font, image or favourite source.
   */
  public h_2<ElementDependencies2> observeElementDependencies(o_2 dependencies, float width, float height) {
    p.g0.d.p_2.h(dependencies, "dependencies");
    // Each kind maps to the value types it accepts, with a dependency string for each; an empty
    // inner map falls back to DEFAULT with a null value.
    Map<ElementKind, Map<ElementValueType, String>> map = dependencyParser.parseDependencies(dependencies);

    // These holders are reassigned inside the loop, so the combine step below always reads the
    // last source chosen for each kind.
    p.g0.d.c0 quoteSource = new p.g0.d.c0<>();
    g.b.e_2 none = g.b.e_2.g;
    h_2 quoteSource2 = h_2.o0(none);
    p.g0.d.p_2.d(quoteSource2, "Flowable.just(None)");
    quoteSource.f = quoteSource2;

    p.g0.d.c0 authorSource = new p.g0.d.c0<>();
    h_2 authorSource2 = h_2.o0(none);
    p.g0.d.p_2.d(authorSource2, "Flowable.just(None)");
    authorSource.f = authorSource2;

    p.g0.d.c0 fontSource = new p.g0.d.c0<>();
    h_2 fontSource2 = h_2.o0(none);
    p.g0.d.p_2.d(fontSource2, "Flowable.just(None)");
    fontSource.f = fontSource2;

    p.g0.d.c0 imageSource = new p.g0.d.c0<>();
    h_2 imageSource2 = h_2.o0(none);
    p.g0.d.p_2.d(imageSource2, "Flowable.just(None)");
    imageSource.f = imageSource2;

    p.g0.d.c0 favoriteSource = new p.g0.d.c0<>();
    h_2 favoriteSource2 = h_2.o0(none);
    p.g0.d.p_2.d(favoriteSource2, "Flowable.just(None)");
    favoriteSource.f = favoriteSource2;

    for (Map.Entry<ElementKind, Map<ElementValueType, String>> entry : map.entrySet()) {
      // the value type with the lowest priority number decides where the element's data comes from
      Iterator<Map.Entry<ElementValueType, String>> iterator = entry.getValue().entrySet().iterator();
      Map.Entry<ElementValueType, String> minEntry;
      if (!iterator.hasNext()) {
        minEntry = null;
      } else {
        minEntry = iterator.next();
        if (iterator.hasNext()) {
          // Ties keep the first entry met, so with equal priorities the map's iteration order
          // decides the source.
          int minPriority = minEntry.getKey().getPriority();
          do {
            Map.Entry<ElementValueType, String> candidate = iterator.next();
            int priority = candidate.getKey().getPriority();
            if (minPriority > priority) {
              minEntry = candidate;
              minPriority = priority;
            }
          } while (iterator.hasNext());
        }
      }
      // A null dependency value is only reached when the inner map is empty; the font and
      // picked-image branches below parse this value as a Uri.
      p.r_2<ElementValueType, String> source = minEntry != null ? new p.r_2<>(minEntry.getKey(), minEntry.getValue()) : p.v_2.a(ElementValueType.DEFAULT, null);
      ElementValueType sourceType = source.a();
      String dependencyValue = source.b();
      ElementKind key = entry.getKey();
      switch (ElementSwitchMaps.$SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementKind[key.ordinal()]) {
        case 1:
          switch (ElementSwitchMaps.$SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType[sourceType.ordinal()]) {
            case 1:
            case 2:
              quoteSource.f = this.quoteUseCases.getActiveQuotesInfo().p0((m.a.h0.k_2) new Function1Wrapper(ActiveQuoteProperty.INSTANCE));
              p.g0.d.p_2.d(quoteSource.f, "quoteUseCases.getActiveQ\u2026eQuotesInfo::activeQuote)");
              break;
            case 3:
              // This value type is rejected for quotes rather than ignored, so a bad template
              // fails when the method is called.
              throw new UnsupportedOperationException();
            default:
              break;
          }
          break;
        case 2:
          switch (ElementSwitchMaps.$SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$[sourceType.ordinal()]) {
            case 1:
            case 2:
              h_2 authorSource3 = this.quoteUseCases.getActiveQuotesInfo().p0(ActiveQuoteAuthorMapper.INSTANCE);
              p.g0.d.p_2.d(authorSource3, "quoteUseCases.getActiveQ\u2026uote.map(Quote::author) }");
              authorSource.f = authorSource3;
              break;
            case 3:
              throw new UnsupportedOperationException();
            default:
              break;
          }
          break;
        case 3:
          switch (ElementSwitchMaps.$SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$[sourceType.ordinal()]) {
            case 1:
              FontRepository fontRepository = this.fontsRepository;
              Uri uri = Uri.parse(dependencyValue);
              p.g0.d.p_2.d(uri, "Uri.parse(dependencyValue)");

              // The font lookup is turned into an Option with None as the fallback, so an empty
              // lookup gives no typeface instead of ending the combined stream.
              h_2 fontFlowable = fontRepository.getFont(uri).v((m.a.h0.k_2) new Function1Wrapper(FontProperty.INSTANCE)).v((m.a.h0.k_2) new Function1Wrapper(ToOptionFunction.INSTANCE)).H(g.b.e_2.g).e().H();
              p.g0.d.p_2.d(fontFlowable, "fontsRepository.getFont(\u2026            .toFlowable()");
              fontSource.f = fontFlowable;
              break;
            default:
              // Fonts accept a single value type; every other one, DEFAULT included, throws here.
              throw new UnsupportedOperationException();
          }
          break;
        case 4:
          switch (ElementSwitchMaps.$SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$$[sourceType.ordinal()]) {
            case 1:
              h_2 imageSourceFlowable = m.a.h_2.o0(g.b.g_2.e(new ElementDependencies2.ImageSource.ResourceImage(R.drawable.ic_insert_photo)));
              p.g0.d.p_2.d(imageSourceFlowable, "Flowable.just(\n         \u2026  .some()\n              )");
              imageSource.f = withFallback(imageSourceFlowable);
              break;
            case 2:
              h_2 imageSourceFlowable2 = this.quoteUseCases.getActiveQuotesInfo().p0((m.a.h0.k_2) ActiveQuoteImageMapper.INSTANCE);
              p.g0.d.p_2.d(imageSourceFlowable2, "quoteUseCases.getActiveQ\u2026:image)\n                }");
              // Loading the blurred bitmap happens on an Rx scheduler; the switch drops the
              // pending load when the active quote's image changes.
              m.a.h_2<g.b.f_2<ElementDependencies2.ImageSource>> authorImageFlowable = mapBitmap(OptionFlowables.filterSome(imageSourceFlowable2).v0(m.a.o0.a.c()).c1(new m.a.h0.k_2() {
                @Override
                public final m.a.y apply(Object obj) {
                  ElementDependencies elementDependencies = ElementDependencies.this;
                  // Width and height are cut to whole pixels, so 120.9 by 80.4 asks for a 120 by
                  // 80 bitmap.
                  return elementDependencies.imageLoader.getBlurredBitmapOption(obj, (int) width, (int) height);
                }
              }));
              p.g0.d.p_2.d(authorImageFlowable, "quoteUseCases.getActiveQ\u2026      )\n                }");
              // The placeholder avatar is emitted first, before the first author image arrives, so
              // the combined stream is not held back while it loads.
              imageSource.f = h.g.a.b.a(withFallback(authorImageFlowable).v0(m.a.d0.c.a.a()), g.b.g_2.e(new ElementDependencies2.ImageSource.ResourceImage(R.drawable.ic_avatar_place_holder_24dp)));
              break;
            case 3:
              Uri uri2 = Uri.parse(dependencyValue);
              // This stream never emits on its own; only the item started with, the parsed Uri,
              // flows through, and the stream stays open.
              m.a.h_2<g.b.f_2<ElementDependencies2.ImageSource>> pickedImageFlowable = mapBitmap(m.a.h_2.u0().P0(uri2).v0(m.a.o0.a.c()).h0(new m.a.h0.k_2() {
                @Override
                public final m.a.y apply(Object obj) {
                  ElementDependencies elementDependencies = ElementDependencies.this;
                  p.g0.d.p_2.h(obj, "parsedUri");
                  return elementDependencies.imageLoader.getBlurredBitmapOption(obj, (int) width, (int) height).e();
                }
              }));
              p.g0.d.p_2.d(pickedImageFlowable, "Flowable.never<Uri>() //\u2026e()\n                    }");
              // There is no break after this case, so it runs on into default, which does nothing.
              imageSource.f = h.g.a.b.a(withFallback(pickedImageFlowable).v0(m.a.d0.c.a.a()), g.b.g_2.e(new ElementDependencies2.ImageSource.ResourceImage(R.drawable.ic_insert_photo)));
            default:
              break;
          }
          break;
        case 5:
          switch (ElementSwitchMaps.$SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$$$[sourceType.ordinal()]) {
            case 1:
            case 2:
              m.a.h_2 quoteIds = OptionFlowables.filterSome(this.quoteUseCases.getActiveQuotesInfo().p0((m.a.h0.k_2) new Function1Wrapper(ActiveQuoteAccessor.INSTANCE))).p0((m.a.h0.k_2) new Function1Wrapper(QuoteIdProperty.INSTANCE));

              QuoteFavoriteReference quoteFavoriteReference = new QuoteFavoriteReference(quotePreferenceRepository);
              h_2 favoriteFlowable = quoteIds.Y0((m.a.h0.k_2) new Function1Wrapper(quoteFavoriteReference)).p0((m.a.h0.k_2) FavoriteOptionMapper.INSTANCE);
              p.g0.d.p_2.d(favoriteFlowable, "quoteUseCases.getActiveQ\u2026Info(isFavorite).some() }");
              // Only quotes that are present are looked up; the switch follows the favourite state
              // of the latest quote id only.
              favoriteSource.f = h.g.a.b.c(favoriteFlowable, null, 1, null);
              break;
            case 3:
              throw new UnsupportedOperationException();
            default:
              break;
          }
          break;
        default:
          break;
      }
    }
    m.a.n0.b flowables = m.a.n0.b.a_4;
    // The combined stream emits only after all five sources have emitted at least once, then again
    // whenever any one of them emits.
    m.a.h_2<ElementDependencies2> flowable = m.a.h_2.u((m.a.h_2) quoteSource.f, (m.a.h_2) authorSource.f, (m.a.h_2) fontSource.f, (m.a.h_2) imageSource.f, (m.a.h_2) favoriteSource.f, new CombineFunction<>());
    p.g0.d.p_2.d(flowable, "Flowable.combineLatest(s\u2026on(t1, t2, t3, t4, t5) })");

    // Items reach subscribers on the Android main thread.
    h_2<ElementDependencies2> result = h.g.a.b.c(flowable, null, 1, null).W0(m.a.d0.c.a.a());
    p.g0.d.p_2.d(result, "Flowables.combineLatest(\u2026dSchedulers.mainThread())");
    return result;
  }

  private final m.a.h_2<g.b.f_2<ElementDependencies2.ImageSource>> mapBitmap(m.a.h_2<g.b.f_2<Bitmap>> flowable) {
    // Each bitmap option becomes a present image source even when the bitmap option itself is
    // empty.
    m.a.h_2<g.b.f_2<ElementDependencies2.ImageSource>> mapped = flowable.p0(BitmapSourceMapper.INSTANCE);
    p.g0.d.p_2.d(mapped, "map {\n      (ImageDepend\u2026)\n          .some()\n    }");
    return mapped;
  }

  private final m.a.h_2<g.b.f_2<ElementDependencies2.ImageSource>> withFallback(m.a.h_2<g.b.f_2<ElementDependencies2.ImageSource>> flowable) {
    // An error in the image stream is swapped for the broken-image icon and ends that source, so
    // the whole editor stream does not fail.
    m.a.h_2<g.b.f_2<ElementDependencies2.ImageSource>> withErrorItem = flowable.D0(g.b.g_2.e(new ElementDependencies2.ImageSource.ResourceImage(R.drawable.ic_broken_image_black_24dp)));
    p.g0.d.p_2.d(withErrorItem, "onErrorReturnItem(\n     \u2026            .some()\n    )");
    return withErrorItem;
  }
}
