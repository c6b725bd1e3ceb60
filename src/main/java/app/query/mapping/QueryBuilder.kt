/*
 * Turns a Query tree into a Realm query. A SingleQuery is handed to the caller's compose function,
 * which returns statement functions; these are joined with unionStatements for OR or
 * intersectStatements for AND. A QueryComposer wraps each child in a function that builds it by
 * recursion, then joins those the same way. Both entry points apply only the top-level limit, and
 * only when it is above zero.
 */
@file:JvmName("QueryBuilder")
package app.query.mapping

import app.query.Query
import app.query.QueryOperator
import app.realm.ext.intersectStatements
import app.realm.ext.unionStatements
import io.realm.RealmModel
import io.realm.RealmQuery

fun <E : RealmModel, T> RealmQuery<E>.composeQuery(
    queryComposition: Query<T>,
    compose: (RealmQuery<E>, T) -> Array<(RealmQuery<E>) -> RealmQuery<E>>,
): RealmQuery<E> = buildQuery(this, queryComposition, compose, true)

/**
 * applyLimit is true only for the outermost call; every recursive call passes false.
 */
private fun <E : RealmModel, T> buildQuery(
    query: RealmQuery<E>,
    queryComposition: Query<T>,
    compose: (RealmQuery<E>, T) -> Array<(RealmQuery<E>) -> RealmQuery<E>>,
    applyLimit: Boolean,
): RealmQuery<E> {
    return when (queryComposition) {
        is Query.SingleQuery<T> -> {
            // Null entries in the array returned by compose are dropped before the statements are
            // combined.
            val statements = compose(query, queryComposition.queryDescription).filterNotNull().toTypedArray()

            when (queryComposition.operator) {
                QueryOperator.OR -> query.unionStatements(*statements)
                QueryOperator.AND -> query.intersectStatements(*statements)
            }
        }
        is Query.QueryComposer<T> -> {
            // Nested compositions are built without their own limit; only the outermost query is limited.
            val compositions: Array<(RealmQuery<E>) -> RealmQuery<E>> =
                queryComposition.compositions.map { composition ->
                    { realmQuery: RealmQuery<E> -> buildQuery(realmQuery, composition, compose, false) }
                }.toTypedArray()

            when (queryComposition.operator) {
                QueryOperator.OR -> query.unionStatements(*compositions)
                QueryOperator.AND -> query.intersectStatements(*compositions)
            }
        }
        // Query is a Java class, so the compiler cannot see that these two kinds are all.
        else -> throw IllegalArgumentException("Unknown query $queryComposition")
    }.apply {
        // A limit of zero or less means no limit. With an outer limit of 10 and a child limit of
        // 5, only 10 is applied.
        if (applyLimit && queryComposition.limit > 0L) {
            limit(queryComposition.limit)
        }
    }
}

/**
 * The form the Java query helpers call: builds the composition into the query, limit included.
 */
fun <E : RealmModel, T> build(
    query: RealmQuery<E>,
    queryComposition: Query<T>,
    compose: (RealmQuery<E>, T) -> Array<out (RealmQuery<E>) -> RealmQuery<E>>,
): RealmQuery<E> = query.composeQuery(queryComposition) { realmQuery, description ->
    @Suppress("UNCHECKED_CAST")
    (compose(realmQuery, description) as Array<(RealmQuery<E>) -> RealmQuery<E>>)
}
