/*
 * Copies a text element's properties into the view-state builder. It reads the CURRENT value
 * stored under the QUOTE and the AUTHOR kinds, parses each as a boolean, derives the custom-text
 * flag from the two, and copies the custom text and action type unchanged. The view model pairs
 * the shared instance with its stream of active text elements, so this runs on each emission of
 * that stream.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties;

import java.util.Map;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CurrentFlagsMapper extends Lambda implements Function2 {
    public static final CurrentFlagsMapper instance = new CurrentFlagsMapper();

    CurrentFlagsMapper() {
        super(2);
    }

    public final void invoke(EditorTextPropertiesViewState.Builder $receiver, EditorElementProperties.Text it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A missing QUOTE map and a map with no CURRENT entry both fall back to false;
        // Boolean.parseBoolean also gives false for any string other than "true" in any letter
        // case.
        Map<ElementValueType, String> quoteValues = (Map) it.getElementTexts().get(ElementKind.QUOTE);
        boolean defaultFlag = false;
        String quoteCurrent;
        boolean isCurrentQuote;
        if (quoteValues != null && (quoteCurrent = quoteValues.get(ElementValueType.CURRENT)) != null) {
            isCurrentQuote = Boolean.parseBoolean(quoteCurrent);
        } else {
            isCurrentQuote = false;
        }
        // Same lookup as for the quote. Example: QUOTE CURRENT "true" and no AUTHOR map give quote
        // true and author false, so the custom-text flag is false.
        Map<ElementValueType, String> authorValues = (Map) it.getElementTexts().get(ElementKind.AUTHOR);
        String authorCurrent;
        boolean isCurrentAuthor;
        if (authorValues != null && (authorCurrent = authorValues.get(ElementValueType.CURRENT)) != null) {
            isCurrentAuthor = Boolean.parseBoolean(authorCurrent);
        } else {
            isCurrentAuthor = false;
        }
        $receiver.setCurrentQuote(isCurrentQuote);
        $receiver.setCurrentAuthor(isCurrentAuthor);
        // Custom text is in use when neither the current quote nor the current author is shown.
        $receiver.setCustomTextFlag(!isCurrentQuote && !isCurrentAuthor ? true : defaultFlag);
        $receiver.setCustomText(it.getCustomText());
        $receiver.setActionType(it.getActionType());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped entry point reached through Function2; it casts both arguments to their real
        // types and returns Unit.
        invoke((EditorTextPropertiesViewState.Builder) obj, (EditorElementProperties.Text) obj2);
        return Unit.INSTANCE;
    }
}
