/*
 * Combines observable contributors into a stream of built states. Each time any source emits, a
 * fresh builder from the factory receives every contributor's latest value in turn and is then
 * built. The configure methods and merge may add sources only before build is called.
 */
package app.export.res.contrib

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder
import io.reactivex.functions.Function
import io.reactivex.Observable

class StateBuilder<R, B : ViewStateBuilder<R>>(
    private val stateBuilderFactory: () -> B,
    contributors: (() -> Iterable<Contributor<R, B>>)? = null
) {
    private val sources: MutableList<Observable<Contributor<R, B>>> = mutableListOf()
    private val subjects: MutableList<io.reactivex.subjects.BehaviorSubject<Contributor<R, B>>> = mutableListOf()
    private val extraSources: MutableList<Observable<Contributor<R, B>>> = mutableListOf()

    private val contributors: MutableList<Contributor<R, B>> =
        contributors?.invoke()?.toMutableList() ?: mutableListOf()

    private var built = false

    fun build(): Observable<R> {
        built = true
        // combineLatest waits until every source has emitted once, and with no sources at all it
        // completes without a value. Contributions run in this order: sources, fixed contributors,
        // subjects, then extraSources.
        return Observable.combineLatest(
            sources + contributors.map { contributor -> Observable.just(contributor) } + subjects + extraSources,
            Function { stateContributers: Array<Any> ->
                (stateBuilderFactory()).let { builder ->
                    stateContributers.map {
                        it as Contributor<R, B>
                    }.forEach { stateContributor -> stateContributor.contribute(builder) }
                    builder.build()
                }
            }
        )
    }

    fun configureSubjects(init: ContributorList<R, B>.() -> Unit): StateBuilder<R, B> {
        // check throws IllegalStateException once build has run, because build reads the lists
        // only when it is called.
        check(!built)
        val list = ContributorList<R, B>()
        init.invoke(list)
        subjects.addAll(list.contributors)
        return this
    }

    fun configureSources(init: ContributorRegistry<R, B>.() -> Unit): StateBuilder<R, B> {
        check(!built)
        ContributorRegistry<R, B>().also(init).let { registry ->
            sources.addAll(registry.contributors)
        }
        return this
    }

    fun merge(otherFactory: StateBuilder<R, B>): StateBuilder<R, B> {
        check(!built)
        // Copies the other builder's lists into this one, leaving the other builder unchanged and
        // still usable.
        contributors += otherFactory.contributors
        sources += otherFactory.sources
        subjects += otherFactory.subjects
        extraSources += otherFactory.extraSources
        return this
    }
}
