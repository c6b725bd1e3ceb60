/*
 * Two login providers; @Keep preserves the enum under code shrinking.
 */
package com.gmail.legendaryquotesapp.utils.login;

import androidx.annotation.Keep;

@Keep
public enum LoginProvider {
    ANONYMOUS,
    GOOGLE;
}
