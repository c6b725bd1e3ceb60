package com.gmail.legendaryquotesapp.core.collections.operators

import app.collections.changes.CollectionChanges
import app.collections.changes.ObservableCollection
import io.reactivex.Observable

/**
 * The same collection with each item transformed as it is read, so the items follow the source's
 * live collection; the changes pass through unchanged.
 */
fun <T, R> ObservableCollection<out List<T>>.mapItems(transform: (T) -> R): ObservableCollection<List<R>> {
  val source = this
  val items = object : AbstractList<R>() {
    override val size: Int get() = source.collection.size
    override fun get(index: Int): R = transform(source.collection[index])
  }
  return object : ObservableCollection<List<R>> {
    override fun getChanges(): Observable<CollectionChanges> = source.changes
    override fun getCollection(): List<R> = items
  }
}
