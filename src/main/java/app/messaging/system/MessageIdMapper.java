/*
 * Turns each emitted list of system messages into a list of their ids, in the same order; the
 * shared INSTANCE serves as an RxJava map step.
 */
package app.messaging.system;

import app.messaging.query.SystemMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

final class MessageIdMapper<T, R> implements Function {
  public static final MessageIdMapper INSTANCE = new MessageIdMapper();

  public final List<String> apply(List<? extends SystemMessage> it) {
    ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
    Iterator<? extends SystemMessage> iterator = it.iterator();
    while (iterator.hasNext()) {
      ids.add(iterator.next().getId());
    }

    return ids;
  }

  @Override
  public Object apply(Object o) {
    // Bridge for the raw Function interface; an argument that is not a List fails with
    // ClassCastException.
    return apply((List) o);
  }
}
