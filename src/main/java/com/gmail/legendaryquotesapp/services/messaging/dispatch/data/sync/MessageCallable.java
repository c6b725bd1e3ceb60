/*
 * Callable that returns the message it was given, so that Single.fromCallable in LikeTrendSender
 * emits that message when subscribed.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.data.sync;

import com.gmail.legendaryquotesapp.services.messaging.content.LikedContentMessage;

import java.util.concurrent.Callable;

final class MessageCallable implements Callable<LikedContentMessage> {
 final LikedContentMessage message;
 
 MessageCallable(LikedContentMessage message) {
  super();
  this.message = message;
 }
 
 @Override
 public final LikedContentMessage call() {
  return message;
 }
}
