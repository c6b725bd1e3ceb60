/*
 * Empty final class with no members, state or behavior.
 */
package com.gmail.legendaryquotesapp.services.messaging.content;

public final class ContentMessageHolder {
}
