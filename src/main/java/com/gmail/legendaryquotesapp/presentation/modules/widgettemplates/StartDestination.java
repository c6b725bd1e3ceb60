/*
 * Possible entry routes for the widget templates screen.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

public enum StartDestination {
    HOME,
    WIDGET_DEPLOY;
}
