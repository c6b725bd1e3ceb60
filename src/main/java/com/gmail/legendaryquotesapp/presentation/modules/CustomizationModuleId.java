/*
 * Two module identifiers, WIDGET_TEMPLATES and CONTENT; @Keep stops code shrinking from removing
 * or renaming them.
 */
package com.gmail.legendaryquotesapp.presentation.modules;

import androidx.annotation.Keep;

@Keep
public enum CustomizationModuleId {
    WIDGET_TEMPLATES, CONTENT
}
