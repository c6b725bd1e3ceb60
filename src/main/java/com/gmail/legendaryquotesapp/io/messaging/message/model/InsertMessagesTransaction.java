/*
 * Realm write transaction that copies each Message into a MessageRealm and stores the batch with
 * insertOrUpdate, so a message whose id already exists replaces the stored row instead of clashing
 * on the primary key.
 */
package com.gmail.legendaryquotesapp.io.messaging.message.model;

import io.realm.Realm;

import com.gmail.legendaryquotesapp.io.messaging.message.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class InsertMessagesTransaction implements Realm.Transaction {
    private final List<Message> messages;

    public InsertMessagesTransaction(List<? extends Message> list) {
        this.messages = (List<Message>) list;
    }

    @Override
    public void execute(Realm realm) {
        Iterable<Message> iterable = this.messages;
        MessageRealm.Companion companion = MessageRealm.Companion;
        // The list is a Collection, so its size sets the capacity; 10 is only the fallback for
        // other iterables.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Message message : iterable) {
            arrayList.add(companion.fromMessage(message));
        }
        realm.insertOrUpdate(arrayList);
    }
}
