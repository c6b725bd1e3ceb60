/*
 * Kotlin function that maps an instance id string to the remote source's registration Completable.
 * It is used after the token Single to turn the emitted token into the registration call.
 */
package app.user.impl;

import app.user.RemoteSource;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;

/**
 * Registers an instance id through the given remote source.
 */
final class RegisterInstanceIdFunction implements Function1<String, Completable> {
  private final RemoteSource remoteSource;

  RegisterInstanceIdFunction(RemoteSource remoteSource) {
    this.remoteSource = remoteSource;
  }

  @Override
  public final Completable invoke(String instanceId) {
    return remoteSource.registerInstanceId(instanceId);
  }
}
