/*
 * Names the favorites tabs; their toString names serve as disabled tab ids.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import androidx.annotation.Keep;

@Keep
public enum FavoriteModuleId {
  QUOTES,
  WEEKLY_TIPS
}
