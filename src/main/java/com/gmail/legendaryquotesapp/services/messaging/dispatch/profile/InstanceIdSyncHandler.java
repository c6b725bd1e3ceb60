/*
 * Handles a profile update message by pairing the current user with this device's token, then
 * scheduling the user profile sync work only when ProfileChangeFilter accepts the pair. The filter
 * rejects the pair when the stored profile version equals the message's new version, or when the
 * token equals the requesting instance id. A missing token does not block scheduling. The work is
 * enqueued inside fromAction, so nothing is scheduled until the returned Completable is
 * subscribed.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.profile;

import com.gmail.legendaryquotesapp.services.messaging.MessageHandler;
import com.gmail.legendaryquotesapp.services.messaging.content.UserProfileUpdateMessage;
import app.user.TokenProvider;
import app.user.User;
import app.user.UserRepository2;
import h.d.a.workconfig.WorkScheduler;
import h.d.a.workconfig.WorkerConfig;

import arrow.core.None;
import arrow.core.Option;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.Singles;

import kotlin.Pair;

public final class InstanceIdSyncHandler implements MessageHandler<UserProfileUpdateMessage> {
    
    @Override
    public Completable handle(UserProfileUpdateMessage message) {
     Singles singles = Singles.INSTANCE;
     // firstOrError takes the first emitted user option. An error here is not caught and fails the
     // whole handler.
     Single<Option<User>> currentUser = userUseCases.getCurrentUser().firstOrError();
     Single<String> token = instanceIdProvider.getToken();
     // A token that can't be fetched becomes None
     Single tokenOption = token.map(new FunctionApplier(TokenToOptionMapper.INSTANCE)).onErrorReturnItem(None.INSTANCE);
     // Schedule the profile sync only when the update is new for this user and device
     return singles.zip(currentUser, tokenOption).filter(new ProfileChangeFilter<>(message)).flatMapCompletable(
             new Function<Pair<? extends Option<? extends User>, ? extends Option<String>>, CompletableSource>() {
      @Override
      public final Completable apply(Pair<? extends Option<? extends User>, ? extends Option<String>> it) {
       return Completable.fromAction(new Action() {
        @Override
        public final void run() {
         servicesInitializer.enqueue(userProfileSyncWorkConfig);
        }
       });
      }
     });
    }
    
    private final UserRepository2 userUseCases;
    private final TokenProvider instanceIdProvider;
    private final WorkScheduler servicesInitializer;
    private final WorkerConfig userProfileSyncWorkConfig;
    
    
    public InstanceIdSyncHandler(UserRepository2 userUseCases, TokenProvider instanceIdProvider, WorkScheduler servicesInitializer, WorkerConfig userProfileSyncWorkConfig) {
     this.userUseCases = userUseCases;
     this.instanceIdProvider = instanceIdProvider;
     this.servicesInitializer = servicesInitializer;
     this.userProfileSyncWorkConfig = userProfileSyncWorkConfig;
    }
}
