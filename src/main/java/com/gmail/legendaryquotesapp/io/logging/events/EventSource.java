/*
 * Lists the places in the app that an event can come from. @Keep retains the constant names during
 * code shrinking.
 */
package com.gmail.legendaryquotesapp.io.logging.events;

import androidx.annotation.Keep;

@Keep
public enum EventSource {

  WIDGET,
  ONBOARDING,
  HOME,
  CUSTOMISATION,
  FAVORITE, WIDGET_PREVIEW, SHARE,
  EXPLORE,
  BILLING,
  AUTHOR_INFO, PROFILE,
  NOTE_MODIFICATION;

}
