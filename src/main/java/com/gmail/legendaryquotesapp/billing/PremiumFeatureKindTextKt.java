/*
 * Maps each premium feature kind to the string resource that explains why it needs premium, and
 * resolves that resource to text through a Context.
 */
package com.gmail.legendaryquotesapp.billing;

import android.content.Context;

import com.gmail.legendaryquotesapp.R;

import kotlin.NoWhenBranchMatchedException;

public final class PremiumFeatureKindTextKt {
  public static final String descriptionText(PremiumFeatureKind kind, Context context) {
    // A null kind fails inside the switch in descriptionResId before any resource lookup happens.
    String description = context.getString(descriptionResId(kind));
    return description;
  }

  public static final int descriptionResId(PremiumFeatureKind kind) {
    int resId;
    switch(kind) {
      case ADD_DISCOVERED_QUOTE_TO_FAVORITES:
        resId = R.string.premium_feature_rationale_message_discovered_add_to_favorites;
        break;
      case ADD_QUOTE_NOTE:
        resId = R.string.premium_feature_rationale_message_add_note;
        break;
      case PIN_QUOTE:
        resId = R.string.premium_feature_rationale_message_pin;
        break;
      case COPY_QUOTE_TEXT_TO_CLIPBOARD:
        resId = R.string.premium_feature_rationale_message_clipboard;
        break;
      case WIDGET_TEMPLATES_EDITOR:
        resId = R.string.premium_feature_rationale_message_widget_templates;
        break;
      // This branch is unreachable for the five current constants. A constant added to
      // PremiumFeatureKind without a matching case here throws NoWhenBranchMatchedException at run
      // time.
      default:
        throw new NoWhenBranchMatchedException();
    }

    return resId;
  }
}
