/*
 * Each function hands its receiver and arguments, unchanged and in the same order, to one static
 * function of app.collection.conditional and returns that result as is, so all of the behaviour
 * lives there. The JvmName annotation gives Java callers the class ConditionalCollectionOperators,
 * where each function is a static method taking the receiver first.
 */
@file:JvmName("ConditionalCollectionOperators")

package com.gmail.legendaryquotesapp.core.collections.operators

import app.collection.conditional.CatchKt
import app.collection.conditional.LimitedKt
import app.collection.conditional.ReorderedKt
import app.collection.conditional.ShowConditionallyKt
import app.collection.conditional.ShuffledWhenKt
import app.collection.conditional.SortedKt
import app.collection.conditional.SwitchKt
import app.collection.conditional.WithExternalChangesKt
import app.collections.changes.CollectionChanges
import app.collections.changes.ObservableCollection
import io.reactivex.Observable

// Kotlin extension forms of the collection operators in app.collection.conditional, under the
// names the explore list composer calls them by.

fun <C : Collection<T>, T> ObservableCollection<C>.catch(onError: (Throwable) -> Unit): ObservableCollection<C> =
    CatchKt.catchErrors(this, onError)

/**
 * The extra changes stream is passed on as given; this function itself subscribes to nothing.
 */
fun <C : Collection<T>, T> ObservableCollection<C>.withExternalChanges(changes: Observable<CollectionChanges>): ObservableCollection<C> =
    WithExternalChangesKt.withExternalChanges(this, changes)

/**
 * emptyUntilFirst has no default, so each caller must state it alongside shouldShow.
 */
fun <C : Collection<T>, T> ObservableCollection<C>.showConditionally(shouldShow: Observable<Boolean>, emptyUntilFirst: Boolean): ObservableCollection<C> =
    ShowConditionallyKt.showConditionally(this, shouldShow, emptyUntilFirst)

/** The item at each position is the one [indexOf] gives for it. */
fun <T> ObservableCollection<out List<T>>.mapByIndex(indexOf: (Int) -> T): ObservableCollection<List<T>> =
    ReorderedKt.reordered(this, indexOf)

/**
 * The false default for shuffle helps Kotlin callers only; without JvmOverloads, Java callers must
 * pass both arguments.
 */
fun <T> ObservableCollection<out List<T>>.shuffledWhen(trigger: () -> Boolean, shuffle: Boolean = false): ObservableCollection<List<T>> =
    ShuffledWhenKt.shuffledWhen(this, trigger, shuffle)

/**
 * maxSize goes on unchecked, so how zero or negative sizes behave is decided by LimitedKt.limited.
 */
fun <T> ObservableCollection<out List<T>>.limited(maxSize: Int): ObservableCollection<List<T>> =
    LimitedKt.limited(this, maxSize)

/**
 * itemClass carries T at runtime, since T itself is erased; all five arguments reach
 * SortedKt.sortedWhen in declaration order.
 */
fun <T> ObservableCollection<out List<T>>.sortedWhen(
    predicate: () -> Boolean,
    itemClass: Class<T>,
    comparator: Comparator<T>,
    significantChangeSpecifier: (T, T) -> Boolean,
    equalPredicate: (T, T) -> Boolean
): ObservableCollection<List<T>> =
    SortedKt.sortedWhen(this, predicate, itemClass, comparator, significantChangeSpecifier, equalPredicate)

/** Follows [withFlagEnabled] or this collection, whichever [withFlagDisabled] picks of the two. */
fun <C1 : Collection<T1>, T1, C2 : Collection<T2>, T2> ObservableCollection<C1>.switchWhen(
    withFlagEnabled: ObservableCollection<C2>,
    withFlagDisabled: (ObservableCollection<C1>, ObservableCollection<C2>) -> ObservableCollection<out Collection<Any?>>
): ObservableCollection<Collection<Any>> =
    SwitchKt.switchWhen(this, withFlagEnabled, withFlagDisabled)
