/*
 * Kotlin property reference that reads activeWallpaperUri from a QuoteInfoViewState, for code that
 * takes a KProperty1 instead of calling the getter itself.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo;

import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoViewState;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ActiveWallpaperUriReference extends PropertyReference1 {
  /**
   * One shared instance; the class has no fields, so a single object can serve every caller.
   */
  public static final KProperty1 instance = new ActiveWallpaperUriReference();

  @Override
  public Object get(Object receiver) {
    return ((QuoteInfoViewState) receiver).getActiveWallpaperUri();
  }

  @Override
  public String getName() {
    return "activeWallpaperUri";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(QuoteInfoViewState.class);
  }

  @Override
  public String getSignature() {
    // JVM getter signature, which shows the getter returns an RxJava Flowable, so get yields a
    // stream and not a plain URI.
    return "getActiveWallpaperUri()Lio/reactivex/Flowable;";
  }
}
