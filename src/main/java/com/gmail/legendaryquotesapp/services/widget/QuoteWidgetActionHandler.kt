/*
 * Carries out the action bound to a widget editor element of a project: opening the app or the
 * editor, sharing or favoriting the active quote, or rotating daily quotes. Each result is a
 * Completable that acts only when subscribed. Favoriting first checks whether any of the project's
 * elements has its quote or quote-info text bound to the current quote. It toggles only when that
 * check is true or fails.
 */
package com.gmail.legendaryquotesapp.services.widget

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import app.quote.feed.QuotesViewModel
import app.quote.feed.ActiveQuoteKt
import app.navigation.AppNavigator
import app.util.OptionUtilsKt
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType
import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties
import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository
import com.gmail.legendaryquotesapp.io.editor.EditorProject
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository
import com.gmail.legendaryquotesapp.presentation.screens.editor.widget.EditorActivity
import com.gmail.legendaryquotesapp.presentation.screens.splash.SplashActivity2
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType
import io.reactivex.Completable
import io.reactivex.Single

class QuoteWidgetActionHandler(
    private val context: Context,
    private val quoteUseCases: QuotesViewModel,
    private val editorProjectsRepository: EditorProjectRepository,
    private val editorElementsRepository: EditorElementRepository,
    private val elementUseCases: ElementEditor,
) : WidgetActionsHandler {

    override fun handleAction(projectId: String, actionType: EditorElementActionType): Completable {
        // The when covers every action type, so each new type needs a branch here. NONE completes
        // at once.
        return when (actionType) {
            EditorElementActionType.NONE -> Completable.complete()
            EditorElementActionType.OPEN_APP -> launchIntent(SplashActivity2.createIntent(context))
            EditorElementActionType.EDIT_TEMPLATE -> launchIntent(EditorActivity.createIntent(context, projectId))
            EditorElementActionType.TOGGLE_FAVORITE -> toggleFavorite(projectId)
            EditorElementActionType.SHARE -> shareQuote()
            // Cycling draws the next daily quotes; the widget then shows the next quote.
            EditorElementActionType.CYCLE -> quoteUseCases.rotateDailyQuotes()
        }
    }

    private fun toggleFavorite(projectId: String): Completable {
        // If the dependency check fails, it counts as dependent, so the toggle still runs. A false
        // result changes nothing.
        return isDependantOnCurrentQuote(projectId)
            .onErrorReturn { true }
            .flatMapCompletable { isDependant ->
                if (!isDependant) return@flatMapCompletable Completable.complete()
                // The toggle uses the active quote's id. ignoreElement keeps only completion or
                // error.
                ActiveQuoteKt
                    .getActiveQuote(quoteUseCases)
                    .flatMapCompletable { quote ->
                        quoteUseCases
                            .toggleFavorite(quote.id)
                            .ignoreElement()
                    }

            }
    }

    private fun isDependantOnCurrentQuote(projectId: String): Single<Boolean> {
        // Reads the project's element ids once, then the first emitted element list, then each
        // element's first properties. If nothing reaches toSingle, the result is false.
        return OptionUtilsKt
            .firstSomeOfFlowable(editorProjectsRepository.observeProject(projectId))
            .map(EditorProject::getElementIds)
            .flatMap { editorElementsRepository.observeElements(it).firstElement() }
            .flatMapSingleElement { elements ->
                val observeQuoteDependencies = elements.map {
                    // An element whose properties stream ends without emitting yields None, which
                    // counts as not bound.
                    elementUseCases
                        .observeElement(it.id)
                        .map(EditorElementProperties::toOption)
                        .first(None)
                }

                // zip waits for every element's Single and passes their results to the check in
                // source order.
                Single.zip(observeQuoteDependencies) { anyCurrentQuoteDependency(it) }
            }
            .toSingle(false)
    }

    /**
     * Checks if any of the element properties has its quote or quote info value bound to the
     * current quote.
     */
    private fun anyCurrentQuoteDependency(optionalProperties: Array<Any?>): Boolean {
        return optionalProperties.any {
            @Suppress("UNCHECKED_CAST")
            it as Option<EditorElementProperties>

            // For Some, the QUOTE text's CURRENT value wins; QUOTE_INFO is read only when QUOTE
            // has no map or no CURRENT entry. The string then goes through toBoolean, so only
            // "true" in any letter case counts. For example, QUOTE CURRENT "false" with QUOTE_INFO
            // CURRENT "true" gives false.
            when (it) {
                is Some<EditorElementProperties> -> {
                    ((it.t.elementTexts[ElementKind.QUOTE] as Map<ElementValueType, String>?)
                        ?.get(ElementValueType.CURRENT)
                        ?: (it.t.elementTexts[ElementKind.QUOTE_INFO] as Map<ElementValueType, String>?)
                            ?.get(ElementValueType.CURRENT))
                        ?.toBoolean() ?: false
                }
                None -> false
            }
        }
    }

    private fun launchIntent(intent: Intent): Completable {
        return Completable.fromAction {
            // Starting an activity from a non-Activity context needs NEW_TASK. CLEAR_TASK, used
            // with it, clears the existing task so the launched activity becomes its root.
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    private fun shareQuote(): Completable {
        return ActiveQuoteKt
            .getActiveQuote(quoteUseCases)
            .flatMapCompletable {
                // Text and author come from the active quote and are shared with the same task
                // flags that launchIntent uses.
                val text = it.text
                val author = it.author.name
                Completable.fromAction { AppNavigator.shareQuote(context, text, author, FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK) }
            }
    }
}
