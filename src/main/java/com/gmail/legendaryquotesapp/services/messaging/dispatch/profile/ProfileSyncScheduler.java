/*
 * Handles a content message by waiting for the current user to load and then enqueuing the user
 * profile sync work. Unlike InstanceIdSyncHandler, it applies no version or token check, so the
 * work is scheduled whenever a user option is read.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.profile;

import com.gmail.legendaryquotesapp.services.messaging.MessageHandler;
import com.gmail.legendaryquotesapp.services.messaging.content.ContentMessageHolder;
import app.user.User;
import app.user.UserRepository2;
import h.d.a.workconfig.WorkScheduler;
import h.d.a.workconfig.WorkerConfig;

import arrow.core.Option;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

public final class ProfileSyncScheduler implements MessageHandler<ContentMessageHolder> {
    
    @Override
    public Completable handle(ContentMessageHolder message) {
     // Schedule the profile sync once the current user has been loaded
     return userUseCases.getCurrentUser().firstOrError().flatMapCompletable(new Function<Option<? extends User>, CompletableSource>() {
      @Override
      public final Completable apply(Option<? extends User> it) {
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
    private final WorkScheduler servicesInitializer;
    private final WorkerConfig userProfileSyncWorkConfig;
    
    
    public ProfileSyncScheduler(UserRepository2 userUseCases, WorkScheduler servicesInitializer, WorkerConfig userProfileSyncWorkConfig) {
     this.userUseCases = userUseCases;
     this.servicesInitializer = servicesInitializer;
     this.userProfileSyncWorkConfig = userProfileSyncWorkConfig;
    }
}
