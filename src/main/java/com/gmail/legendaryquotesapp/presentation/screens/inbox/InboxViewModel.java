/*
 * Drives the inbox screen from the signed-in user. The user-state stream is reduced to a
 * deduplicated uid, shared with replay, and fanned out into two pipelines. One maps each uid to
 * the repository's conversation changeset, feeds it through a StateBuilder into an InboxViewState
 * and posts it to viewState. The other switches to that user's latest-messages map and posts it to
 * messages. openConversation and deleteConversation first log an analytics event, then either emit
 * a ViewConversation action or leave the conversation for the current user. Every subscription is
 * added to getDisposables().
 */
package com.gmail.legendaryquotesapp.presentation.screens.inbox;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseViewModel;
import app.collections.changes.ObservableCollection;
import app.livedata.SingleEventLiveData;
import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;
import app.analytics.events.AnalyticsEvents;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import app.user.merge.UserMergeSource;
import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;
import com.gmail.legendaryquotesapp.io.messaging.message.Message;
import app.util.OptionUtilsKt;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class InboxViewModel extends BaseViewModel {
    private final LiveData<InboxAction> actions;
    private final ConversationRepository messagingUseCases;
    private final MutableLiveData<Map<String, Message>> mutableUserMessages;
    private final MutableLiveData<InboxViewState> mutableViewState;
    private final AnalyticsEvents eventUseCases;
    private final LiveData<Map<String, Message>> userMessages;
    private final UserMergeSource userUseCases;
    /**
     * Initialised at its declaration so the constructor can alias it into actions. It holds the
     * InboxAction values set by openConversation and resetAction.
     */
    private final SingleEventLiveData<InboxAction> mutableActions = new SingleEventLiveData<>();
    private final LiveData<InboxViewState> viewState;

    public InboxViewModel(ConversationRepository conversationRepository, UserMergeSource userUseCases, AnalyticsEvents eventUseCases) {
        super();
        // Null dependencies fail fast here, before any subscription is made.
        Intrinsics.checkParameterIsNotNull(conversationRepository, "messagingUseCases");
        Intrinsics.checkParameterIsNotNull(userUseCases, "userUseCases");
        Intrinsics.checkParameterIsNotNull(eventUseCases, "eventUseCases");
        this.messagingUseCases = conversationRepository;
        this.userUseCases = userUseCases;
        this.eventUseCases = eventUseCases;
        // Each MutableLiveData is stored twice: as a writable field for the pipelines, and as the
        // LiveData returned by the getters. Callers of the getters therefore get no public way to
        // post values.
        MutableLiveData<Map<String, Message>> userMessagesData = new MutableLiveData<>();
        this.mutableUserMessages = userMessagesData;
        this.userMessages = userMessagesData;
        MutableLiveData<InboxViewState> viewStateData = new MutableLiveData<>();
        this.mutableViewState = viewStateData;
        this.viewState = viewStateData;
        this.actions = this.mutableActions;
        // Each user-state emission that passes filterSomeFlowable is mapped to its uid through
        // FunctionAdapter and UidProperty. distinctUntilChanged drops repeats, so successive users
        // with the same uid u1 do not restart the pipelines below.
        Flowable userIds = OptionUtilsKt.filterSomeFlowable(this.userUseCases.getUserState()).map(new FunctionAdapter(UidProperty.INSTANCE)).distinctUntilChanged();
        Intrinsics.checkExpressionValueIsNotNull(userIds, "userUseCases.userChanges…  .distinctUntilChanged()");
        // Shared stream of the signed-in user's id that replays the latest value
        Flowable activeUserId = com.jakewharton.rx.ReplayingShareKt.replayingShare(userIds);
        ChangesetFetcher changesetFetcher = new ChangesetFetcher(conversationRepository);
        // Uses map, not switchMap, because each uid yields one ObservableCollection value from
        // ChangesetFetcher, and that value flows into the state builder as it is.
        Flowable changesets = activeUserId.map(new FunctionAdapter(changesetFetcher));
        Intrinsics.checkExpressionValueIsNotNull(changesets, "activeUserId\n        .ma…gesetByUpdateTimeForUser)");
        // InboxStateCtorRef supplies a fresh InboxViewStateBuilder. StateBuilderConfig registers
        // changesets as the only source, and ChangesetReducer writes each changeset into the
        // builder.
        StateBuilder builder = new StateBuilder(InboxStateCtorRef.INSTANCE, null);
        builder.configureSources(new StateBuilderConfig(changesets));
        io.reactivex.Observable<InboxViewState> viewStates = builder.build();
        final ViewStatePoster viewStatePoster = new ViewStatePoster(this.mutableViewState);
        // ViewStatePoster returns Unit.INSTANCE, so ConsumerAdapter's non-null check passes for
        // every state. postValue accepts states from any thread and delivers them on the main
        // thread.
        Disposable viewStateDisposable = viewStates.subscribe(new ConsumerAdapter(viewStatePoster));
        Intrinsics.checkExpressionValueIsNotNull(viewStateDisposable, "ObservableStateBuilderFa\u2026be(_viewState::postValue)");
        // Kept in getDisposables() together with the messages subscription so that all of them can
        // be disposed as a group.
        io.reactivex.rxkotlin.DisposableKt.addTo(viewStateDisposable, getDisposables());
        LastMessagesFetcher lastMessagesFetcher = new LastMessagesFetcher(conversationRepository);
        // switchMap drops the previous user's message stream when the uid changes. After u1 and
        // then u2, only maps from u2's flowable are posted, never late ones from u1.
        Flowable lastMessages = activeUserId.switchMap(new FunctionAdapter(lastMessagesFetcher));
        MessagesPoster messagesPoster = new MessagesPoster(this.mutableUserMessages);
        // Uses the same pattern as the view state: MessagesPoster posts each map to
        // mutableUserMessages and returns Unit.INSTANCE for the null check.
        Disposable messagesDisposable = lastMessages.subscribe(new ConsumerAdapter(messagesPoster));
        Intrinsics.checkExpressionValueIsNotNull(messagesDisposable, "activeUserId.switchMap(m\u2026onversationId::postValue)");
        io.reactivex.rxkotlin.DisposableKt.addTo(messagesDisposable, getDisposables());
    }

    public final LiveData<Map<String, Message>> getMessages() {
        return this.userMessages;
    }

    public final LiveData<InboxAction> getActions() {
        return this.actions;
    }

    public final LiveData<InboxViewState> getViewState() {
        return this.viewState;
    }

    /**
     * Call this once the screen has handled an action; it replaces the pending action with the
     * IdleAction singleton.
     */
    public final void resetAction() {
        this.mutableActions.setValue(InboxAction.IdleAction.INSTANCE);
    }

    /**
     * Logs the deletion, then maps the current user to its uid and leaves the conversation under
     * that uid. This method posts nothing to viewState or messages itself.
     */
    public final void deleteConversation(final String conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        final class LogConversationDeleted extends Lambda<io.reactivex.Completable> implements Function0<io.reactivex.Completable> {
            LogConversationDeleted() {
                super(0);
            }

            @Override
            public final io.reactivex.Completable invoke() {
                return access$getEventUseCases$p(InboxViewModel.this).logConversationDeleted(conversationId);
            }
        }
        // The analytics completable is handed to addLoggingSubscription before the leave chain is
        // built; the two are not chained to each other.
        addLoggingSubscription(new LogConversationDeleted());
        Disposable disposable = OptionUtilsKt.filterSomeSingle(this.userUseCases.getUserChanges()).map(new FunctionAdapter(UidPropertyAlt.INSTANCE)).flatMapCompletable(new io.reactivex.functions.Function<String, io.reactivex.CompletableSource>() {
            @Override
            public final io.reactivex.Completable apply(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // Example: current uid u7 and conversationId c1 give leaveConversation(u7, c1),
                // with the uid always first.
                return access$getMessagingUseCases$p(InboxViewModel.this).leaveConversation(it, conversationId);
            }
        }).subscribe();
        // subscribe() with no arguments starts the leave request, and its disposable joins
        // getDisposables().
        Intrinsics.checkExpressionValueIsNotNull(disposable, "userUseCases.currentUser\u2026d) }\n        .subscribe()");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * Logs the open event, then emits a ViewConversation that the screen reads from getActions()
     * to navigate.
     */
    public final void openConversation(final String conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        final class LogConversationOpened extends Lambda<io.reactivex.Completable> implements Function0<io.reactivex.Completable> {
            LogConversationOpened() {
                super(0);
            }

            @Override
            public final io.reactivex.Completable invoke() {
                return access$getEventUseCases$p(InboxViewModel.this).logConversationOpened(conversationId);
            }
        }
        addLoggingSubscription(new LogConversationOpened());
        // The conversation id is stored unchanged as ViewConversation.messageId.
        this.mutableActions.setValue(new InboxAction.ViewConversation(conversationId));
    }

    /**
     * Kotlin function reference to the InboxViewStateBuilder constructor. Name, owner and
     * signature only describe that constructor to reflection; invoke does the actual work.
     */
    static final class InboxStateCtorRef extends FunctionReference implements Function0 {
        public static final InboxStateCtorRef INSTANCE = new InboxStateCtorRef();

        InboxStateCtorRef() {
            super(0);
        }

        @Override
        public final String getName() {
            return "<init>";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(InboxViewState.InboxViewStateBuilder.class);
        }

        @Override
        public final String getSignature() {
            return "<init>()V";
        }

        @Override
        public final InboxViewState.InboxViewStateBuilder invoke() {
            // Builds a new builder on each call, so separate builds share no mutable builder
            // through this reference.
            return new InboxViewState.InboxViewStateBuilder();
        }
    }

    /**
     * Configuration lambda passed to configureSources. It captures the changesets flowable given
     * to its constructor, and invoke casts its argument to ContributorRegistry before configuring
     * it.
     */
    static final class StateBuilderConfig extends Lambda implements Function1 {
        final io.reactivex.Flowable $changesets;

        static final class ChangesetReducer extends Lambda implements Function2 {
            public static final ChangesetReducer INSTANCE = new ChangesetReducer();

            ChangesetReducer() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                reduce((InboxViewState.InboxViewStateBuilder) obj, (ObservableCollection) obj2);
                return Unit.INSTANCE;
            }

            /**
             * Overwrites the builder's changeset with the incoming one and merges nothing, so the
             * builder keeps only the newest changeset.
             */
            public final void reduce(InboxViewState.InboxViewStateBuilder inboxViewStateBuilder, ObservableCollection<? extends List<? extends Conversation>> changeset) {
                Intrinsics.checkParameterIsNotNull(inboxViewStateBuilder, "$receiver");
                Intrinsics.checkExpressionValueIsNotNull(changeset, "it");
                inboxViewStateBuilder.setConversationChangeset(changeset);
            }
        }

        StateBuilderConfig(io.reactivex.Flowable changesets) {
            super(1);
            this.$changesets = changesets;
        }

        @Override
        public Object invoke(Object obj) {
            configure((ContributorRegistry) obj);
            return Unit.INSTANCE;
        }

        public final void configure(ContributorRegistry<InboxViewState, InboxViewState.InboxViewStateBuilder> contributorRegistry) {
            Intrinsics.checkParameterIsNotNull(contributorRegistry, "$receiver");
            // Registers changesets with ChangesetReducer; this is the only contribution made to
            // the state.
            contributorRegistry.contributeFromSingle(this.$changesets, ChangesetReducer.INSTANCE);
        }
    }

    /**
     * Bound reference to the repository method; getSignature() must match its real JVM signature for
     * reflection to resolve it.
     */
    static final class ChangesetFetcher extends FunctionReference implements Function1 {
        ChangesetFetcher(ConversationRepository conversationRepository) {
            super(1, conversationRepository);
        }

        @Override
        public final String getName() {
            return "getConversationChangesetByUpdateTimeForUser";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ConversationRepository.class);
        }

        @Override
        public final String getSignature() {
            return "getConversationChangesetByUpdateTimeForUser(Ljava/lang/String;)Lapp/collections/changes/ObservableCollection;";
        }

        /**
         * Called for each uid from activeUserId. userId must be a non-null String, and the result
         * comes from observeConversationsByUser on the bound repository.
         */
        @Override
        public final ObservableCollection<? extends List<Conversation>> invoke(Object userId) {
            Intrinsics.checkParameterIsNotNull(userId, "p1");
            return ((ConversationRepository) this.receiver).observeConversationsByUser((String) userId);
        }
    }

    /**
     * Bound reference whose receiver is the MutableLiveData passed to the constructor, which is
     * mutableViewState in this class; postState writes to it.
     */
    static final class ViewStatePoster extends FunctionReference implements Function1 {
        @Override
        public final String getName() {
            return "postValue";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
        }

        @Override
        public final String getSignature() {
            return "postValue(Ljava/lang/Object;)V";
        }

        public final void postState(InboxViewState inboxViewState) {
            ((MutableLiveData) receiver).postValue(inboxViewState);
        }

        @Override
        public Object invoke(Object obj) {
            postState((InboxViewState) obj);
            return Unit.INSTANCE;
        }

        ViewStatePoster(MutableLiveData liveData) {
            super(1, liveData);
        }
    }

    /**
     * Bound to the repository and used by switchMap. invoke returns that repository's flowable of
     * String-to-Message maps for one uid.
     */
    static final class LastMessagesFetcher extends FunctionReference implements Function1 {
        LastMessagesFetcher(ConversationRepository conversationRepository) {
            super(1, conversationRepository);
        }

        @Override
        public final String getName() {
            return "getLastMessagesByConversationIdsForUser";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ConversationRepository.class);
        }

        @Override
        public final String getSignature() {
            return "getLastMessagesByConversationIdsForUser(Ljava/lang/String;)Lio/reactivex/Flowable;";
        }

        @Override
        public final io.reactivex.Flowable<? extends Map<String, Message>> invoke(Object userId) {
            Intrinsics.checkParameterIsNotNull(userId, "p1");
            // userId must be a non-null String; an argument of any other type fails the cast.
            return ((ConversationRepository) this.receiver).getLastMessagesByConversationIdsForUser((String) userId);
        }
    }

    /**
     * Has the same shape as ViewStatePoster but is bound to mutableUserMessages; invoke posts the
     * map and returns Unit.INSTANCE.
     */
    static final class MessagesPoster extends FunctionReference implements Function1 {
        @Override
        public final String getName() {
            return "postValue";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
        }

        @Override
        public final String getSignature() {
            return "postValue(Ljava/lang/Object;)V";
        }

        public final void postMessages(Map<String, ? extends Message> map) {
            ((MutableLiveData) receiver).postValue(map);
        }

        @Override
        public Object invoke(Object obj) {
            postMessages((Map) obj);
            return Unit.INSTANCE;
        }

        MessagesPoster(MutableLiveData liveData) {
            super(1, liveData);
        }
    }

    /**
     * These static accessors are how the local and anonymous classes in deleteConversation and
     * openConversation read the private analytics and repository fields.
     */
    public static final AnalyticsEvents access$getEventUseCases$p(InboxViewModel inboxViewModel) {
        return inboxViewModel.eventUseCases;
    }

    public static final ConversationRepository access$getMessagingUseCases$p(InboxViewModel inboxViewModel) {
        return inboxViewModel.messagingUseCases;
    }
}
