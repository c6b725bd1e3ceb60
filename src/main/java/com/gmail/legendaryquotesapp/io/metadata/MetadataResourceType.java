/*
 * Resource kinds whose timestamps are tracked; each constant's name is stored as text.
 */
package com.gmail.legendaryquotesapp.io.metadata;

import androidx.annotation.Keep;

@Keep
public enum MetadataResourceType {
  AUTHOR,
  CATEGORY;
}
