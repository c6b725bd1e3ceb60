/*
 * Each test builds a SystemMessageHandler from an IntermediateMessageBusImpl, the Realm-backed
 * repository and a MessageRouterImpl made from one handler and one parser per message type. It
 * calls subscribe, then enqueue, and checks two things: the payloads that reached the handler, and
 * how many messages of that type are still stored, read through stored(). The scheduler overrides
 * run main-thread work on the calling thread, so the effects of enqueue are already visible when
 * the next assertion runs. The third test writes straight to the repository to check the conflict
 * policies on their own.
 */
package app.messaging.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.MessageType;
import app.data.messaging.repository.ConversationConflictPolicy;
import app.messaging.query.SystemMessageQuery;
import app.messaging.system.impl.IntermediateMessageBusImpl;
import app.messaging.system.impl.realm.RealmSystemMessageRepository;
import app.query.Query;
import app.query.QueryOperator;
import com.gmail.legendaryquotesapp.services.messaging.MessageHandler;
import com.gmail.legendaryquotesapp.services.messaging.PayloadParser;
import com.gmail.legendaryquotesapp.services.messaging.content.LikedContentMessage;
import com.gmail.legendaryquotesapp.services.messaging.dispatch.JsonPayloadParser;
import com.gmail.legendaryquotesapp.services.messaging.dispatch.MessageRouterImpl;
import com.google.gson.Gson;
import h.d.a.m.id.uuid.UuidGenerator;
import io.reactivex.Completable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Messages, the local queue: a system message is stored, routed like a push message, then deleted. */
public class SystemMessageHandlerTest {
    /**
     * The Realm name is a random UUID, and JUnit builds a new instance for each test method, so
     * every test starts with an empty store; the first test's expected count of zero depends on
     * that.
     */
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    /**
     * The handler and stored() share this one repository, so the counts that stored() returns
     * reflect what the handler kept or deleted.
     */
    private final RealmSystemMessageRepository repository = new RealmSystemMessageRepository(realm, new UuidGenerator());
    /**
     * Collects every payload a handler ran for; the third test only checks that it stays empty.
     */
    private final List<Object> handled = new ArrayList<>();

    @Before
    public void runMainThreadWorkInline() {
        // The init handler is consulted when the default main-thread scheduler is first created,
        // and the second handler on each lookup of it. Setting both makes every main-thread hop a
        // trampoline that runs in place on the test thread.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Clears both overrides so that the trampoline does not carry over into other test
        // classes.
        RxAndroidPlugins.reset();
    }

    /**
     * Counts the stored messages of one type. The query holds only that type's string, with a null
     * first argument, the AND operator and 0L. blockingFirst takes the list from the first
     * emission and returns its size.
     */
    private int stored(MessageType key) {
        return repository.queryMessages(new Query.SingleQuery<>(new SystemMessageQuery(null, new String[]{key.getType()}), QueryOperator.AND, 0L))
                .blockingFirst().size();
    }

    @Test
    public void enqueuedMessageIsDistributedThenDeleted() {
        // The cast gives the lambda a concrete type so it fits the wildcard map. The payload is
        // recorded only when the returned Completable is subscribed to.
        Map<MessageType, MessageHandler<?>> handlers = Collections.singletonMap(MessageType.LIKED_CONTENT,
                (MessageHandler<Object>) payload -> Completable.fromAction(() -> handled.add(payload)));
        // The parser turns the stored JSON back into a LikedContentMessage through Gson, which is
        // why handled.get(0) can be cast to that class.
        Map<MessageType, PayloadParser<?>> parsers = Collections.singletonMap(MessageType.LIKED_CONTENT,
                new JsonPayloadParser<>(new Gson(), LikedContentMessage.class));
        SystemMessageHandler handler = new SystemMessageHandler(new IntermediateMessageBusImpl(new Gson()), repository,
                new MessageRouterImpl(handlers, parsers));
        // Subscribing comes before enqueue, so the stored message is picked up and routed while
        // enqueue is still running under the trampoline schedulers.
        handler.subscribe();

        // The map is serialized with Gson and stored with the KEEP policy, then parsed back by the
        // JsonPayloadParser for LIKED_CONTENT.
        handler.enqueue(MessageType.LIKED_CONTENT, Map.of("isLiked", true, "quoteIds", List.of("q1")), ConversationConflictPolicy.KEEP);

        // One handled payload, with its quoteIds intact after the JSON round trip, and no stored
        // message left: a message is deleted once its handler completes.
        assertEquals(1, handled.size());
        assertEquals(List.of("q1"), ((LikedContentMessage) handled.get(0)).getQuoteIds());
        assertEquals(0, stored(MessageType.LIKED_CONTENT));
    }

    @Test
    public void aMessageWhoseHandlingFailsStaysStoredAndTheNextIsStillHandled() {
        // This handler returns an error Completable for any payload whose quoteIds contain
        // "offline" and records every other payload.
        Map<MessageType, MessageHandler<?>> handlers = Collections.singletonMap(MessageType.LIKED_CONTENT,
                (MessageHandler<LikedContentMessage>) payload -> payload.getQuoteIds().contains("offline")
                        ? Completable.error(new IllegalStateException("offline")) : Completable.fromAction(() -> handled.add(payload)));
        Map<MessageType, PayloadParser<?>> parsers = Collections.singletonMap(MessageType.LIKED_CONTENT,
                new JsonPayloadParser<>(new Gson(), LikedContentMessage.class));
        SystemMessageHandler handler = new SystemMessageHandler(new IntermediateMessageBusImpl(new Gson()), repository,
                new MessageRouterImpl(handlers, parsers));
        handler.subscribe();

        // The first message fails in its handler and the second one succeeds.
        handler.enqueue(MessageType.LIKED_CONTENT, Map.of("isLiked", true, "quoteIds", List.of("offline")), ConversationConflictPolicy.KEEP);
        handler.enqueue(MessageType.LIKED_CONTENT, Map.of("isLiked", true, "quoteIds", List.of("q2")), ConversationConflictPolicy.KEEP);

        // Only q2 reaches the list, and one message stays stored. The failed message is kept, and
        // its error does not stop the next message from being handled.
        assertEquals(1, handled.size());
        assertEquals(List.of("q2"), ((LikedContentMessage) handled.get(0)).getQuoteIds());
        assertEquals(1, stored(MessageType.LIKED_CONTENT));
    }

    @Test
    public void replacePolicyKeepsOneMessagePerKeyAndKeepAddsAnother() {
        // Two REPLACE writes with the same type leave a single stored message.
        repository.newMessage(MessageType.PROFILE_UPDATED, "{}", ConversationConflictPolicy.REPLACE).blockingAwait();
        repository.newMessage(MessageType.PROFILE_UPDATED, "{}", ConversationConflictPolicy.REPLACE).blockingAwait();
        assertEquals(1, stored(MessageType.PROFILE_UPDATED));

        // KEEP adds a message next to the existing one, so the count goes from 1 to 2.
        repository.newMessage(MessageType.PROFILE_UPDATED, "{}", ConversationConflictPolicy.KEEP).blockingAwait();
        assertEquals(2, stored(MessageType.PROFILE_UPDATED));
        // No handler was subscribed in this test, so writing through the repository routes
        // nothing.
        assertTrue(handled.isEmpty());
    }
}
