/*
 * Implements the editor element repository on one Realm by handing each operation to a query or a
 * transaction object. Reads are built with queryElementsByIds or queryElementById and exposed as a
 * changeset collection or as Flowables. Writes wrap transactions in Completable or Single through
 * the app.realm.ext helpers. The id generator is passed only to the transactions behind
 * sortElementIds and createElement.
 */
package com.gmail.legendaryquotesapp.io.editor.realm

import android.graphics.RectF

import app.collections.changes.ObservableCollection
import h.d.a.m.id.IdGenerator
import app.realm.ext.asChangesetCollectionFromQuery
import app.realm.ext.deleteFromRealm
import app.realm.ext.executeForResultAsync
import app.realm.ext.executeIgnoringResult
import app.realm.ext.executeTransactionCompletable
import app.realm.ext.loadedFlowable2

import arrow.core.Option

import com.gmail.legendaryquotesapp.io.editor.EditorElement
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType
import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository
import com.gmail.legendaryquotesapp.io.editor.EditorElementType

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort
import com.gmail.legendaryquotesapp.io.editor.realm.EditorElementQueriesKt.queryElementById
import com.gmail.legendaryquotesapp.io.editor.realm.EditorElementQueriesKt.queryElementsByIds

/**
 * The realm is never opened or closed here, so its thread and lifetime belong to whoever
 * constructs the repository.
 */
class ElementRealmRepository(
    private val realm: Realm
    , private val keyProvider: IdGenerator
) : EditorElementRepository {

    /**
     * Results are sorted descending, the reverse of observeElements, so index positions from the
     * two must not be mixed.
     */
    override fun observeElementsResource(elementIds: List<String>): ObservableCollection<out List<EditorElement>> = queryElementsByIds(
        realm,
        elementIds.toTypedArray(),
        Sort.DESCENDING
    ).asChangesetCollectionFromQuery()

    override fun sortElementIds(elementIds: List<String>): Single<List<String>> = realm.executeForResultAsync(DuplicateElementsTransaction(keyProvider, elementIds.toTypedArray()))

    override fun setElementActionType(
        elementId: String,
        type: EditorElementActionType
    ): Completable = realm.executeTransactionCompletable(SetElementActionTypeTransaction(elementId, type))

    /**
     * Deletion matches the ids through ElementIdsQuery, which builds the same ascending query that
     * observeElements uses.
     */
    override fun deleteElements(elementIds: List<String>): Completable = realm
        .deleteFromRealm(ElementIdsQuery(elementIds.toTypedArray()))

    override fun observeElements(elementIds: List<String>): Flowable<out List<EditorElement>> = queryElementsByIds(realm, elementIds.toTypedArray(), Sort.ASCENDING)
        .loadedFlowable2()


    /**
     * An id with no stored element emits an empty Option instead of failing, because only the
     * first result is kept.
     */
    override fun observeElement(elementId: String): Flowable<Option<EditorElement>> = queryElementById(realm, elementId)
        .loadedFlowable2()
        .map(FirstOptionFunction)

    /**
     * The two indexes are positions in the descending query result, not positions in the order of
     * within.
     */
    override fun moveElements(
        within: List<String>,
        firstIndex: Int,
        secondIndex: Int
    ): Completable = realm.executeTransactionCompletable(OrderSwapTransaction(within, firstIndex, secondIndex))

    /**
     * The callback runs once for each matched element inside the transaction, and the rectangle it
     * returns becomes that element's frame.
     */
    override fun updateElementBounds(
        within: List<String>,
        newFrameCallback: (EditorElement) -> RectF
    ): Completable = realm.executeTransactionCompletable(FrameUpdateTransaction(within, newFrameCallback))

    override fun setRenderData(
        elementId: String,
        renderData: String
    ): Completable = realm.executeTransactionCompletable(SetElementRenderDataTransaction(elementId, renderData))

    override fun assignElementsToProject(
        within: List<String>,
        selectedId: String
    ): Completable = realm.executeTransactionCompletable(
        DeleteElementsAndSelectTransaction(
            within.toTypedArray(),
            selectedId
        )
    )

    override fun duplicateElements(within: List<String>): Completable = realm
        .executeTransactionCompletable(
            DeleteElementsTransaction(
                within.toTypedArray()
            )
        )

    /**
     * This write passes a plain function to executeIgnoringResult rather than a Realm.Transaction.
     */
    override fun setHidden(
        elementId: String,
        hidden: Boolean
    ): Completable = realm.executeIgnoringResult(HideElementTransaction(elementId, hidden))

    override fun loadElements(elementIds: List<String>): Flowable<out List<EditorElement>> = queryElementsByIds(
        realm,
        elementIds.toTypedArray(),
        Sort.DESCENDING
    ).loadedFlowable2()

    /**
     * The Single emits the String produced by the transaction, which also receives the id
     * generator.
     */
    override fun createElement(
        type: EditorElementType,
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        renderData: String,
        order: Int,
        actionType: EditorElementActionType
    ): Single<String> = realm.executeForResultAsync(
        CreateElementTransaction(keyProvider, type, x, y, width, height, renderData, order, actionType)
    )


}
