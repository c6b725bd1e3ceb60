/*
 * Hook key whose listeners receive ImageLoadHookData: an image source paired with its target
 * ImageView.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home.quotes;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class AuthorImageLoadHookEvent extends ModularAdapterBase<ImageLoadHookData> {
  public AuthorImageLoadHookEvent() {
    super();
  }
}
