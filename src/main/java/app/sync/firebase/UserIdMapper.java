/*
 * Maps a user Option to that user's uid and fails the stream when the Option is empty.
 */
package app.sync.firebase;

import app.user.User;
import arrow.core.Option;
import arrow.core.Some;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

// Extract user ID from logged in user or crash.
final class UserIdMapper implements Function<Option<? extends User>, String> {
    /**
     * Shared instance with no state, used as the map step in QuotesSync.sync.
     */
    public static final UserIdMapper INSTANCE = new UserIdMapper();

    UserIdMapper() {
    }

    @Override
    public final String apply(@NotNull Option<? extends User> userOption) {
        // A null Option throws here, before the Some test.
        Intrinsics.checkParameterIsNotNull(userOption, "userOption");
        if (!(userOption instanceof Some)) {
            throw new IllegalStateException("Expected a logged in user to sync data.");
        }
        return ((User) ((Some) userOption).getT()).getUid();
    }
}
