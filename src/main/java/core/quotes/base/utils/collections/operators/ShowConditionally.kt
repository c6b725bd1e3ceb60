package core.quotes.base.utils.collections.operators

import app.collection.conditional.ShowConditionallyKt
import app.collections.changes.ObservableCollection
import io.reactivex.Observable

/** The collection while [shouldShow] last said true, empty before its first value and while false. */
fun <C : Collection<T>, T> showConditionally(source: ObservableCollection<C>, shouldShow: Observable<Boolean>): ObservableCollection<C> =
    ShowConditionallyKt.showConditionally(source, shouldShow, true)
