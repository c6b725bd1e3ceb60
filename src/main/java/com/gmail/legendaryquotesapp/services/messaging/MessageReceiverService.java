/*
 * Firebase messaging service that turns each incoming data message into a MessageType plus a
 * payload string and passes both to the injected MessageDistributer; it also registers each new
 * token through the user repository. A message with no data, no recognised key or no payload is
 * logged and dropped. Both outgoing calls are subscribed fire-and-forget, with their errors
 * swallowed.
 */
package com.gmail.legendaryquotesapp.services.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.FeatureModule;
import app.MessageType;
import app.user.UserRepository2;

import dagger.android.AndroidInjection;

import java.util.Objects;

import timber.log.Timber;

/**
 * Receives messages from Firebase and forwards them to the message dispatcher
 */
public final class MessageReceiverService extends FirebaseMessagingService {

    public MessageDistributer messageDistributer;
    public UserRepository2 userRepository;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so that both fields are set before any message or
        // token callback can read them.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().isEmpty()) {
            Timber.tag(FeatureModule.MESSAGING.getDisplayName()).i("Received message with empty data.");
            return;
        }

        final String keyStr = remoteMessage.getData().get("key");
        MessageType key = null;
        MessageType[] keys = MessageType.values();
        int i = 0;
        // Linear scan over every MessageType that compares getType with the "key" entry; the first
        // match wins, and a null key matches nothing, which leaves key null.
        while (i < keys.length) {
            if (keyStr != null && Objects.equals(keys[i].getType(), keyStr)) {
                key = keys[i];
                break;
            }
            i++;
        }
        if (key == null) {
            Timber.tag(FeatureModule.MESSAGING.getDisplayName()).w("Received message without key");
            return;
        }

        String payload = remoteMessage.getData().get("payload");
        if (payload == null) {
            Timber.tag(FeatureModule.MESSAGING.getDisplayName()).w("Received message without payload");
            return;
        }

        // onErrorComplete turns a failed distribution into completion, and the subscription is not
        // kept, so the work is neither cancelled nor reported here.
        messageDistributer.distribute(key, payload).onErrorComplete().subscribe();
    }

    @Override
    public void onNewToken(String token) {
        // A failed token registration is swallowed the same way, and nothing retries it here.
        userRepository.registerInstanceId(token).onErrorComplete().subscribe();
    }
}
