/*
 * Supplies one PayloadParser per message type. Each method wraps the injected Gson in a
 * JsonPayloadParser bound to a single target class, so all parsers can share one Gson and differ
 * only in the class they decode into. Every method returns the wildcard PayloadParser<?>, so the
 * payload type is lost at the call site, and callers must already know which parser they
 * requested.
 */
package com.gmail.legendaryquotesapp.application.messaging;

import com.gmail.legendaryquotesapp.services.messaging.PayloadParser;
import com.gmail.legendaryquotesapp.services.messaging.dispatch.JsonPayloadParser;
import com.gmail.legendaryquotesapp.services.messaging.dispatch.notification.ConversationUpdatePayload;
import com.gmail.legendaryquotesapp.services.messaging.dispatch.notification.NewMessagePayload;
import com.gmail.legendaryquotesapp.services.messaging.userchange.UserChangePayload;
import com.gmail.legendaryquotesapp.services.messaging.content.ContentMessageHolder;
import com.gmail.legendaryquotesapp.services.messaging.content.LikedContentMessage;
import com.gmail.legendaryquotesapp.services.messaging.content.PersonalizationContentMessage;
import com.gmail.legendaryquotesapp.services.messaging.content.UserProfileUpdateMessage;
import billing.remote.StatusListResponse;
import com.google.gson.Gson;

public final class MessagingModule {
    /**
     * Each call builds a new JsonPayloadParser, and the module keeps no state between calls, so
     * the same Gson passed twice still yields two parser objects.
     */
    public final PayloadParser<?> provideConversationUpdateParser(Gson gson) {
        return new JsonPayloadParser<>(gson, ConversationUpdatePayload.class);
    }

    public final PayloadParser<?> provideLikedContentParser(Gson gson) {
        return new JsonPayloadParser<>(gson, LikedContentMessage.class);
    }

    public final PayloadParser<?> provideNewMessageParser(Gson gson) {
        return new JsonPayloadParser<>(gson, NewMessagePayload.class);
    }

    public final PayloadParser<?> providePersonalizationParser(Gson gson) {
        return new JsonPayloadParser<>(gson, PersonalizationContentMessage.class);
    }

    /**
     * Unlike the other targets, this class comes from the billing.remote package rather than the
     * messaging packages. It still goes through the same JsonPayloadParser path.
     */
    public final PayloadParser<?> provideStatusListParser(Gson gson) {
        return new JsonPayloadParser<>(gson, StatusListResponse.class);
    }

    public final PayloadParser<?> provideContentMessageHolderParser(Gson gson) {
        return new JsonPayloadParser<>(gson, ContentMessageHolder.class);
    }

    public final PayloadParser<?> provideUserProfileUpdateParser(Gson gson) {
        return new JsonPayloadParser<>(gson, UserProfileUpdateMessage.class);
    }

    /**
     * As with every method here, a different Gson instance gives a parser with that Gson's
     * settings, since the Gson is handed straight to the parser.
     */
    public final PayloadParser<?> provideUserChangeParser(Gson gson) {
        return new JsonPayloadParser<>(gson, UserChangePayload.class);
    }
}
