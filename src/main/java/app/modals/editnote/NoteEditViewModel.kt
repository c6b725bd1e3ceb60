/*
 * Backs a note editing screen: an id passed to loadNote drives a live stream of that note, which
 * is combined with the typed title and text, remote config length limits, membership status and
 * loading flags into one EditNoteViewState posted to viewState. Title and text edits are written
 * through NoteUpdater only when they differ from the stored note and fit their limit. One-shot
 * navigation goes out through viewEffects. loadNote has to run first, because edits and deletion
 * read the current id or the first note emitted.
 */
package app.modals.editnote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.events.AnalyticsEvents
import app.base.ui.BaseViewModel
import h.d.a.billing.EntitlementsSource
import app.billing.membership.PurchaseStatusKt
import app.config.ConfigKey
import app.config.ConfigRepository
import app.export.res.contrib.Contributor
import app.export.res.contrib.StateBuilder
import app.livedata.SingleEventLiveData
import app.notes.Note
import app.notes.delete.NoteDeleter
import app.note.edit.NoteRemover
import app.note.edit.NoteUpdater
import app.note.query.NoteFinder
import app.rx.doOnFirstOnly
import app.util.OptionUtilsKt
import arrow.core.Option
import arrow.core.Some
import com.gmail.legendaryquotesapp.billing.BillingProducts
import com.jakewharton.rx.replayingShare
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Maybes
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

/**
 * Every subscription made here is added to disposables from BaseViewModel.
 */
class EditNoteViewModel(
    private val updateNote: NoteUpdater,
    private val getNoteChanges: NoteFinder,
    private val finishNoteEdit: NoteRemover,
    private val deleteNote: NoteDeleter,
    billingUseCases: EntitlementsSource,
    remoteConfig: ConfigRepository,
    private val eventUseCases: AnalyticsEvents
) : BaseViewModel() {

    // Set once an edit of the title or text has been accepted
    private var noteLoaded = false

    private val _viewState = MutableLiveData<EditNoteViewState>()

    val viewState: LiveData<EditNoteViewState> = _viewState
        get() = field

    private val effectsMutable = SingleEventLiveData<EditNoteViewEffects>()

    val viewEffects: LiveData<EditNoteViewEffects> = effectsMutable
        get() = field

    /**
     * Holds the latest id from loadNote; finishEdit and onDeleteNote return early while it has no
     * value.
     */
    private val activeNoteId: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * True from the subscription to activeNote until its first emission.
     */
    private val isNoteLoading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Set true while an updateTitle or updateContent write is running, and combined with
     * isNoteLoading into the loading flag of the state.
     */
    private val isDeleting: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * switchMap drops the lookup for an earlier id once a new id arrives; replayingShare lets the
     * state builder and the update methods share one upstream and get the last note right away.
     */
    private val activeNote: Flowable<Option<Note>> =
        activeNoteId.toFlowable(BackpressureStrategy.LATEST)
            .switchMap { getNoteChanges.findNote(it) }
            .doOnSubscribe { isNoteLoading.onNext(true) }
            .doOnFirstOnly { isNoteLoading.onNext(false) }
            .replayingShare()

    /**
     * Shared and replayed so each firstElement call in the update methods gets the last known
     * limit.
     */
    private val maxContentLength: Flowable<Int> = remoteConfig
        .getInt(ConfigKey.CONFIG_NOTES_MAX_CONTENT_LENGTH)
        .replayingShare()

    private val maxTitleLength: Flowable<Int> = remoteConfig
        .getInt(ConfigKey.CONFIG_NOTES_MAX_TITLE_LENGTH)
        .replayingShare()

    /**
     * Start empty so the warning combineLatest can emit before anything is typed.
     */
    private val titleInput: BehaviorProcessor<String> = BehaviorProcessor.createDefault("")
    private val contentInput: BehaviorProcessor<String> = BehaviorProcessor.createDefault("")

    init {
        // Loading is shown while the note is first being loaded or while a write is in flight.
        val loading = Observables.combineLatest(isNoteLoading, isDeleting) { t1, t2 -> t1 or t2 }
        val membership = observeMembership(billingUseCases)
        val warnings = Flowables.combineLatest(
            contentInput,
            titleInput,
            membership,
            maxContentLength,
            maxTitleLength
        ) { content, title, isMember, maxContent, maxTitle ->
            when {
                !isMember -> EditNoteWarning.INSUFFICIENT_MEMBERSHIP
                content.length > maxContent -> EditNoteWarning.CONTENT_TOO_LONG
                title.length > maxTitle -> EditNoteWarning.TITLE_TOO_LONG
                else -> EditNoteWarning.NONE
            }
        }
        StateBuilder<EditNoteViewState, EditNoteViewState.Builder>({ EditNoteViewState.Builder() }).apply {
            configureSources {
                contributeFromSingle(warnings) { builder, it -> builder.setWarning(it) }
                contributeFromSingle(maxContentLength) { builder, it -> builder.setMaxContentLength(it) }
                contributeFromSingle(maxTitleLength) { builder, it -> builder.setMaxTitleLength(it) }
                contributeFromSingle(membership) { builder, it -> builder.setModifiable(it) }
                // An empty Option leaves the note fields of the builder unset.
                contributeFromSingle(activeNote) { builder, it ->
                    if (it.isDefined()) {
                        val note = it as Some<Note>
                        builder.setNoteTitle(note.t.title)
                        builder.setNoteText(note.t.text)
                        builder.setNoteUpdatedAt(note.t.updatedAt)
                    }
                }
                // loading is an Observable, so it is mapped to one Contributor per value and added
                // to contributors directly.
                contributors.add(loading.map { isLoading ->
                    object : Contributor<EditNoteViewState, EditNoteViewState.Builder> {
                        override fun contribute(stateBuilder: EditNoteViewState.Builder) {
                            stateBuilder.setLoading(isLoading)
                        }
                    }
                })
            }
        }.build()
            .subscribe(_viewState::postValue)
            .addTo(disposables)
    }

    private fun observeMembership(billingUseCases: EntitlementsSource): Flowable<Boolean> = billingUseCases
        .productStatuses
        .map { statuses -> BillingProducts.instance.allSkus.any { statuses[it.sku]?.let { status -> PurchaseStatusKt.isPurchased(status) } ?: false } }

    private fun finishEdit() {
        addLoggingSubscription { eventUseCases.logNoteModificationFinish() }
        // With no accepted edit the screen just closes; otherwise the entry for the id is removed
        // through NoteRemover first, and errors are swallowed so Opened is posted either way.
        if (!noteLoaded) effectsMutable.postValue(EditNoteViewEffects.Opened.INSTANCE)
        else {
            val noteId = activeNoteId.value ?: return
            finishNoteEdit.delete(noteId)
                .onErrorComplete()
                .subscribe { effectsMutable.postValue(EditNoteViewEffects.Opened.INSTANCE) }
                .addTo(disposables)
        }
    }

    fun onRestoreNote() {
        addLoggingSubscription { eventUseCases.logNoteModificationDeleteClicked() }
        effectsMutable.postValue(EditNoteViewEffects.Dismissed.INSTANCE)
    }

    fun loadNote(noteId: String) {
        addLoggingSubscription { eventUseCases.logNoteModificationBegin() }
        // The switchMap in activeNote moves to this id and drops the previous one.
        activeNoteId.onNext(noteId)
    }

    fun updateTitle(newTitle: CharSequence) {
        val stringTitle = newTitle.toString()
        // Fed first so the warning updates even when the write below is filtered out.
        titleInput.offer(stringTitle)
        Maybes
            .zip(
                OptionUtilsKt.filterSomeMaybe(activeNote.firstElement()),
                maxTitleLength.firstElement()
            )
            .filter { (note, maxTitle) -> note.title != stringTitle && stringTitle.length <= maxTitle }
            .doOnSuccess { noteLoaded = true }
            .flatMapCompletable { (note) -> updateNote.update(note.id, stringTitle, null) }
            .doOnSubscribe { isDeleting.onNext(true) }
            .doOnTerminate { isDeleting.onNext(false) }
            .subscribe()
            .addTo(disposables)
    }

    fun onPurchaseClick() {
        addLoggingSubscription { eventUseCases.logNoteModificationUpgradeClicked() }
        // The effect carries the silver membership SKU id for the purchase screen.
        effectsMutable.postValue(EditNoteViewEffects.MembershipShown(BillingProducts.instance.silverMembershipSku.sku))
    }

    fun onStop() = finishEdit()

    fun onDeleteNote() {
        val noteId = activeNoteId.value ?: return
        // Deletion runs before removal of the edit entry, logging runs alongside, and delayError
        // lets one side finish after the other fails; Opened is posted only when both complete.
        Completable.mergeArrayDelayError(
            Completable.concatArray(deleteNote.deleteNote(noteId), finishNoteEdit.delete(noteId)),
            eventUseCases.logNoteModificationDeleteConfirm()
        ).subscribe { effectsMutable.postValue(EditNoteViewEffects.Opened.INSTANCE) }
            .addTo(disposables)
    }

    fun onShareNote() {
        addLoggingSubscription { eventUseCases.logNoteModificationDeleteDismiss() }
        effectsMutable.postValue(EditNoteViewEffects.Confirmed.INSTANCE)
    }

    fun onBackPressed() = finishEdit()

    fun updateContent(noteText: CharSequence) {
        val stringNote = noteText.toString()
        contentInput.offer(stringNote)
        Maybes
            .zip(OptionUtilsKt.filterSomeMaybe(activeNote.firstElement()),
                maxContentLength.firstElement())
            .filter { (note, maxContent) -> note.text != stringNote && stringNote.length <= maxContent }
            .doOnSuccess { noteLoaded = true }
            .flatMapCompletable { (note) -> updateNote.update(note.id, null, noteText.toString()) }
            .doOnSubscribe { isDeleting.onNext(true) }
            .doOnTerminate { isDeleting.onNext(false) }
            .subscribe()
            .addTo(disposables)
    }
}
