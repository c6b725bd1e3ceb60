/*
 * Predicate on tip exit events: it keeps those whose caller id equals QUOTE_CONTENT's string form,
 * the id HomeFragment sends with openObleLia, so exits of tips opened elsewhere are ignored.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage;
import com.gmail.legendaryquotesapp.presentation.screens.oblelia.ObleLiaActivity;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class ObleLiaActivityFilter<T> implements Predicate<ObleLiaActivity.Launcher.ExitObleLiaSlide> {
   public static final ObleLiaActivityFilter INSTANCE = new ObleLiaActivityFilter<>();

   public final boolean test(ObleLiaActivity.Launcher.ExitObleLiaSlide it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // A null caller id compares unequal and is dropped.
      return Intrinsics.areEqual(it.getCallerId(), HomeScreenPage.QUOTE_CONTENT.toString());
   }
}
