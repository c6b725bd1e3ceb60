/*
 * Immutable value pairing a ProjectIntent with an optional SKU string, with value equality and
 * hashing; ShareProjectState keeps a list of these.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import com.gmail.legendaryquotesapp.io.editor.ProjectIntent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareProjectIntent {
  private final ProjectIntent intent;

  /**
   * May be null; the default constructor sets it to null.
   */
  private final String requiredSku;

  public final ProjectIntent getIntent() {
    return this.intent;
  }

  public final String getRequiredSku() {
    return this.requiredSku;
  }

  public ShareProjectIntent(final ProjectIntent intent, final String requiredSku) {
    Intrinsics.checkParameterIsNotNull(intent, "intent");
    this.intent = intent;
    this.requiredSku = requiredSku;
  }

  /**
   * Bit 2 of mask replaces requiredSku with null, so passing only the intent builds one with no
   * SKU.
   */
  public ShareProjectIntent(ProjectIntent intent, String requiredSku, int mask, DefaultConstructorMarker marker) {
    this(intent, (mask & 2) != 0 ? null : requiredSku);
  }

  /**
   * Equal when both intent and SKU are equal; two null SKUs match.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ShareProjectIntent) {
        ShareProjectIntent shareIntent = (ShareProjectIntent)other;
        if (Intrinsics.areEqual(this.intent, shareIntent.intent) && Intrinsics.areEqual(this.requiredSku, shareIntent.requiredSku)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Computed as intentHash * 31 + skuHash, with a null SKU counting as 0.
   */
  @Override
  public int hashCode() {
    ProjectIntent currentIntent = this.intent;
    int result = (currentIntent != null ? currentIntent.hashCode() : 0) * 31;
    String sku = this.requiredSku;
    return result + (sku != null ? sku.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ShareProjectIntent(intent=" + this.intent + ", requiredSku=" + this.requiredSku + ")";
  }
}
