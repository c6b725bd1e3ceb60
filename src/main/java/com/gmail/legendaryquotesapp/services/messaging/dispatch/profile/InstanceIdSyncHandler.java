package com.gmail.legendaryquotesapp.services.messaging.dispatch.profile;

import com.gmail.legendaryquotesapp.services.messaging.MessageHandler;
import com.gmail.legendaryquotesapp.services.messaging.content.UserProfileUpdateMessage;
import h.core.app.remote.user.InstanceIdProvider;
import h.core.app.remote.user.User;
import app.user.merge.UserMergeSource;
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

/**
 * Schedules a profile sync for a profile update message, unless the user already has that version
 * or the update came from this device.
 */
public final class InstanceIdSyncHandler implements MessageHandler<UserProfileUpdateMessage> {
    
    @Override
    public Completable handle(UserProfileUpdateMessage message) {
     Singles singles = Singles.a_4;
     Single<Option<User>> currentUser = userUseCases.getCurrentUser();
     Single<String> token = instanceIdProvider.getToken();
     // A token that can't be fetched becomes None
     Single tokenOption = token.map(new FunctionApplier(TokenToOptionMapper.INSTANCE)).y(None.g);
     // Schedule the profile sync only when the update is new for this user and device
     return singles.a(currentUser, tokenOption).m(new ProfileChangeFilter<>(message)).o(
             new Function<Pair<? extends Option<? extends User>, ? extends Option<String>>, CompletableSource>() {
      @Override
      public final Completable apply(Pair<? extends Option<? extends User>, ? extends Option<String>> it) {
       return Completable.fromAction(new Action() {
        @Override
        public final void run() {
         servicesInitializer.schedule(userProfileSyncWorkConfig);
        }
       });
      }
     });
    }
    
    private final UserMergeSource userUseCases;
    private final InstanceIdProvider instanceIdProvider;
    private final WorkScheduler servicesInitializer;
    private final WorkerConfig userProfileSyncWorkConfig;
    
    
    public InstanceIdSyncHandler(UserMergeSource userUseCases, InstanceIdProvider instanceIdProvider, WorkScheduler servicesInitializer, WorkerConfig userProfileSyncWorkConfig) {
     this.userUseCases = userUseCases;
     this.instanceIdProvider = instanceIdProvider;
     this.servicesInitializer = servicesInitializer;
     this.userProfileSyncWorkConfig = userProfileSyncWorkConfig;
    }
}
