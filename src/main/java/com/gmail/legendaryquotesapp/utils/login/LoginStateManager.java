/*
 * Follows the user state and turns user transitions into profile-change requests. The constructor
 * maps the state stream to pairs of previous and current UserChange (uid plus anonymous flag),
 * shares it with replayingShare and subscribes once, so the latest pair stays cached until
 * dispose. loginUser waits for a pair going from a non-anonymous to an anonymous user;
 * changeUserProfile takes the first pair available and, on success, enqueues a
 * PROFILE_REQUEST_SYNC message. Both log and complete when a uid is missing, send through
 * RxKt.exponentialRetry and route failures through handleLoginError.
 */
package com.gmail.legendaryquotesapp.utils.login;

import com.gmail.legendaryquotesapp.services.messaging.content.ContentMessageHolder;
import com.gmail.legendaryquotesapp.services.messaging.userchange.UserChangePayload;

import arrow.core.Option;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.gmail.legendaryquotesapp.LogTag;
import app.MessageType;
import app.user.User;
import app.messaging.system.SystemMessenger;
import app.signout.RequestSender;
import app.user.merge.UserMergeSource;
import app.rx.RxKt;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;

public final class LoginStateManager implements Disposable {
    /**
     * Shared stream of (previous, current) pairs; either side may be null when the matching Option
     * was empty or there was no previous state.
     */
    private final Observable<Pair<UserChange, UserChange>> userIdChanges;
    private final RequestSender changeUserProfileUseCase;
    private final SystemMessenger systemMessagingUseCases;
    /**
     * Holds the constructor's permanent subscription; isDisposed and dispose act only on it.
     */
    private Disposable disposable;

    /**
     * When reportErrors is true, a failure enqueues a USER_CHANGED_RETRY message carrying both
     * users and isNewUser and then completes; when false, nothing is enqueued and the error passes
     * on.
     */
    private final Completable handleLoginError(final Completable completable, final UserChange previousUser, final UserChange currentUser, final boolean isNewUser, final boolean reportErrors) {
        // doOnError runs before onErrorResumeNext, so the message is enqueued before the error is
        // swallowed or rethrown.
        Completable result = completable.doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                if (reportErrors) {
                    SystemMessenger messenger = systemMessagingUseCases;
                    MessageType messageType = MessageType.USER_CHANGED_RETRY;
                    String previousUid = previousUser.getUid();
                    Boolean previousAnonymous = previousUser.isAnonymous();
                    String currentUid = currentUser.getUid();
                    // Callers reach this only after checking both uids, so a null here throws
                    // IllegalArgumentException inside the error handler.
                    if (currentUid == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }

                    SystemMessenger.SystemMessengerDefaults.enqueue(messenger, messageType, new UserChangePayload(previousUid, previousAnonymous, currentUid, currentUser.isAnonymous(), isNewUser), null, 4, null);
                }

            }
        }).onErrorResumeNext(new LoginStateManager.ErrorFallbackMapper(reportErrors));
        Intrinsics.checkNotNullExpressionValue(result, "doOnError {\n      if (no\u2026ror(it)\n        }\n      }");
        return result;
    }

    @Override
    public boolean isDisposed() {
        return this.disposable.isDisposed();
    }

    /**
     * Completes once the first matching transition has been handled; if userIdChanges ends with no
     * match, firstOrError fails with NoSuchElementException.
     */
    public final Completable loginUser(final boolean reportErrors) {
        // Because the shared stream replays its latest pair, a matching cached pair is handled at
        // once; otherwise the call waits for the next matching emission.
        Completable completable = this.userIdChanges.filter(LoginStateManager.UserChangeFilter.INSTANCE).firstOrError().flatMapCompletable(new Function<Pair<UserChange, UserChange>, CompletableSource>() {
            @Override
            public final CompletableSource apply(Pair<UserChange, UserChange> pair) {
                Completable result;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                final UserChange previousUser = pair.component1();
                final UserChange currentUser = pair.component2();
                // A missing user or uid only logs and completes, so no request is sent.
                if (previousUser == null || previousUser.getUid() == null || currentUser == null || currentUser.getUid() == null) {
                    result = Completable.fromAction(new LogoutInvalidChangeAction(previousUser, currentUser));
                } else {
                    // Sends both uids and anonymous flags with the new-user flag fixed at true,
                    // wrapped by RxKt.exponentialRetry with a count of 3.
                    Completable retryable = RxKt.exponentialRetry(changeUserProfileUseCase.send(previousUser.getUid(), previousUser.isAnonymous(), currentUser.getUid(), currentUser.isAnonymous(), true), 3);
                    // handleLoginError wraps the retrying Completable, so it sees only an error
                    // that gets past RxKt.exponentialRetry.
                    result = handleLoginError(retryable, previousUser, currentUser, true, reportErrors);
                }

                return result;
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "userIdChanges\n      .fil\u2026nError)\n        }\n      }");
        return completable;
    }

    /**
     * Sends the current transition whatever its kind; isNewUser goes both into the request and
     * into any retry payload.
     */
    public final Completable changeUserProfile(final boolean isNewUser, final boolean reportErrors) {
        // No filter here: the first pair taken is the replayed latest one when one is cached.
        Completable completable = this.userIdChanges.firstOrError().flatMapCompletable(new Function<Pair<UserChange, UserChange>, CompletableSource>() {
            @Override
            public final CompletableSource apply(Pair<UserChange, UserChange> pair) {
                Completable result;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                final UserChange previousUser = pair.component1();
                final UserChange currentUser = pair.component2();
                // Same null guard as loginUser, but logged as a login change.
                if (previousUser == null || previousUser.getUid() == null || currentUser == null || currentUser.getUid() == null) {
                    result = Completable.fromAction(new LoginInvalidChangeAction(previousUser, currentUser));
                } else {
                    // doOnComplete sits inside the retry wrapper, so the sync message is enqueued
                    // only after an attempt completes, never for a failed one.
                    Completable retryable = changeUserProfileUseCase.send(previousUser.getUid(), previousUser.isAnonymous(), currentUser.getUid(), currentUser.isAnonymous(), isNewUser).doOnComplete(new Action() {
                        @Override
                        public final void run() {
                            SystemMessenger.SystemMessengerDefaults.enqueue(systemMessagingUseCases, MessageType.PROFILE_REQUEST_SYNC, new ContentMessageHolder(), null, 4, null);
                        }
                    });
                    Intrinsics.checkNotNullExpressionValue(retryable, "changeUserProfileUseCase\u2026          )\n            }");
                    result = handleLoginError(RxKt.exponentialRetry(retryable, 3), previousUser, currentUser, isNewUser, reportErrors);
                }

                return result;
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "userIdChanges.firstOrErr\u2026nError)\n        }\n      }");
        return completable;
    }

    @Override
    public void dispose() {
        this.disposable.dispose();
    }


    /**
     * Predicate passing only pairs whose previous user is present and non-anonymous and whose
     * current user is present and anonymous.
     */
    static final class UserChangeFilter<T> implements Predicate {
        public static final UserChangeFilter INSTANCE = new UserChangeFilter();

        public final boolean isInvalidChange(Pair<UserChange, UserChange> pair) {
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            UserChange previousUser = pair.component1();
            UserChange currentUser = pair.component2();
            // E.g. (non-anonymous user, anonymous user) passes, while (anonymous, non-anonymous)
            // and (null, anonymous) do not.
            return previousUser != null && previousUser.isAnonymous() == false && currentUser != null && currentUser.isAnonymous() == true;
        }

        @Override
        public boolean test(Object pair) {
            return this.isInvalidChange((Pair)pair);
        }
    }

    /**
     * Logged when loginUser meets a pair with a missing user or uid; running it lets the
     * Completable complete normally.
     */
    static final class LogoutInvalidChangeAction implements Action {
        final UserChange previousUser;
        final UserChange currentUser;

        @Override
        public final void run() {
            timber.log.Timber.tag(LogTag.USER.getTag()).e("Invalid user change on logout. previousUser=" + previousUser + ", currentUser=" + currentUser);
        }

        LogoutInvalidChangeAction(UserChange previousUser, UserChange currentUser) {
            this.previousUser = previousUser;
            this.currentUser = currentUser;
        }
    }

    /**
     * Same log action, used by changeUserProfile.
     */
    static final class LoginInvalidChangeAction implements Action {
        final UserChange previousUser;
        final UserChange currentUser;

        @Override
        public final void run() {
            timber.log.Timber.tag(LogTag.USER.getTag()).e("Invalid user change on login. previousUser=" + previousUser + ", currentUser=" + currentUser);
        }

        LoginInvalidChangeAction(UserChange previousUser, UserChange currentUser) {
            this.previousUser = previousUser;
            this.currentUser = currentUser;
        }
    }

    /**
     * Copies a User's uid and anonymous flag into a UserChange.
     */
    static final class UserOptionToUserMapper extends Lambda<UserChange> implements Function1<User, UserChange> {
        public static final UserOptionToUserMapper INSTANCE = new UserOptionToUserMapper();

        @Override
        public final UserChange invoke(User it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new UserChange(it.getUid(), it.isAnonymous());
        }

        UserOptionToUserMapper() {
            super(1);
        }
    }

    /**
     * Maps an Option of User to an Option of UserChange; an empty Option stays empty.
     */
    static final class UserOptionMapper<T, R> implements Function {
        public static final UserOptionMapper INSTANCE = new UserOptionMapper();

        public final Option<UserChange> apply(Option<? extends User> userOption) {
            Intrinsics.checkNotNullParameter(userOption, "userOption");
            return userOption.map((Function1)UserOptionToUserMapper.INSTANCE);
        }

        @Override
        public Object apply(Object userOption) {
            return this.apply((Option)userOption);
        }
    }

    /**
     * Turns a StateChange into a (previous, now) pair, using null for a missing previous state and
     * for an empty Option on either side.
     */
    static final class UserStateChangeMapper<T, R> implements Function {
        public static final UserStateChangeMapper INSTANCE = new UserStateChangeMapper();

        public final Pair<UserChange, UserChange> apply(StateChange<Option<UserChange>> userStateChange) {
            Intrinsics.checkNotNullParameter(userStateChange, "userStateChange");
            Option previous = userStateChange.getPrevious();
            return TuplesKt.to(previous != null ? (UserChange)previous.orNull() : null, ((UserChange)userStateChange.getNow().orNull()));
        }

        @Override
        public Object apply(Object userStateChange) {
            return this.apply((StateChange)userStateChange);
        }
    }

    /**
     * Resume function for handleLoginError: completeOnError true swallows the error by completing,
     * false re-emits the same Throwable.
     */
    static final class ErrorFallbackMapper<T, R> implements Function<Throwable, CompletableSource> {
        final boolean completeOnError;

        @Override
        public final CompletableSource apply(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "it");
            return this.completeOnError ? Completable.complete() : Completable.error(error);
        }

        ErrorFallbackMapper(boolean completeOnError) {
            this.completeOnError = completeOnError;
        }
    }

    /**
     * Builds the user-state pipeline and subscribes to it at once, so pairs are cached from the
     * moment the manager exists.
     */
    public LoginStateManager(UserMergeSource userUseCases, RequestSender changeUserProfileUseCase, SystemMessenger systemMessagingUseCases) {
        Intrinsics.checkNotNullParameter(userUseCases, "userUseCases");
        Intrinsics.checkNotNullParameter(changeUserProfileUseCase, "changeUserProfileUseCase");
        Intrinsics.checkNotNullParameter(systemMessagingUseCases, "systemMessagingUseCases");
        this.changeUserProfileUseCase = changeUserProfileUseCase;
        this.systemMessagingUseCases = systemMessagingUseCases;
        // Already-disposed placeholder, replaced a few lines below by the live subscription.
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkNotNullExpressionValue(disposed, "Disposables.disposed()");
        this.disposable = disposed;
        Observable userOptions = userUseCases.getUserState().toObservable().map(LoginStateManager.UserOptionMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(userOptions, "userUseCases.userChanges\u2026.uid, it.isAnonymous) } }");
        // Wraps the Options as StateChange values and flattens each to a nullable (previous, now)
        // pair.
        Observable userStateChanges = StateChangesKt.asRxStateChanges$default(userOptions, false, 1, null).map(LoginStateManager.UserStateChangeMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(userStateChanges, "userUseCases.userChanges\u2026Change.now.orNull()\n    }");
        // replayingShare shares one upstream subscription and replays the last pair to each new
        // subscriber, which loginUser and changeUserProfile rely on.
        this.userIdChanges = com.jakewharton.rx.ReplayingShareKt.replayingShare(userStateChanges);
        // This empty subscription keeps the shared stream connected, so the last pair stays cached
        // even while no request is running.
        Disposable subscription = this.userIdChanges.subscribe();
        Intrinsics.checkNotNullExpressionValue(subscription, "userIdChanges.subscribe()");
        this.disposable = subscription;
    }
}
