/*
 * Shows the user's conversations as a swipeable list and routes clicks, deletes and back
 * navigation through the view model. onCreate runs setupViews (divider, toolbar, swipe actions)
 * and then observeViewModel, which builds the shared last-message and minute-timer streams before
 * it subscribes to view state. That order matters because toConversationItemData reads those
 * lateinit streams each time a new changeset is rendered. Each rendered item holds static fields
 * plus live streams, so its text and icon update without rebuilding the adapter. Back and the
 * toolbar home button do not finish directly; the screen closes only when the view model emits
 * IdleAction.
 */
package com.gmail.legendaryquotesapp.presentation.screens.inbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import app.android.utils.rx.LiveDataRx
import app.android.utils.rx.toObservable
import app.navigation.AppNavigator
import app.base.ui.BaseActivity
import app.binding.recyclerview.withLinearLayout
import app.android.dimension.dp
import app.android.dimension.dpF
import app.android.ViewAnimationsKt
import app.android.IntentKt
import app.android.getColorCompat
import app.android.pageColor
import app.theme.ColorUtilsKt
import app.android.getDrawableCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.collections.changes.ObservableCollection
import app.collection.conditional.TransformKt
import app.rx.statechange.asRxStateChanges
import app.ui.swipe.InteractionState
import app.ui.swipe.SwipeActionCallback
import h.d.a.j.j.j.swipe.button.SwipeActionButton
import arrow.core.toOption
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationStatus
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType
import com.gmail.legendaryquotesapp.io.messaging.message.Message
import com.gmail.legendaryquotesapp.presentation.screens.inbox.conversation.InboxItemConversationData
import com.gmail.legendaryquotesapp.presentation.screens.inbox.conversation.InboxItemConversationFactory
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.CollectionChangesBinder
import com.gmail.maxim.glukhov16.scalableadapter.BooleanModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent
import com.jakewharton.rx.replayingShare
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import java.util.concurrent.TimeUnit

class InboxActivity : BaseActivity() {

    /**
     * Created on first access, so the factory is read only once the activity is running.
     */
    protected val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(InboxViewModel::class.java) }

    /**
     * Latest message per conversation id, shared so every item maps from one upstream
     * subscription. It must be assigned before the first render, because item mapping reads it.
     */
    private lateinit var lastMessageByConversationId: Flowable<Map<String, Message>>
    /**
     * Ticks once a minute, starting at once, and is shared so every item's relative time reuses a
     * single timer.
     */
    private lateinit var liveDateTimer: Observable<Long>

    /**
     * Kept as a field so the theme change listener can retint the same decoration later.
     */
    private lateinit var dividerItemDecoration: DividerItemDecoration

    /**
     * Pending maps to the primary text colour and resolved to orange. Every other status falls to
     * green before the readability adjustment.
     */
    private fun resolveStatusColor(status: ConversationStatus): Int {
        val colorRes = when (status) {
            ConversationStatus.FEEDBACK_PENDING -> R.color.color_primary_text
            ConversationStatus.FEEDBACK_RESOLVED -> R.color.color_orange
            else -> R.color.color_green
        }
        // Each status keeps its colour where it reads on the page, else its tone made readable there.
        return ColorUtilsKt.readableTextColor(getColorCompat(colorRes), pageColor())
    }

    /**
     * Topic, type, status, unread count and mute flag are read once here, while last message,
     * direction icon and time are streams. For example, if the map has no entry for this id, the
     * content maps to an empty Option, and the icon is "received" because null == true is false.
     */
    private fun toConversationItemData(conversation: Conversation): InboxItemConversationData {
        val id = conversation.id
        val subtitle = buildConversationSubtitle(conversation.topic, conversation.type, conversation.status)
        val lastMessage = lastMessageByConversationId.map { map -> map[id]?.content.toOption() }
        val lastMessageIcon = lastMessageByConversationId.map { map ->
            if (map[id]?.isOutgoing == true) {
                R.drawable.ic_baseline_call_made_24
            } else {
                R.drawable.ic_baseline_call_received_24
            }
        }
        val colorStatus = resolveStatusColor(conversation.status)
        val unreadCount = conversation.unreadCount
        // On each tick the relative text is recomputed from the conversation's updatedAt using the
        // current default locale. The conversation captured here does not change, so only the
        // wording moves as time passes.
        val liveDate = liveDateTimer.map {
            val time = conversation.updatedAt.time
            val options = com.github.marlonlom.utilities.timeago.TimeAgoMessages.Builder().apply {
                withLocale(Locale.getDefault())
            }
            com.github.marlonlom.utilities.timeago.TimeAgo.using(time, options.build())
        }
        val isMuted = conversation.isMuted
        return InboxItemConversationData(id, subtitle, colorStatus, lastMessage, lastMessageIcon, liveDate, unreadCount, isMuted)
    }

    /**
     * Builds a fresh adapter for the given changeset, mapping each conversation to item data
     * through the transformed collection.
     */
    private fun renderConversations(changes: ObservableCollection<out List<Conversation>>) {
        val items = TransformKt
            .transform(changes) { toConversationItemData(it) }

        val configuration = ModularAdapter.configure {
            it.configureItemModules {
                // Registers the only item module, so every adapter item is
                // InboxItemConversationData, which getMessageContentAt relies on when it casts.
                it.itemModules += Pair(InboxItemConversationData::class.java, InboxItemConversationFactory())
            }
            it.configureHookListeners {
                // The boolean hook event reports whether the list is empty, and it drives the fade
                // of the empty-state text.
                it.hookListeners[BooleanModularAdapter::class.java as Class<out HookEvent<Any>>] = { isEmpty ->
                    setEmptyStateVisible(isEmpty as Boolean)
                }
            }
            // The cast matches the transform's output type, so diffs from the source collection
            // reach the adapter as item data.
            it.setDiffSource(CollectionChangesBinder(items as ObservableCollection<List<InboxItemConversationData>>))
        }

        val messagesList = findViewById<RecyclerView>(ResourceIds.messagesList)
        messagesList!!.adapter = ModularAdapter(configuration)
    }

    /**
     * mutate() gives this decoration its own drawable state before tinting. If the divider has no
     * drawable, nothing happens.
     */
    private fun applyDividerTint() {
        dividerItemDecoration.drawable?.mutate()?.let {
            DrawableCompat.setTint(it, getColorCompat(R.color.color_primary_text_light))
            dividerItemDecoration.setDrawable(it)
        }
    }

    /**
     * The title is the topic, or the localized type name when the topic is null. A status suffix
     * is added only for pending or resolved conversations. Example: topic null, type QUESTION and
     * status FEEDBACK_PENDING format the question text and the pending text into the item title
     * string. Any other status returns just the title.
     */
    private fun buildConversationSubtitle(
        topic: String?,
        type: ConversationType,
        status: ConversationStatus
    ): String {
        val typeText = getString(
            when (type) {
                ConversationType.FEEDBACK -> R.string.feedback_type_feedback
                ConversationType.QUESTION -> R.string.feedback_type_question
                ConversationType.FEATURE_REQUEST -> R.string.feedback_type_feature_request
                ConversationType.BUG_REPORT -> R.string.feedback_type_bug_report
                ConversationType.BROADCAST -> R.string.conversation_type_broadcast
                else -> R.string.feedback_type_other
            }
        )
        val statusText = when (status) {
            ConversationStatus.FEEDBACK_PENDING -> getString(R.string.feedback_status_pending)
            ConversationStatus.FEEDBACK_RESOLVED -> getString(R.string.feedback_status_resolved)
            else -> null
        }
        return if (statusText != null) {
            val title = topic ?: typeText
            getString(R.string.activity_inbox_message_item_title, title, statusText)
        } else {
            topic ?: typeText
        }
    }

    /**
     * Returns the conversation id of the item at the adapter position, not message content.
     * Callers pass adapter positions from swipe or delete actions.
     */
    private fun getMessageContentAt(position: Int): String {
        val messagesList = findViewById<RecyclerView>(ResourceIds.messagesList)
        val modularAdapter = messagesList!!.adapter as ModularAdapter
        val item = modularAdapter.getItem(position) as InboxItemConversationData
        return item.conversationId
    }

    /**
     * IdleAction closes the screen. When it was opened from a notification, home is opened first
     * so the user still has somewhere to return to.
     */
    private fun handleViewEffects(effect: InboxAction) {
        when (effect) {
            InboxAction.IdleAction.INSTANCE -> {
                if (IntentKt.getBooleanExtra(intent, this, "arg.from.notification", false)) {
                    AppNavigator.openHome(this, true)
                }
                finish()
                AppNavigator.applySlideLeftTransition(this)
            }

            is InboxAction.ViewConversation -> {
                // Opens the viewer with the id carried by the action, which onMessageClicked
                // passed in as a conversation id.
                AppNavigator.openMessageViewer(this, effect.messageId)
            }
        }
    }

    private fun observeViewModel() {
        lastMessageByConversationId = LiveDataRx.toFlowable(viewModel.messages, this)
            .replayingShare()

        liveDateTimer = Observable.interval(0L, 1L, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
            .replayingShare()

        // Each emission carries the current and previous state, so handleViewState can skip
        // renders whose changeset is unchanged.
        viewModel.viewState.toObservable(this)
            .asRxStateChanges()
            .subscribe {
                handleViewState(it.now, it.previous)
            }
            .addTo(disposables)

        viewModel.actions.toObservable(this)
            .subscribe { effect -> handleViewEffects(effect) }
            .addTo(disposables)

        // Retints the divider on theme changes, but only once setupViews has created it.
        stylist.addThemeChangeListener { _, _ ->
            if (::dividerItemDecoration.isInitialized) {
                applyDividerTint()
            }
        }
    }

    private fun setupViews() {
        dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        applyDividerTint()

        val messagesList = findViewById<RecyclerView>(ResourceIds.messagesList)
        messagesList!!.withLinearLayout()
        messagesList.addItemDecoration(dividerItemDecoration)

        val toolbar = findViewById<Toolbar>(ResourceIds.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = getString(R.string.activity_inbox_toolbar_title)
            setDisplayHomeAsUpEnabled(true)
        }
        // Always reports an active interaction and ignores reset, so the swipe callback never
        // waits on outside state.
        val interactionState = object : InteractionState {
            override fun isInteracting() = true
            override fun reset() {}
        }
        // Delete icon with its label, drawn in a white tone adjusted to stay readable on the
        // destructive background colour.
        val delete = withWord(getDrawableCompat(R.drawable.ic_delete_white), getString(R.string.inbox_conversation_delete),
            ColorUtilsKt.readableTextColor(android.graphics.Color.WHITE, getColorCompat(R.color.color_destructive)))
        // One delete button sized to its drawable, with an 8dp value in the first inset slot. A
        // full swipe opens the conversation instead.
        val swipeActionCallback = SwipeActionCallback(
            swipeActions = listOf(
                SwipeActionButton(
                    delete,
                    delete.intrinsicWidth,
                    delete.intrinsicHeight,
                    getColorCompat(R.color.color_destructive),
                    { position: Int -> onDeleteInvoked(position) },
                    intArrayOf(8.dp, 0, 0, 0), 0f
                )
            ),
            actionsListener = interactionState,
            swipeDistance = 56f.dpF(),
            onSwipeAction = { onMessageClicked(it) }
        )

        swipeActionCallback.attachToRecyclerView(messagesList)

        val itemTouchHelper = ItemTouchHelper(swipeActionCallback)
        itemTouchHelper.attachToRecyclerView(messagesList)
    }

    /**
     * Deletes the conversation whose item sits at the swiped position.
     */
    private fun onDeleteInvoked(position: Int) {
        getMessageContentAt(position).also { viewModel.deleteConversation(it) }
    }

    private fun setEmptyStateVisible(isVisible: Boolean) {
        if (isVisible) {
            ViewAnimationsKt.fadeIn(findViewById<AppCompatTextView>(ResourceIds.emptyMessagesText))
        } else {
            ViewAnimationsKt.fadeOut(findViewById<AppCompatTextView>(ResourceIds.emptyMessagesText), false)
        }
    }

    /**
     * Sets the pressed state and clears it on the next posted frame, giving brief visual feedback
     * before navigation.
     */
    private fun onMessageClicked(holder: RecyclerView.ViewHolder) {
        holder.itemView.run {
            isPressed = true
            post { isPressed = false }
        }
        val contentContainerPosition = holder.adapterPosition

        val messageId = getMessageContentAt(contentContainerPosition)
        viewModel.openConversation(messageId)
    }

    /**
     * previous is null for the first state, so the first changeset always renders. Later ones
     * render only when not equal to the last.
     */
    private fun handleViewState(now: InboxViewState, previous: InboxViewState?) {
        if (now.conversationChangeset != previous?.conversationChangeset) {
            renderConversations(now.conversationChangeset)
        }
    }

    /**
     * Back is routed through the view model; the screen finishes when handleViewEffects receives
     * IdleAction.
     */
    override fun onBackPressed() {
        viewModel.resetAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox)
        setupViews()
        observeViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home button takes the same reset path as back.
                viewModel.resetAction()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /**
         * The flag is stored under the same key that handleViewEffects reads to decide whether to
         * open home before finishing.
         */
        fun createIntent(context: Context, fromNotification: Boolean): Intent {
            return IntentKt
                .putBooleanExtra(Intent(context, InboxActivity::class.java), context, "arg.from.notification", fromNotification)
        }
    }
}
