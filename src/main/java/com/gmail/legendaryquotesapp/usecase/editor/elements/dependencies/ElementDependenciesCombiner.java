/*
 * Turns an editor element's dependency JSON into one stream of ElementDependencyValues.
 * observeElementDependencies asks DependencyParser for the value types of each element kind and
 * keeps, per kind, the one with the lowest index. That choice replaces one of five sources (quote,
 * author, font, image, favourite) with a stream from the quote view model, font repository, image
 * loader or favourite DAO. Sources for kinds that are not named stay a single None, and
 * combineLatest joins all five. The image branches use mapBitmap to wrap loaded bitmaps and
 * withFallback to turn load errors into a broken-image icon.
 */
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
import app.util.OptionUtilsKt;

import java.util.Iterator;
import java.util.Map;

import com.google.gson.JsonObject;
import io.reactivex.Flowable;

/**
 * Combines the quote, author, font, image and favourite state that the editor's elements depend on
 * into a single stream.
 */
public final class ElementDependenciesCombiner {

  /**
   * Collaborators that the source streams are built from; observeElementDependencies only reads
   * them.
   */
  private final QuotesViewModel quoteUseCases;
  private final FavoriteQuoteDao quotePreferenceRepository;
  private final FontRepository fontsRepository;
  private final ImageLoader imageLoader;
  private final DependencyParser dependencyParser;

  /**
   * Each argument is checked and a null one is rejected with an exception before any field is set.
   */
  public ElementDependenciesCombiner(QuotesViewModel quoteUseCases, FavoriteQuoteDao quotePreferenceRepository,
                             FontRepository fontsRepository, ImageLoader imageLoader, DependencyParser dependencyParser) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(quoteUseCases, "quoteUseCases");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(quotePreferenceRepository, "quotePreferenceRepository");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fontsRepository, "fontsRepository");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(dependencyParser, "dependencyParser");
    this.quoteUseCases = quoteUseCases;
    this.quotePreferenceRepository = quotePreferenceRepository;
    this.fontsRepository = fontsRepository;
    this.imageLoader = imageLoader;
    this.dependencyParser = dependencyParser;
  }

  /**
   * Width and height are cut to ints for the blurred bitmap loads, so 320.9 becomes 320. A value
   * type that a kind does not accept throws UnsupportedOperationException here while the stream is
   * being built, not later on subscription.
   */
  public Flowable<ElementDependencyValues> observeElementDependencies(JsonObject dependencies, float width, float height) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(dependencies, "dependencies");
    // For each element kind, the value types it lists, each with a string value, such as the URI
    // that the font and picked-image branches parse.
    Map<ElementKind, Map<ElementValueType, String>> map = dependencyParser.parseDependencies(dependencies);

    // Each source sits in a Ref holder so that a later switch branch can replace it. A kind
    // missing from the map keeps Flowable.just(None), which emits once, so combineLatest can still
    // fire without that kind.
    kotlin.jvm.internal.Ref.ObjectRef quoteSource = new kotlin.jvm.internal.Ref.ObjectRef<>();
    arrow.core.None none = arrow.core.None.INSTANCE;
    Flowable quoteSource2 = Flowable.just(none);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(quoteSource2, "Flowable.just(None)");
    quoteSource.element = quoteSource2;

    kotlin.jvm.internal.Ref.ObjectRef authorSource = new kotlin.jvm.internal.Ref.ObjectRef<>();
    Flowable authorSource2 = Flowable.just(none);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(authorSource2, "Flowable.just(None)");
    authorSource.element = authorSource2;

    kotlin.jvm.internal.Ref.ObjectRef fontSource = new kotlin.jvm.internal.Ref.ObjectRef<>();
    Flowable fontSource2 = Flowable.just(none);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(fontSource2, "Flowable.just(None)");
    fontSource.element = fontSource2;

    kotlin.jvm.internal.Ref.ObjectRef imageSource = new kotlin.jvm.internal.Ref.ObjectRef<>();
    Flowable imageSource2 = Flowable.just(none);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(imageSource2, "Flowable.just(None)");
    imageSource.element = imageSource2;

    kotlin.jvm.internal.Ref.ObjectRef favoriteSource = new kotlin.jvm.internal.Ref.ObjectRef<>();
    Flowable favoriteSource2 = Flowable.just(none);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(favoriteSource2, "Flowable.just(None)");
    favoriteSource.element = favoriteSource2;

    for (Map.Entry<ElementKind, Map<ElementValueType, String>> entry : map.entrySet()) {
      // the value type with the lowest priority number decides where the element's data comes from
      Iterator<Map.Entry<ElementValueType, String>> iterator = entry.getValue().entrySet().iterator();
      // Holds the winning entry; it stays null only when the kind lists no value types.
      Map.Entry<ElementValueType, String> minEntry;
      if (!iterator.hasNext()) {
        minEntry = null;
      } else {
        minEntry = iterator.next();
        if (iterator.hasNext()) {
          int minPriority = minEntry.getKey().getIndex();
          do {
            Map.Entry<ElementValueType, String> candidate = iterator.next();
            int priority = candidate.getKey().getIndex();
            // The strict comparison keeps the earlier entry on a tie; with indices 2, 0, 0 the
            // first entry with index 0 wins.
            if (minPriority > priority) {
              minEntry = candidate;
              minPriority = priority;
            }
          } while (iterator.hasNext());
        }
      }
      // A kind with an empty value-type map falls back to DEFAULT paired with a null value.
      kotlin.Pair<ElementValueType, String> source = minEntry != null ? new kotlin.Pair<>(minEntry.getKey(), minEntry.getValue()) : kotlin.TuplesKt.to(ElementValueType.DEFAULT, null);
      ElementValueType sourceType = source.component1();
      String dependencyValue = source.component2();
      ElementKind key = entry.getKey();
      // The switch map turns the kind's ordinal into a case number. Cases 1 to 5 fill the quote,
      // author, font, image and favourite sources in that order, and any other kind is ignored.
      switch (ElementSwitchMaps.$SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementKind[key.ordinal()]) {
        case 1:
          switch (ElementSwitchMaps.$SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType[sourceType.ordinal()]) {
            case 1:
            case 2:
              // Value types 1 and 2 both follow the active quote, so this source re-emits whenever
              // the view model's active quotes change.
              quoteSource.element = this.quoteUseCases.getActiveQuotes().map((io.reactivex.functions.Function) new Function1Wrapper(ActiveQuoteProperty.INSTANCE));
              kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(quoteSource.element, "quoteUseCases.getActiveQ\u2026eQuotesInfo::activeQuote)");
              break;
            case 3:
              // Value type 3 is refused for this kind while the stream is being built.
              throw new UnsupportedOperationException();
            default:
              break;
          }
          break;
        case 2:
          switch (ElementSwitchMaps.$SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$[sourceType.ordinal()]) {
            case 1:
            case 2:
              // Same active-quote stream as the quote source, narrowed to the quote's author.
              Flowable authorSource3 = this.quoteUseCases.getActiveQuotes().map(ActiveQuoteAuthorMapper.INSTANCE);
              kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(authorSource3, "quoteUseCases.getActiveQ\u2026uote.map(Quote::author) }");
              authorSource.element = authorSource3;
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
              // The dependency value is read as the font's URI. Only value type 1 is accepted
              // here; every other type throws.
              Uri uri = Uri.parse(dependencyValue);
              kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(dependencyValue)");

              // If the font lookup ends empty, None is emitted instead. cache lets later
              // subscribers reuse the one lookup rather than repeat it.
              Flowable fontFlowable = fontRepository.getFont(uri).map((io.reactivex.functions.Function) new Function1Wrapper(FontProperty.INSTANCE)).map((io.reactivex.functions.Function) new Function1Wrapper(ToOptionFunction.INSTANCE)).toSingle(arrow.core.None.INSTANCE).cache().toFlowable();
              kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(fontFlowable, "fontsRepository.getFont(\u2026            .toFlowable()");
              fontSource.element = fontFlowable;
              break;
            default:
              throw new UnsupportedOperationException();
          }
          break;
        case 4:
          switch (ElementSwitchMaps.$SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$$[sourceType.ordinal()]) {
            case 1:
              // A fixed insert-photo icon; it still passes through withFallback, like the other
              // image sources.
              Flowable imageSourceFlowable = io.reactivex.Flowable.just(arrow.core.OptionKt.some(new ElementDependencyValues.ImageSource.ResourceImage(R.drawable.ic_insert_photo)));
              kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(imageSourceFlowable, "Flowable.just(\n         \u2026  .some()\n              )");
              imageSource.element = withFallback(imageSourceFlowable);
              break;
            case 2:
              Flowable imageSourceFlowable2 = this.quoteUseCases.getActiveQuotes().map((io.reactivex.functions.Function) ActiveQuoteImageMapper.INSTANCE);
              kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(imageSourceFlowable2, "quoteUseCases.getActiveQ\u2026:image)\n                }");
              // Blurred loads run on the io scheduler. switchMapSingle drops a load that is still
              // running when a newer active-quote image arrives, so an old bitmap never overwrites
              // a newer one.
              io.reactivex.Flowable<arrow.core.Option<ElementDependencyValues.ImageSource>> authorImageFlowable = mapBitmap(OptionUtilsKt.filterSomeFlowable(imageSourceFlowable2).observeOn(io.reactivex.schedulers.Schedulers.io()).switchMapSingle(new io.reactivex.functions.Function() {
                @Override
                public final io.reactivex.Single apply(Object obj) {
                  ElementDependenciesCombiner elementDependencies = ElementDependenciesCombiner.this;
                  return elementDependencies.imageLoader.getBlurredBitmapOption(obj, (int) width, (int) height);
                }
              }));
              kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(authorImageFlowable, "quoteUseCases.getActiveQ\u2026      )\n                }");
              // replayingShare gives new subscribers the avatar placeholder until the first bitmap
              // arrives and the latest bitmap after that. Results are delivered on the main
              // thread.
              imageSource.element = com.jakewharton.rx.ReplayingShareKt.replayingShare(withFallback(authorImageFlowable).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), arrow.core.OptionKt.some(new ElementDependencyValues.ImageSource.ResourceImage(R.drawable.ic_avatar_place_holder_24dp)));
              break;
            case 3:
              Uri uri2 = Uri.parse(dependencyValue);
              // never().startWith emits the picked URI once and never completes, so this source
              // stays open for as long as the combined stream is subscribed.
              io.reactivex.Flowable<arrow.core.Option<ElementDependencyValues.ImageSource>> pickedImageFlowable = mapBitmap(io.reactivex.Flowable.<Uri>never().startWith(uri2).observeOn(io.reactivex.schedulers.Schedulers.io()).flatMapSingle(new io.reactivex.functions.Function() {
                @Override
                public final io.reactivex.Single apply(Object obj) {
                  ElementDependenciesCombiner elementDependencies = ElementDependenciesCombiner.this;
                  kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(obj, "parsedUri");
                  // cache keeps the blurred bitmap so that resubscribing does not decode the image
                  // again.
                  return elementDependencies.imageLoader.getBlurredBitmapOption(obj, (int) width, (int) height).cache();
                }
              }));
              kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(pickedImageFlowable, "Flowable.never<Uri>() //\u2026e()\n                    }");
              // Until the picked image is loaded, subscribers see the insert-photo icon.
              imageSource.element = com.jakewharton.rx.ReplayingShareKt.replayingShare(withFallback(pickedImageFlowable).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), arrow.core.OptionKt.some(new ElementDependencyValues.ImageSource.ResourceImage(R.drawable.ic_insert_photo)));
            default:
              break;
          }
          break;
        case 5:
          switch (ElementSwitchMaps.$SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$$$[sourceType.ordinal()]) {
            case 1:
            case 2:
              // The active quote's id, taken only from emissions that carry a quote.
              io.reactivex.Flowable quoteIds = OptionUtilsKt.filterSomeFlowable(this.quoteUseCases.getActiveQuotes().map((io.reactivex.functions.Function) new Function1Wrapper(ActiveQuoteAccessor.INSTANCE))).map((io.reactivex.functions.Function) new Function1Wrapper(QuoteIdProperty.INSTANCE));

              QuoteFavoriteReference quoteFavoriteReference = new QuoteFavoriteReference(quotePreferenceRepository);
              // switchMap drops the favourite query of the previous quote when the active quote
              // changes, then wraps the flag in an Option.
              Flowable favoriteFlowable = quoteIds.switchMap((io.reactivex.functions.Function) new Function1Wrapper(quoteFavoriteReference)).map((io.reactivex.functions.Function) FavoriteOptionMapper.INSTANCE);
              kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(favoriteFlowable, "quoteUseCases.getActiveQ\u2026Info(isFavorite).some() }");
              // Shares one favourite query among subscribers, and a late subscriber gets the last
              // state at once.
              favoriteSource.element = com.jakewharton.rx.ReplayingShareKt.replayingShare(favoriteFlowable);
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
    io.reactivex.rxkotlin.Flowables flowables = io.reactivex.rxkotlin.Flowables.INSTANCE;
    // Emits nothing until each of the five sources has emitted; after that it emits on every
    // emission of any source, pairing it with the latest values of the others.
    io.reactivex.Flowable<ElementDependencyValues> flowable = io.reactivex.Flowable.combineLatest((io.reactivex.Flowable) quoteSource.element, (io.reactivex.Flowable) authorSource.element, (io.reactivex.Flowable) fontSource.element, (io.reactivex.Flowable) imageSource.element, (io.reactivex.Flowable) favoriteSource.element, new CombineFunction<>());
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(flowable, "Flowable.combineLatest(s\u2026on(t1, t2, t3, t4, t5) })");

    // Every caller shares one subscription to the five sources and receives the last combined
    // value on subscribing. The subscription is made on the main thread.
    Flowable<ElementDependencyValues> result = com.jakewharton.rx.ReplayingShareKt.replayingShare(flowable).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(result, "Flowables.combineLatest(\u2026dSchedulers.mainThread())");
    return result;
  }

  /**
   * Each Option of a bitmap is turned into an Option of an image source by BitmapSourceMapper.
   */
  private final io.reactivex.Flowable<arrow.core.Option<ElementDependencyValues.ImageSource>> mapBitmap(io.reactivex.Flowable<arrow.core.Option<Bitmap>> flowable) {
    io.reactivex.Flowable<arrow.core.Option<ElementDependencyValues.ImageSource>> mapped = flowable.map(BitmapSourceMapper.INSTANCE);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(mapped, "map {\n      (ImageDepend\u2026)\n          .some()\n    }");
    return mapped;
  }

  private final io.reactivex.Flowable<arrow.core.Option<ElementDependencyValues.ImageSource>> withFallback(io.reactivex.Flowable<arrow.core.Option<ElementDependencyValues.ImageSource>> flowable) {
    // An error from the image stream becomes a single broken-image icon and the stream then
    // completes, so the error never reaches combineLatest.
    io.reactivex.Flowable<arrow.core.Option<ElementDependencyValues.ImageSource>> withErrorItem = flowable.onErrorReturnItem(arrow.core.OptionKt.some(new ElementDependencyValues.ImageSource.ResourceImage(R.drawable.ic_broken_image_black_24dp)));
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(withErrorItem, "onErrorReturnItem(\n     \u2026            .some()\n    )");
    return withErrorItem;
  }
}
