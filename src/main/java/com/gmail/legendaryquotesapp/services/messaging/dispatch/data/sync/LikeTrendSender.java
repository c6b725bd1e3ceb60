/*
 * Handles a liked-content message by adjusting the local LIKES trend for each quote id and sending
 * the liked flag for all ids to the remote source at the same time. handle wraps the message in a
 * Single, then merges the local Completable from updateLikes with the remote call, which is
 * subscribed on the io scheduler. Results are delivered on the Android main thread. Local failures
 * are swallowed inside updateLikes, so the returned Completable fails only when the remote call
 * fails.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.data.sync;

import com.gmail.legendaryquotesapp.services.messaging.MessageHandler;
import com.gmail.legendaryquotesapp.services.messaging.content.LikedContentMessage;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import com.gmail.legendaryquotesapp.usecase.trends.change.TrendAction;
import com.gmail.legendaryquotesapp.usecase.trends.change.TrendChangeUseCase;
import app.user.RemoteSource;

import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;

public final class LikeTrendSender implements MessageHandler<LikedContentMessage> {
    
    @Override
    public Completable handle(LikedContentMessage message) {
     // Update the local trend ranks and the remote likes together, then observe on the main thread
     return Single.fromCallable(new MessageCallable(message)).flatMapCompletable(new Function<LikedContentMessage, CompletableSource>() {
      @Override
      public final Completable apply(LikedContentMessage contentMessage) {
       // mergeArray subscribes to both sources together and completes only when both have
       // completed; an error from the remote call ends the merge.
       return Completable.mergeArray(updateLikes(contentMessage),
               userApi.setLiked(contentMessage.getQuoteIds(), contentMessage.isLiked()).subscribeOn(Schedulers.io()));
      }
     }).observeOn(AndroidSchedulers.mainThread());
    }
    
    private Completable updateLikes(LikedContentMessage likedContentMessage) {
     // Update likes locally
     Iterable<String> contentIds = likedContentMessage.getQuoteIds();
     // Sizes the list to the id count when the ids are a Collection, and to 10 otherwise.
     Collection<CompletableSource> changes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contentIds, 10));
     for (String contentId : contentIds) {
      // Each id yields one change. A true liked flag increments and a false one decrements, so
      // three ids unliked give three DECREMENT changes.
      changes.add(updateLocalTrendRank.changeTrend(TrendResourceType.QUOTE, TrendType.LIKES, contentId,
              likedContentMessage.isLiked() ? TrendAction.INCREMENT : TrendAction.DECREMENT));
     }
     // mergeDelayError runs every change and reports an error only after all have finished, and
     // onErrorComplete turns that error into completion; an empty id list completes at once.
     return Completable.mergeDelayError(changes).onErrorComplete();
    }
    
    private final RemoteSource userApi;
    private final TrendChangeUseCase updateLocalTrendRank;
    
    
    public LikeTrendSender(RemoteSource userApi, TrendChangeUseCase updateLocalTrendRank) {
     this.userApi = userApi;
     this.updateLocalTrendRank = updateLocalTrendRank;
    }
}
