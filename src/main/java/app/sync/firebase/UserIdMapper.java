package app.sync.firebase;

import app.user.User;
import g.b.f_2;
import g.b.i_2;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

// Extract user ID from logged in user or crash.
final class UserIdMapper implements Function<f_2<? extends User>, String> {
    public static final UserIdMapper INSTANCE = new UserIdMapper();

    UserIdMapper() {
    }

    @Override
    public final String apply(@NotNull f_2<? extends User> userOption) {
        Intrinsics.checkParameterIsNotNull(userOption, "userOption");
        if (!(userOption instanceof i_2)) {
            throw new IllegalStateException("Expected a logged in user to sync data.");
        }
        // Cast is needed because the option's payload is returned untyped.
        return ((User) ((i_2) userOption).g()).getUid();
    }
}
