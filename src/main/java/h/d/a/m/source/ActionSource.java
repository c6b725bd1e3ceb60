/*
 * Supplies the list of actions once, as a Single.
 */
package h.d.a.m.source;

import java.util.List;

import io.reactivex.Single;

public interface ActionSource {
   Single<List<Action>> observeActions();
}
