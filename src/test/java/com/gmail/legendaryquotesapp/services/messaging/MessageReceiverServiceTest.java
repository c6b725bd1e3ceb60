/*
 * Checks MessageReceiverService with a real MessageRouterImpl injected. Three push messages are
 * delivered, but only one both names a registered type and carries a payload. That one reaches the
 * handler after Gson parses it into a LikedContentMessage.
 */
package com.gmail.legendaryquotesapp.services.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.MessageType;
import com.gmail.legendaryquotesapp.services.messaging.content.LikedContentMessage;
import com.gmail.legendaryquotesapp.services.messaging.dispatch.JsonPayloadParser;
import com.gmail.legendaryquotesapp.services.messaging.dispatch.MessageRouterImpl;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import io.reactivex.Completable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The push service reads the message's key and payload and hands them to the router. */
@RunWith(RobolectricTestRunner.class)
public class MessageReceiverServiceTest {
    /**
     * Each payload that reaches the handler, already parsed.
     */
    private final List<Object> handled = new ArrayList<>();

    @After
    public void resetSchedulers() {
        RxAndroidPlugins.reset();
    }

    private MessageReceiverService service() {
        // Set before the service is built and used; the After method resets it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        MessageReceiverService service = new MessageReceiverService();
        // The injector sets the router on the service directly; one map registers the handler and
        // the other the JSON parser, both under LIKED_CONTENT.
        MessageReceiverInjector.injectMessageDistributer(service, new MessageRouterImpl(
                Collections.singletonMap(MessageType.LIKED_CONTENT,
                        (MessageHandler<Object>) payload -> Completable.fromAction(() -> handled.add(payload))),
                Collections.singletonMap(MessageType.LIKED_CONTENT,
                        new JsonPayloadParser<>(new Gson(), LikedContentMessage.class))));
        return service;
    }

    @Test
    public void messageIsRoutedOnItsKeyAndDroppedWithoutKeyOrPayload() {
        MessageReceiverService service = service();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("key", "LIKED_CONTENT")
                .addData("payload", "{\"isLiked\":false,\"quoteIds\":[\"q3\"]}").build());
        // The key UNKNOWN names no registered type, so this message must not reach the handler.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("key", "UNKNOWN")
                .addData("payload", "{}").build());
        // Has a key but no payload entry.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("key", "LIKED_CONTENT").build());

        // One entry: only the first message was handled.
        assertEquals(1, handled.size());
        assertEquals(List.of("q3"), ((LikedContentMessage) handled.get(0)).getQuoteIds());
        assertFalse(((LikedContentMessage) handled.get(0)).isLiked());
    }
}
