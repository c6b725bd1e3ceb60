/*
 * Drives the message viewer from the conversation repository, turning one conversation into view
 * states and effects. selectConversation has to run first: it stores the id that toggleMute needs,
 * posts a new state each time the tracked conversation changes, all sharing one message
 * collection, and marks the conversation read. Each subscription is added to the base class's
 * disposables; a tracking error is logged, while read and mute failures are swallowed.
 */
package com.gmail.legendaryquotesapp.presentation.screens.message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseViewModel;
import app.collections.changes.ObservableCollection;
import app.livedata.SingleEventLiveData;

import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import com.gmail.legendaryquotesapp.io.messaging.message.Message;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import timber.log.Timber;

/**
 * Backs the message viewer: shows the messages of one conversation, marks it as read, and toggles
 * its mute flag.
 */
public final class MessageViewerViewModel extends BaseViewModel {
    private final ConversationRepository conversationRepository;
    private final MutableLiveData<MessageViewerViewState> mutableViewState = new MutableLiveData<>();
    private final SingleEventLiveData<MessageViewerViewEffects> mutableViewEffects = new SingleEventLiveData<>();
    /**
     * Null until selectConversation runs; toggleMute does nothing before then.
     */
    private String conversationId;

    public MessageViewerViewModel(ConversationRepository conversationRepository) {
        this.conversationRepository = conversationRepository;
    }

    public final LiveData<MessageViewerViewState> getViewState() {
        return mutableViewState;
    }

    public final LiveData<MessageViewerViewEffects> getViewEffects() {
        return mutableViewEffects;
    }

    /**
     * Starts showing the conversation once; a second call with the same id does nothing.
     */
    public final void selectConversation(String conversationId) {
        // The argument must not be null, as equals is called on it; on the first call the stored
        // id is null, so the check passes.
        if (conversationId.equals(this.conversationId)) {
            return;
        }
        this.conversationId = conversationId;
        // One collection for the whole screen, so the list keeps its changesets when the title or
        // the mute flag changes.
        final ObservableCollection<? extends List<Message>> messages = conversationRepository.getMessages(conversationId);
        // Empty options are dropped, so no state is posted while the conversation is absent.
        Flowable<MessageViewerViewState> states = conversationRepository.trackConversation(conversationId)
                .filter(option -> option.orNull() != null)
                .map(option -> {
                    Conversation conversation = option.orNull();
                    return new MessageViewerViewState(messages, conversation.getTopic(), conversation.getType(), conversation.isMuted());
                });
        Disposable disposable = states.subscribe(mutableViewState::postValue, Timber::e);
        DisposableKt.addTo(disposable, getDisposables());
        // Failures of marking as read are swallowed, leaving no error for the screen.
        DisposableKt.addTo(conversationRepository.markConversationAsRead(conversationId).onErrorComplete().subscribe(), getDisposables());
    }

    public final void toggleMute() {
        if (conversationId == null) {
            return;
        }
        // The toggle's result is discarded; the screen sees the new flag only when the tracking
        // stream emits the changed conversation.
        DisposableKt.addTo(conversationRepository.toggleConversationMuted(conversationId).ignoreElement().onErrorComplete().subscribe(), getDisposables());
    }

    public final void dismiss() {
        mutableViewEffects.postValue(MessageViewerViewEffects.DismissEffect.INSTANCE);
    }
}
