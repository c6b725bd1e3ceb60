package com.gmail.legendaryquotesapp.services.messaging.dispatch.profile;

import com.gmail.legendaryquotesapp.services.messaging.content.UserProfileUpdateMessage;
import app.user.User;

import arrow.core.Option;

import io.reactivex.functions.Predicate;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a user/token pair only when the profile version differs from the message's new version
 * and the token differs from the requesting instance id.
 */
final class ProfileChangeFilter<T> implements Predicate<Pair<? extends Option<? extends User>, ? extends Option<String>>> {

  @Override
   public boolean test(Pair<? extends Option<? extends User>, ? extends Option<String>> pair) {
    Option userOption = (Option) pair.component1();
        Option tokenOption = (Option) pair.component2();

        // Stays null with no user or no profile version, which differs from any non-null new
        // version.
        String userVersion = null;

        // Check if we have a valid user with a profile version
        if (userOption != null) {
            User user = (User) userOption.orNull();
            if (user != null && user.getProfileVersion() != null) {
                userVersion = user.getProfileVersion();
            }
        }

        // If the fetched version is already the same as the message, no update needed
        if (Intrinsics.areEqual(userVersion, message.getNewVersion())) {
            return false;
        }

        // Check the instance ID to ensure the message isn't from the same device
        String instanceId = (String) tokenOption.orNull();
        // With no token the device can't be matched, so the update is accepted.
        if (instanceId != null) {
            return !Intrinsics.areEqual(instanceId, message.getRequestingInstanceId());
        }

        return true;
  }
  ProfileChangeFilter(UserProfileUpdateMessage message) {
   this.message = message;
  }
  private final UserProfileUpdateMessage message;
}
