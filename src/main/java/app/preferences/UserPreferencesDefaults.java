/*
 * Immutable value that pairs a list of favorite category ids with a notifications flag; equality
 * and hashing use both fields.
 */
package app.preferences;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserPreferencesDefaults {

	private final List<String> favoriteCategoryIds;

	private final boolean notificationsEnabled;

	public UserPreferencesDefaults(List<String> favoriteCategoryIds, boolean notificationsEnabled) {
		// Stores the caller's list reference as it is, so later changes to that list show through
		// this object and its hash.
		this.favoriteCategoryIds = favoriteCategoryIds;
		this.notificationsEnabled = notificationsEnabled;
	}

	public final List<String> getFavoriteCategoryIds() {
		return this.favoriteCategoryIds;
	}

	public final boolean isNotificationsEnabled() {
		return this.notificationsEnabled;
	}

	@Override
	public boolean equals(Object other) {
		if(this != other) {
			if(other instanceof UserPreferencesDefaults) {
				UserPreferencesDefaults defaults = (UserPreferencesDefaults)other;
				// Lists match by List.equals, meaning the same ids in the same order, and two null
				// lists count as equal.
				if(Intrinsics.areEqual(this.favoriteCategoryIds, defaults.favoriteCategoryIds) && this.notificationsEnabled == defaults.notificationsEnabled) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		List<String> ids = this.favoriteCategoryIds;
		// Example: a list hash of h with enabled true gives h*31 + 1. A null list contributes 0,
		// so a null list with false hashes to 0.
		int result = (ids != null?ids.hashCode():0) * 31;
		boolean enabled = this.notificationsEnabled;
		int enabledHash = enabled?1:0;
		return result + enabledHash;
	}

	@Override
	public String toString() {
		return "UserPreferencesDefaults(favoriteCategoryIds=" + this.favoriteCategoryIds + ", isNotificationsEnabled=" + this.notificationsEnabled + ")";
	}
}
