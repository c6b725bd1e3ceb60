/*
 * Writes the negated notification preference into the builder's showNotificationSwitch flag.
 * ContactViewModel registers INSTANCE for its one-time preference read.
 */
package com.gmail.legendaryquotesapp.presentation.modals.contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NotificationSwitchReducer extends Lambda<Unit>
        implements Function2<ContactViewState.Builder, Boolean, Unit> {
    public static final NotificationSwitchReducer INSTANCE = new NotificationSwitchReducer();

    NotificationSwitchReducer() {
        super(2);
    }

    public final void applyNotificationSwitch(ContactViewState.Builder builder, Boolean show) {
        // The Boolean is unboxed, so a null value throws NullPointerException.
        builder.setShowNotificationSwitch(show);
    }

    @Override
    public Unit invoke(ContactViewState.Builder builder, Boolean show) {
        applyNotificationSwitch(builder, show);
        return Unit.INSTANCE;
    }
}
