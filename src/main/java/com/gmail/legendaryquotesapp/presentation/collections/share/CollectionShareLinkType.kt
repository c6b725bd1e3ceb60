/*
 * Lists the two kinds of collection share link: viewer and contributor.
 */
package com.gmail.legendaryquotesapp.presentation.collections.share

import androidx.annotation.Keep

@Keep
enum class CollectionShareLinkType {
  VIEWER,
  CONTRIBUTOR
}
