/*
 * A contributor that sets the builder's page to a fixed value, or leaves the builder untouched
 * when that value is null. The view model seeds its page subject with a null instance, so the
 * first state keeps the default page.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class SetScreenPageAction implements Contributor {
  final Object initialPage;

  public SetScreenPageAction(Object initialPage) {
    this.initialPage = initialPage;
  }

  @Override
  public void contribute(com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder stateBuilder) {
    Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
    // Null means no change; for example, the builder keeps QUOTE_CONTENT.
    if (initialPage != null) {
      Object obj = initialPage;
      ((HomeViewState.HomeViewStateBuilder) stateBuilder).setSelectedPage((HomeScreenPage) obj);
    }
  }
}
