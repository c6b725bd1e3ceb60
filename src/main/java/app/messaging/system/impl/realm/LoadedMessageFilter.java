/*
 * Predicate that keeps a Realm message only while it is still valid and already loaded. It rejects
 * objects that were deleted or are not yet available.
 */
package app.messaging.system.impl.realm;

import io.reactivex.functions.Predicate;

final class LoadedMessageFilter<T> implements Predicate<SystemMessageRealm> {
    public static final LoadedMessageFilter INSTANCE = new LoadedMessageFilter<>();

    LoadedMessageFilter() {
    }

    @Override
    public final boolean test(SystemMessageRealm systemMessageRealm) {
        return systemMessageRealm.isValid() && systemMessageRealm.isLoaded();
    }
}
