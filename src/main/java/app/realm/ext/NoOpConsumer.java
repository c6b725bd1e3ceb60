/*
 * Shared initializer that leaves a newly created object untouched, used when getOrCreateAsync is
 * called without one.
 */
package app.realm.ext;

import io.realm.RealmModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Default no-op consumer.
 */
final class NoOpConsumer implements Function1<RealmModel, Unit> {
  static final NoOpConsumer INSTANCE = new NoOpConsumer();

  @Override
  public Unit invoke(RealmModel it) {
    return Unit.INSTANCE;
  }
}
