/*
 * Screen showing one conversation's messages, backed by a view model selected from the
 * conversation id extra. onCreate selects the conversation, sets up the toolbar and list, and then
 * subscribes to the view model. Each view state is paired with the previous one, so only the
 * changed parts are redrawn: message list, title and mute icon. View effects such as dismissal are
 * handled separately. A one-minute shared timer refreshes every message's relative time label, and
 * the list scrolls to the newest item after its first layout and on each insertion.
 */
package com.gmail.legendaryquotesapp.presentation.screens.message;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.android.utils.rx.LiveDataRx;
import app.navigation.AppNavigator;
import app.base.ui.BaseActivity;
import app.collections.changes.ObservableCollection;
import app.collection.conditional.TransformKt;
import app.decor.SpacingDecoration;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.android.IntentKt;
import app.android.dimension.DimensionUtils;
import app.binding.recyclerview.RecyclerViewExtensionsKt;
import com.github.marlonlom.utilities.timeago.TimeAgo;
import com.github.marlonlom.utilities.timeago.TimeAgoMessages;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;
import com.gmail.legendaryquotesapp.io.messaging.message.Message;
import com.gmail.legendaryquotesapp.presentation.screens.message.item.IncomingMessageItemData;
import com.gmail.legendaryquotesapp.presentation.screens.message.item.MessageItemData;
import com.gmail.legendaryquotesapp.presentation.screens.message.item.OutgoingMessageItemData;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.CollectionChangesBinder;
import com.gmail.maxim.glukhov16.scalableadapter.ConfigurationBuilder;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

/**
 * Displays all messages in a conversation with [conversationId] (extra).
 */
public final class MessageViewerActivity extends BaseActivity {

    /**
     * Built in the constructor around ViewModelSupplier; the view model itself is obtained only on
     * the first getViewModel call.
     */
    private final Lazy viewModelLazy;

    /**
     * Set in observeViewModel before any state is rendered. Message items built in renderMessages
     * read it, and getLiveTimer throws if it is still unset.
     */
    private Observable<Long> liveTimer;

    /**
     * Keeps the newest message in view: whenever items are inserted, it scrolls to the last
     * position. For example, with 12 items after an insert it scrolls to 11. renderMessages moves
     * it from the old adapter to each new one.
     */
    private final RecyclerView.AdapterDataObserver scrollListener = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            ((RecyclerView) MessageViewerActivity.this.findViewCached(ResourceIds.messages_list)).scrollToPosition(getAdapter(MessageViewerActivity.this).getItemCount() - 1);
        }
    };

    private ModularAdapter adapter;
    /**
     * Drawable id chosen by renderViewState. 0 means no state has set it yet, and updateMuteIcon
     * then does nothing.
     */
    private int muteIconRes;

    /**
     * Static accessor for the adapter; it throws UninitializedPropertyAccessException if called
     * before renderMessages has created one.
     */
    public static final ModularAdapter getAdapter(MessageViewerActivity activity) {
        ModularAdapter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return adapter;
    }

    public static final class Companion {

        /**
         * Puts the conversation id and the from-notification flag into the intent as extras.
         * onCreate requires the id, and handleViewEffects reads the flag on dismissal.
         */
        public final Intent createIntent(Context context, String conversationId, boolean isFromNotification) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
            return IntentKt.putBooleanExtra(IntentKt.putStringExtra(new Intent(context, MessageViewerActivity.class), context, "arg.conversation.id", conversationId), context, "arg.from.notification", isFromNotification);
        }

        public final PendingIntent createPendingIntent(Context context, String conversationId) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
            // The request code is the id's hash, for example id "a" gives 97. Pending intents for
            // ids with different hashes therefore do not match, and so do not replace one another.
            int i = conversationId.hashCode();
            // FLAG_ONE_SHOT lets the pending intent be sent once. It opens this screen with the
            // from-notification flag set to true.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, i, createIntent(context, conversationId, true), PendingIntent.FLAG_ONE_SHOT);
            Intrinsics.checkExpressionValueIsNotNull(pendingIntent, "PendingIntent.getActivit…      FLAG_ONE_SHOT\n    )");
            return pendingIntent;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Kotlin property metadata for the delegated viewModel property; getViewModel reads its single
     * entry.
     */
    static final /* synthetic */ KProperty[] VIEW_MODEL_PROPERTIES = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MessageViewerActivity.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/screens/message/MessageViewerViewModel;"))};

    public static final Companion Companion;

    /**
     * Static accessor for the shared timer; it throws if observeViewModel has not yet assigned it.
     */
    public static final Observable getLiveTimer(MessageViewerActivity activity) {
        Observable observable = activity.liveTimer;
        if (observable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveTimer");
            throw null;
        }
        return observable;
    }

    /**
     * Bridge that lets the subscription's function reference reach the private effect handler.
     */
    public static final void dispatchViewEffects(MessageViewerActivity activity, MessageViewerViewEffects viewEffect) {
        activity.handleViewEffects(viewEffect);
    }

    /**
     * Bridge that lets the state subscription's consumer reach the private renderer.
     */
    public static final void dispatchViewState(MessageViewerActivity activity, MessageViewerViewState viewState, MessageViewerViewState previousViewState) {
        activity.renderViewState(viewState, previousViewState);
    }

    /**
     * Acts only on DismissEffect and ignores any other effect. When the from-notification extra is
     * true (it defaults to false), home is opened before this screen finishes with a slide-left
     * transition.
     */
    private final void handleViewEffects(MessageViewerViewEffects viewEffect) {
        if (Intrinsics.areEqual(viewEffect, MessageViewerViewEffects.DismissEffect.INSTANCE)) {
            Intent intent = getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            if (IntentKt.getBooleanExtra$default(intent, this, "arg.from.notification", false, 4, null)) {
                AppNavigator.INSTANCE.openHome(this, true);
            }
            finish();
            AppNavigator.INSTANCE.applySlideLeftTransition(this);
        }
    }

    private final void observeViewModel() {
        // Emits 0, 1, 2, … once a minute on the main thread, starting at once. replayingShare lets
        // all message items share this one timer and hands a late subscriber the latest tick
        // immediately, so a new label shows its time without waiting a minute.
        Observable<Long> interval = Observable.interval(0L, 1L, TimeUnit.MINUTES, AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(interval, "Observable.interval(0L, …dSchedulers.mainThread())");
        this.liveTimer = com.jakewharton.rx.ReplayingShareKt.replayingShare(interval);
        // Each view state arrives paired with the one before it, with no previous state for the
        // first. This lets renderViewState skip the parts that did not change.
        Disposable viewStateSubscription = StateChangesKt.asStateChanges$default(LiveDataRx.toFlowable(getViewModel().getViewState(), this), false, 1, null).subscribe(new Consumer<StateChange<MessageViewerViewState>>() {
            @Override
            public final void accept(StateChange<MessageViewerViewState> it) {
                MessageViewerActivity.dispatchViewState(MessageViewerActivity.this, it.getNow(), it.getPrevious());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(viewStateSubscription, "viewModel.viewState.toFl…te(it.now, it.previous) }");
        // Kept in the activity's disposables together with the effect subscription made below.
        DisposableKt.addTo(viewStateSubscription, getDisposables());
        Flowable<MessageViewerViewEffects> effects = LiveDataRx.toFlowable(getViewModel().getViewEffects(), this);
        // Function reference to handleViewEffects bound to this activity as its receiver. invoke
        // casts each value to a view effect and forwards it through dispatchViewEffects.
        final class ViewEffectsHandler extends FunctionReference implements Function1 {
            @Override
            public String getName() {
                return "handleViewEffects";
            }

            @Override
            public KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(MessageViewerActivity.class);
            }

            @Override
            public String getSignature() {
                return "handleViewEffects(Lcom/gmail/legendaryquotesapp/presentation/screens/message/MessageViewerViewEffects;)V";
            }

            @Override
            public final Unit invoke(Object p1) {
                handleViewEffects((MessageViewerViewEffects) p1);
                return Unit.INSTANCE;
            }

            public final void handleViewEffects(MessageViewerViewEffects p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                MessageViewerActivity.dispatchViewEffects((MessageViewerActivity) this.receiver, p1);
            }

            ViewEffectsHandler(MessageViewerActivity activity) {
                super(1, activity);
            }
        }

        ViewEffectsHandler viewEffectsHandler = new ViewEffectsHandler(this);
        // ViewEffectConsumer adapts the Kotlin function to RxJava's Consumer so it can subscribe
        // to the effects stream.
        Disposable effectsSubscription = effects.subscribe(new ViewEffectConsumer(viewEffectsHandler));
        Intrinsics.checkExpressionValueIsNotNull(effectsSubscription, "viewModel.viewEffects.to…(this::handleViewEffects)");
        DisposableKt.addTo(effectsSubscription, getDisposables());
    }

    private final void setupViews() {
        // The toolbar becomes the action bar with an empty title, which is later set from the view
        // state. Its up arrow is handled as home in onOptionsItemSelected.
        setSupportActionBar((Toolbar) findViewCached(ResourceIds.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        RecyclerView messages_list = (RecyclerView) findViewCached(ResourceIds.messages_list);
        Intrinsics.checkExpressionValueIsNotNull(messages_list, "messages_list");
        // Gives the list its linear layout before renderMessages attaches any adapter.
        RecyclerViewExtensionsKt.withLinearLayout(messages_list);
        RecyclerView messages_list2 = (RecyclerView) findViewCached(ResourceIds.messages_list);
        // Spacing decoration using 8 dp values converted to pixels, refined per item by the
        // MessageItemDecoration rule.
        SpacingDecoration decoration = new SpacingDecoration(0, DimensionUtils.dpToPx(8), 0, DimensionUtils.dpToPx(8), 5, null);
        decoration.addRule(new MessageItemDecoration());
        messages_list2.addItemDecoration(decoration);
    }

    /**
     * Redraws each part only when it differs from the previous state. With no previous state, as
     * on the first emission, every part is drawn.
     */
    private final void renderViewState(MessageViewerViewState viewState, MessageViewerViewState previousViewState) {
        // build() yields the message collection. A new adapter is made only when that collection
        // differs from the previous state's.
        if (!Intrinsics.areEqual(viewState.build(), previousViewState != null ? previousViewState.build() : null)) {
            renderMessages(viewState.build());
        }
        String string;
        if (!Intrinsics.areEqual(viewState.getTopic(), previousViewState != null ? previousViewState.getTopic() : null)) {
            // A null topic falls back to a title chosen by conversation type. For example, a
            // QUESTION conversation without a topic shows the question type string, while OTHER
            // and NONE share one string.
            String text = viewState.getTopic();
            if (text == null) {
                ConversationType type = viewState.getType();
                int titleRes;
                switch (type) {
                    case FEEDBACK:
                        titleRes = R.string.feedback_type_feedback;
                        break;
                    case QUESTION:
                        titleRes = R.string.feedback_type_question;
                        break;
                    case FEATURE_REQUEST:
                        titleRes = R.string.feedback_type_feature_request;
                        break;
                    case BUG_REPORT:
                        titleRes = R.string.feedback_type_bug_report;
                        break;
                    case OTHER:
                    case NONE:
                        titleRes = R.string.feedback_type_other;
                        break;
                    case BROADCAST:
                        titleRes = R.string.conversation_type_broadcast;
                        break;
                    default:
                        // Reached only for a type value not listed above, mirroring Kotlin's
                        // exhaustive when.
                        throw new NoWhenBranchMatchedException();
                }
                string = getString(titleRes);
            } else {
                string = text;
            }
            setTitleText(string);
        }
        int iconRes;
        // The icon is chosen on the first state and afterwards only when muted flips. The drawable
        // id is stored before updateMuteIcon because the menu may not exist yet; configureMenu
        // applies it later.
        if (previousViewState == null || viewState.isMuted() != previousViewState.isMuted()) {
            if (viewState.isMuted()) {
                iconRes = R.drawable.ic_baseline_volume_off_24;
            } else {
                if (viewState.isMuted()) {
                    throw new NoWhenBranchMatchedException();
                }
                iconRes = R.drawable.ic_baseline_volume_up_24;
            }
            this.muteIconRes = iconRes;
            updateMuteIcon();
        }
    }

    /**
     * Maps the observable message collection to list items and attaches a fresh adapter whose diff
     * source follows the mapped collection.
     */
    private final void renderMessages(ObservableCollection<? extends List<? extends Message>> messages) {
        final class MessageItemMapper extends Lambda<MessageItemData> implements Function1<Message, MessageItemData> {
            MessageItemMapper() {
                super(1);
            }

            @Override
            public final MessageItemData invoke(Message message) {
                Intrinsics.checkParameterIsNotNull(message, "message");
                // Each item gets its own live label: every timer tick turns the fixed send time
                // into relative text through TimeAgo with the default locale, followed by a space.
                long time = message.getSentAt().getTime();
                Observable<String> liveDate = MessageViewerActivity.getLiveTimer(MessageViewerActivity.this).map(new Function<Long, String>() {
                    @Override
                    public String apply(Long it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        long sentAt = time;
                        TimeAgoMessages.Builder options = new TimeAgoMessages.Builder();
                        options.defaultLocale();
                        return TimeAgo.using(sentAt, options.build()) + " ";
                    }
                });
                MessageItemData item;
                if (message.isOutgoing()) {
                    // The item id is the message id's 32-bit hash widened to long. Outgoing and
                    // incoming messages become different item classes, which ItemBinderRegistrar
                    // maps to their factories.
                    long id = message.getId().hashCode();
                    String content = message.getContent();
                    Intrinsics.checkExpressionValueIsNotNull(liveDate, "liveDate");
                    item = new OutgoingMessageItemData(id, content, liveDate);
                } else {
                    long id = message.getId().hashCode();
                    String content = message.getContent();
                    Intrinsics.checkExpressionValueIsNotNull(liveDate, "liveDate");
                    item = new IncomingMessageItemData(id, content, liveDate);
                }
                return item;
            }
        }
        // transform applies MessageItemMapper to the messages; the result feeds the adapter's
        // CollectionChangesBinder as its diff source.
        ObservableCollection mappedMessages = TransformKt.transform(messages, new MessageItemMapper());
        ModularAdapter oldAdapter = this.adapter;
        if (oldAdapter != null) {
            if (oldAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Detaches the scroll observer from the adapter being replaced, so that adapter no
            // longer triggers scrolls.
            oldAdapter.unregisterAdapterDataObserver(this.scrollListener);
        }
        // Items are registered through ItemBinderRegistrar, and the diff source follows
        // mappedMessages.
        this.adapter = new ModularAdapter(ModularAdapter.Companion.configure(new Function1<ConfigurationBuilder, Unit>() {
            @Override
            public Unit invoke(ConfigurationBuilder builder) {
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                builder.configureItemModules(ItemBinderRegistrar.INSTANCE);
                builder.setDiffSource(new CollectionChangesBinder<>(mappedMessages));
                return Unit.INSTANCE;
            }
        }));
        ModularAdapter newAdapter = this.adapter;
        if (newAdapter != null) {
            // Registered before the adapter is set on the list, so later insertions scroll to the
            // newest message.
            newAdapter.registerAdapterDataObserver(this.scrollListener);
            RecyclerView messages_list = (RecyclerView) findViewCached(ResourceIds.messages_list);
            Intrinsics.checkExpressionValueIsNotNull(messages_list, "messages_list");
            ModularAdapter listAdapter = this.adapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            messages_list.setAdapter(listAdapter);
            RecyclerView messages_list2 = (RecyclerView) findViewCached(ResourceIds.messages_list);
            Intrinsics.checkExpressionValueIsNotNull(messages_list2, "messages_list");
            // On the first global layout after attaching, scrolls once to the last item; for
            // example, 20 messages give position 19. firstElement ends the subscription after that
            // single layout.
            Disposable layoutSubscription = RxView.globalLayouts(messages_list2).firstElement().subscribe(new Consumer<Unit>() {
                @Override
                public final void accept(Unit it) {
                    ((RecyclerView) MessageViewerActivity.this.findViewCached(ResourceIds.messages_list)).scrollToPosition(getAdapter(MessageViewerActivity.this).getItemCount() - 1);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(layoutSubscription, "messages_list.globalLayo….itemCount - 1)\n        }");
            DisposableKt.addTo(layoutSubscription, getDisposables());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    private final void updateMuteIcon() {
        final int iconRes = this.muteIconRes;
        // An id of 0 means no view state has chosen an icon yet. A null menu means the options
        // menu has not been created, and configureMenu calls this method again once it has.
        if (iconRes != 0) {
            Menu menu = getOptionsMenu();
            if (menu != null) {
                MenuItem muteItem = menu.findItem(R.id.message_viewer_menu_item_mute);
                if (muteItem != null) {
                    muteItem.setIcon(iconRes);
                    // The item shows its action view, the icon with its word, so the icon is set there too.
                    ((ImageView) muteItem.getActionView().findViewById(R.id.message_viewer_mute_icon)).setImageResource(iconRes);
                    // Its word names what a tap does: a muted conversation's unmutes it.
                    int word = iconRes == R.drawable.ic_baseline_volume_off_24 ? R.string.message_viewer_unmute : R.string.message_viewer_mute;
                    muteItem.setTitle(word);
                    ((android.widget.TextView) muteItem.getActionView().findViewById(R.id.message_viewer_mute_label)).setText(word);
                }
            }
        }
    }

    @Override
    protected int getMenuResId() {
        return this.menuRes;
    }

    @Override
    protected void configureMenu(Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        // An action view takes its own taps; they reach the item as a tap on the icon did.
        final MenuItem muteItem = menu.findItem(R.id.message_viewer_menu_item_mute);
        // Tapping the action view runs the same handling as selecting the item, which toggles
        // mute.
        muteItem.getActionView().setOnClickListener(view -> onOptionsItemSelected(muteItem));
        // Applies an icon that renderViewState chose before the menu existed.
        updateMuteIcon();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the view model's dismiss instead of super; the screen is finished in
        // handleViewEffects when it receives DismissEffect.
        getViewModel().dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_viewer);
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        // The conversation id is required: without it the screen throws IllegalArgumentException
        // rather than showing anything.
        String conversationId = IntentKt.getStringExtra(intent, this, "arg.conversation.id");
        if (conversationId != null) {
            // setupViews runs before observeViewModel, so the list has its layout manager before
            // the first state can attach an adapter.
            getViewModel().selectConversation(conversationId);
            setupViews();
            observeViewModel();
            return;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        int itemId = item.getItemId();
        // The up arrow dismisses just as back does. The mute item toggles the view model's mute
        // state, and the new icon arrives later through renderViewState.
        if (itemId != android.R.id.home) {
            if (itemId != R.id.message_viewer_menu_item_mute) {
                return super.onOptionsItemSelected(item);
            }
            getViewModel().toggleMute();
            return true;
        }
        getViewModel().dismiss();
        return true;
    }

    private final int menuRes = R.menu.message_viewer_menu;

    /**
     * Caches findViewById results per id in a map created on first use. A lookup that returns null
     * is stored but repeated next time, because the stored null reads as a miss.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    private HashMap viewCache;

    /**
     * The first call runs ViewModelSupplier, which gets the view model from a ViewModelProvider
     * using this activity's factory. Later calls return the same instance from the Lazy.
     */
    protected MessageViewerViewModel getViewModel() {
        Lazy lazy = this.viewModelLazy;
        KProperty kProperty = VIEW_MODEL_PROPERTIES[0];
        return (MessageViewerViewModel) lazy.getValue();
    }

    static {
        Companion = new Companion(null);
    }

    public MessageViewerActivity() {
        final class ViewModelSupplier extends FunctionReference implements Function0 {
            @Override
            public String getName() {
                return "getViewModel";
            }

            @Override
            public KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(MessageViewerActivity.class);
            }

            @Override
            public String getSignature() {
                return "getViewModel()Landroidx/lifecycle/ViewModel;";
            }

            @Override
            public final MessageViewerViewModel invoke() {
                BaseActivity host = (MessageViewerActivity) this.receiver;
                ViewModel viewModel = new ViewModelProvider(host, host.getViewModelFactory()).get(MessageViewerViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, …ctory).get(T::class.java)");
                return (MessageViewerViewModel) viewModel;
            }

            ViewModelSupplier(MessageViewerActivity activity) {
                super(0, activity);
            }
        }

        // The lazy delays the ViewModelProvider call until getViewModel is first used, after
        // construction has finished.
        this.viewModelLazy = LazyKt.lazy(new ViewModelSupplier(this));
    }
}
