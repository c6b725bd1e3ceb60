/*
 * RxJava predicate on an (updated, notificationsEnabled) pair that passes only when both values
 * are true; it is shared as one stateless INSTANCE.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.notification;

import io.reactivex.functions.Predicate;

import kotlin.Pair;

final class ConversationUpdateFilter implements Predicate<Pair<Boolean, Boolean>> {

    @Override
    public final boolean test(Pair<Boolean, Boolean> pair) {
        Boolean isUpdated = pair.component1();
        Boolean isNotificationsEnabled = pair.component2();
        // Both Booleans are unboxed; for example, (true, false) and (false, true) both return
        // false.
        if (isUpdated) {
            if (isNotificationsEnabled) {
                return true;
            }
        }

        return false;
    }

    ConversationUpdateFilter() {

    }

    public static final ConversationUpdateFilter INSTANCE = new ConversationUpdateFilter();
}
