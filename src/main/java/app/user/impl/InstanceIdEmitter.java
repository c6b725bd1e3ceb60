/*
 * Bridges the Firebase instance id task into an RxJava Single. On each subscription it requests
 * the instance id and attaches listeners that pass either the token or the failure to that
 * subscription's emitter.
 */
package app.user.impl;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class InstanceIdEmitter implements SingleOnSubscribe<String> {
  /**
   * A single stateless instance serves every subscription.
   */
  public static final InstanceIdEmitter INSTANCE = new InstanceIdEmitter();

  @Override
  public final void subscribe(SingleEmitter<String> emitter) {
    Task<InstanceIdResult> instanceId = FirebaseInstanceId.getInstance().getInstanceId();

    instanceId.addOnSuccessListener(new InstanceIdSuccessListener(emitter));

    instanceId.addOnFailureListener(new InstanceIdFailureListener(emitter));
  }
}
