/*
 * Extends Realm queries with RxJava streams that wait for asynchronous results to load, and with
 * helpers that join query clauses into parenthesised or/and groups. Most stream helpers start from
 * findAllAsync and go through loadedFlowable, which drops emissions until the results are loaded
 * and valid. The changeset path feeds Realm collection changes through filterInitialized, which
 * turns each changeset into a CollectionChanges value. toCollectionChange then reports a
 * single-item move as a Move and reports anything else as raw ranges.
 */
@file:JvmName("RealmRxQueryKt")

package app.realm.ext

import app.collections.changes.CollectionChanges
import app.collections.changes.ObservableCollection
import app.text.distance
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.realm.Case
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollection
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.rx.CollectionChange

/**
 * Emits the size again each time the loaded results are re-emitted.
 */
fun <E : RealmModel> RealmQuery<E>.countAsync() = loadedFlowable().map(RealmResults<E>::size)

/**
 * Takes only the first loaded emission, and errors if the stream completes before one arrives.
 */
fun <E : RealmModel> RealmQuery<E>.findAllLoaded() = loadedFlowable().firstOrError()

/**
 * Completes empty, not with an error, when the first loaded result set has no items.
 */
fun <E : RealmModel> RealmQuery<E>.findFirstLoaded() =
    loadedFlowable().firstElement().flatMap { results -> results.firstOrNull()?.let { Maybe.just(it) } ?: Maybe.empty() }


/**
 * findAllAsync can emit results that are not yet loaded, and the filter holds those back.
 */
fun <E : RealmModel> RealmQuery<E>.loadedFlowable(): Flowable<RealmResults<E>> {
    return findAllAsync().asFlowable().filter { it.isLoaded && it.isValid }
}

/**
 * Waits for the first load before wrapping the results, so the wrapped collection already holds
 * data.
 */
inline fun <E : RealmModel> RealmQuery<E>.asChangesetCollectionSingle(skipInitial: Boolean) =
    findAllLoaded().map { it.asChangesetCollection(skipInitial) }

/**
 * Wraps the results while they may still be loading; filterInitialized drops emissions until they
 * are loaded.
 */
inline fun <E : RealmModel> RealmQuery<E>.asChangesetCollection(skipInitial: Boolean = false): ObservableCollection<RealmResults<E>> =
    findAllAsync().asChangesetCollection(skipInitial)

fun <E : RealmModel> RealmResults<E>.asChangesetCollection(skipInitial: Boolean): ObservableCollection<RealmResults<E>> {
    val changes = asChangesetObservable().filterInitialized(skipInitial)
    @Suppress("UNCHECKED_CAST")
    return RealmChangesetCollection(this, changes) as ObservableCollection<RealmResults<E>>
}

/**
 * Runs a synchronous findFirst and throws IllegalArgumentException when the query matches nothing.
 */
@Suppress("MemberVisibilityCanBePrivate")
inline val <E: RealmModel> RealmQuery<E>.requireFirst get() = findFirst() ?: throw IllegalArgumentException(
    "Expected results to contain at least one item"
)

/**
 * With no statements the receiver is returned unchanged. For statements a, b and c under or, the
 * query becomes (a) or (b) or (c).
 */
fun <E: RealmModel> RealmQuery<E>.composeStatements(
    prepareQuery: RealmQuery<E>.() -> (RealmQuery<E>),
    vararg queryStatements: RealmQuery<E>.() -> RealmQuery<E>
): RealmQuery<E> {
    var query = this
    // The first statement is added with no joining operator; each later one is preceded by
    // prepareQuery, such as or or and. Null slots (unset criteria, from the Java callers) are left out.
    (queryStatements as Array<out (RealmQuery<E>.() -> RealmQuery<E>)?>).filterNotNull().forEachIndexed { i, conditions ->
        if (i != 0) query = prepareQuery(query)
        // The group stops a statement's own or/and from binding to its neighbours.
        query = conditions(query.beginGroup()).endGroup()
    }
    return query
}


fun <E: RealmModel> RealmQuery<E>.unionStatements(
    vararg queryStatements: RealmQuery<E>.() -> RealmQuery<E>
) = composeStatements(RealmQuery<E>::or, *queryStatements)


fun <E: RealmModel> RealmQuery<E>.intersectStatements(
    vararg queryStatements: RealmQuery<E>.() -> RealmQuery<E>
) = composeStatements(RealmQuery<E>::and, *queryStatements)


/**
 * For ["x", "y"] this builds (contains x or contains y). An empty array is passed to `in` instead,
 * which avoids building an empty group.
 */
fun <E: RealmModel> RealmQuery<E>.contains(
    fieldName: String,
    values: Array<String>,
    casing: Case
): RealmQuery<E> =
    if (values.isEmpty()) `in`(fieldName, values, casing) else {
        beginGroup().also { queryGroup ->
            values.forEachIndexed { i, value ->
                queryGroup.contains(fieldName, value, casing)
                // The or goes only between values, so the group never ends with a dangling
                // operator.
                if (i < values.size - 1) queryGroup.or()
            }
        }.endGroup()
    }


/**
 * Java callers see this function as likeAny.
 */
@JvmName("likeAny")
fun <E: RealmModel> RealmQuery<E>.like(
    fieldName: String,
    values: Array<String>,
    casing: Case
): RealmQuery<E> =
    if (values.isEmpty()) `in`(fieldName, values, casing) else {
        beginGroup().also { queryGroup ->
            values.forEachIndexed { i, value ->
                queryGroup.like(fieldName, Regex("\\s+").split(value).joinToString(separator = "*", prefix = "*", postfix = "*"), casing)
                if (i < values.size - 1) queryGroup.or()
            }
        }.endGroup()
    }

// Maps loaded Realm changesets to CollectionChanges, optionally dropping the initial state.
@Suppress("IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RETURN_POSITION", "IMPLICIT_NOTHING_AS_TYPE_PARAMETER")
private fun <E: RealmModel, T: OrderedRealmCollection<E>> Observable<CollectionChange<T>>.filterInitialized(
    skipInitial: Boolean
): Observable<CollectionChanges> =
    filter { it.collection.isLoaded }.map {
        // A null changeset maps to Empty, the same as the INITIAL state.
        val changeset = it.changeset ?: return@map CollectionChanges.Empty
        when (changeset.state) {
            OrderedCollectionChangeSet.State.INITIAL -> CollectionChanges.Empty
            OrderedCollectionChangeSet.State.UPDATE -> {
                    toCollectionChange(
                        deletions = changeset.deletionRanges.toIndexRanges(),
                        insertions = changeset.insertionRanges.toIndexRanges(),
                        changes = changeset.changeRanges.toIndexRanges()
                    )
            }
            // Throwing here errors the whole stream; a generic Throwable stands in when Realm
            // gives no error.
            OrderedCollectionChangeSet.State.ERROR -> throw changeset.error ?: Throwable("Unknown error")
        }
    }.filter {
        // With skipInitial, only initial or changeset-less emissions are dropped, because updates
        // always map to Move or Ranges.
        !skipInitial || it !is CollectionChanges.Empty
    }

private fun toCollectionChange(
    deletions: Array<IntRange>,
    insertions: Array<IntRange>,
    changes: Array<IntRange>
): CollectionChanges {
    return when {
        // A swap shows up as matching insertions and deletions, for example both [2..3, 5..6] with
        // no changes, which gives Move(2 to 5).
        insertions.size == 2 && insertions[0].distance() == 1 && insertions[1].distance() == 1 &&
                insertions.contentEquals(deletions) && changes.isEmpty() -> {
            // Interpreted a 1 item move operation.
            CollectionChanges.Move(mutableListOf(insertions[0].first to insertions[1].first))
        }
        // This matches a deletion equal to the changes with one insertion one index before it.
        // Deletions and changes [4..5] with an insertion at 3 give Move(3 to 4).
        deletions.size == 1 && deletions[0].distance() == 1 &&
                deletions.contentEquals(changes) && insertions.size == 1 &&
                insertions[0].first == (deletions[0].first - 1) -> {
            // Interpreted a single moving update.
            CollectionChanges.Move(mutableListOf(insertions[0].first to changes[0].first))
        }
        else -> {
            // Any other changeset is passed on as its raw ranges.
            CollectionChanges.Ranges(
                deletionRanges = deletions,
                insertionRanges = insertions,
                changeRanges = changes
            )
        }
    }
}

/**
 * The end bound is startIndex plus length, so start 3 with length 2 becomes 3..5.
 */
private fun Array<out OrderedCollectionChangeSet.Range>.toIndexRanges() = map { range ->
    IntRange(range.startIndex, range.startIndex + range.length)
}.toTypedArray()

/**
 * Loaded results of the query, as loadedFlowable, for the repositories that read it under this name.
 */
fun <E : RealmModel> RealmQuery<E>.loadedFlowable2(): Flowable<RealmResults<E>> = loadedFlowable()

/**
 * Same as asChangesetCollection, exposed under a name tied to the query.
 */
fun <E : RealmModel> RealmQuery<E>.asChangesetCollectionFromQuery(skipInitial: Boolean = false): ObservableCollection<RealmResults<E>> =
    asChangesetCollection(skipInitial)

/**
 * Loaded results of the query, as loadedFlowable, for the repositories that read it under this name.
 */
fun <E : RealmModel> RealmQuery<E>.asFlowable(): Flowable<RealmResults<E>> = loadedFlowable()
