package app.signout;

import io.reactivex.Completable;

/**
 * Sends the change of the signed-in user: from the previous uid (and whether it was anonymous) to
 * the new one; the returned Completable does the work when subscribed.
 */
public interface RequestSender {
    Completable send(String anonymousId, Boolean completed, String toUid, boolean keepQuotes, boolean firstSignIn);
}
