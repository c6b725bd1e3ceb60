/*
 * A function-reference object bound to a SystemMessenger that turns a message id into the
 * Completable that processes it. The view model feeds it the first USER_CHANGED_RETRY id when
 * resolving a failed data sync. The getters only describe the bound function for reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.messaging.system.SystemMessenger;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class MessageHandler
  extends FunctionReference
  implements Function1 {
  MessageHandler(SystemMessenger systemMessenger) {
    super(1, systemMessenger);
  }

  @NotNull
  @Override
  public final String getName() {
    return "handleMessageNow";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(SystemMessenger.class);
  }

  @NotNull
  @Override
  public final String getSignature() {
    return "handleMessageNow(Ljava/lang/String;)Lio/reactivex/Completable;";
  }

  @Override
  public Object invoke(Object value) {
    // The cast means the upstream value must already be a plain String id.
    return this.invoke((String) value);
  }

  @NotNull
  public final Completable invoke(@NotNull String p1) {
    // The work is done by processById on the bound messenger, with the id passed on unchanged.
    return ((SystemMessenger) this.receiver).processById(p1);
  }
}
