package com.gmail.legendaryquotesapp.io.messaging.conversation.remote;

import app.rx.functions.CallableParsersKt;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationApi;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationUpdate;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.gson.Gson;

import durdinapps.rxfirebase2.RxFirebaseFunctions;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Client for the callable cloud functions that create and delete conversations; both calls run on
 * the IO scheduler and deliver on the main thread.
 */
public final class RemoteConversationDataSource implements ConversationApi {
  public static final String NEW_CONVERSATION = "newConversation";
  public static final String DELETE_CONVERSATION = "deleteConversation";

  private final FirebaseFunctions firebaseFunctions;

  private final Gson gson;

  public RemoteConversationDataSource(FirebaseFunctions firebaseFunctions, Gson gson) {
    this.firebaseFunctions = firebaseFunctions;
    this.gson = gson;
  }

  @Override
  public Single<ConversationUpdate> createConversation(ConversationType type, String firstMessage) {
    // The payload keys "type" and "firstMessage" must match the names the server function reads.
    // The type is sent as its enum constant name.
    Single<HttpsCallableResult> result = RxFirebaseFunctions.getHttpsCallable(
        firebaseFunctions,
        NEW_CONVERSATION,
        MapsKt.mapOf(TuplesKt.to("type", type.toString()), TuplesKt.to("firstMessage", firstMessage)));
    // parseNonNull turns the callable's result into a ConversationUpdate with Gson. The name
    // suggests that an empty result ends in an error and not in a null value.
    return CallableParsersKt.parseNonNull(result, gson, ConversationUpdate.class)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Completable deleteConversation(String conversationId) {
    // The server's reply is dropped; only success or failure of the call reaches the caller.
    return RxFirebaseFunctions.getHttpsCallable(
        firebaseFunctions, DELETE_CONVERSATION, MapsKt.mapOf(TuplesKt.to("conversationId", conversationId)))
        .ignoreElement()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
