/*
 * Copies the style fields of one text element's properties into the view-state builder, leaving id
 * and fontsList to the other appliers. Flags and numbers come straight from the element's getters.
 * The font URI and the quote and author flags come from nested string maps, keyed first by
 * ElementKind and then by ElementValueType. A missing map or a missing entry at either level reads
 * as null for the URI and false for the flags.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import android.net.Uri;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ElementStyleApplier extends Lambda implements Function2
{
  public static final ElementStyleApplier instance = new ElementStyleApplier();
  
  public final void apply(final TextStyleViewState.TextStyleViewStateBuilder textStyleViewStateBuilder, final EditorElementProperties.Text element) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(textStyleViewStateBuilder, "$receiver");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(element, "it");
    textStyleViewStateBuilder.setSkewEnabled(element.isSkewEnabled());
    textStyleViewStateBuilder.setSkew(element.getSkew());
    textStyleViewStateBuilder.setRotationEnabled(element.isRotationEnabled());
    textStyleViewStateBuilder.setRotation(element.getRotation());
    // A missing FONT map and a missing URI entry both give a null URI. Setting null clears any
    // font the builder held from an earlier element.
    final Map<ElementValueType, String> map = element.getElementTexts().get(ElementKind.FONT);
    Uri parse;
    if (map != null) {
      final String s = map.get(ElementValueType.URI);
      if (s != null) {
        // Uri.parse does not validate the string, so any stored text becomes a Uri object.
        parse = Uri.parse(s);
      }
      else {
        parse = null;
      }
    }
    else {
      parse = null;
    }
    textStyleViewStateBuilder.setSelectedFontUri(parse);
    textStyleViewStateBuilder.setBold(element.isBold());
    textStyleViewStateBuilder.setUnderline(element.isUnderline());
    final Map<ElementValueType, String> map2 = element.getElementTexts().get(ElementKind.QUOTE);
    // Starts as false, so only an entry that is present and parses as true changes it.
    boolean currentAuthor = false;
    boolean currentQuote;
    if (map2 != null) {
      final String s2 = map2.get(ElementValueType.CURRENT);
      if (s2 != null) {
        // Boolean.parseBoolean returns true only for "true" in any letter case; "yes", "1" or any
        // other text all read as false.
        currentQuote = Boolean.parseBoolean(s2);
      }
      else {
        currentQuote = false;
      }
    }
    else {
      currentQuote = false;
    }
    final Map<ElementValueType, String> map3 = element.getElementTexts().get(ElementKind.AUTHOR);
    if (map3 != null) {
      final String s3 = map3.get(ElementValueType.CURRENT);
      if (s3 != null) {
        currentAuthor = Boolean.parseBoolean(s3);
      }
    }
    // Both flags are written only after both lookups have finished.
    textStyleViewStateBuilder.setCurrentQuote(currentQuote);
    textStyleViewStateBuilder.setCurrentAuthor(currentAuthor);
    textStyleViewStateBuilder.setQuotationMarksEnabled(element.isQuotationMarksEnabled());
    // The element's hyphenation flag fills the state's authorHyphenationEnabled field.
    textStyleViewStateBuilder.setAuthorHyphenationEnabled(element.isHyphenationEnabled());
    // build() throws while alignment is unset, so this applier must run at least once before any
    // state can be built.
    textStyleViewStateBuilder.setAlignment(element.getAlignment());
  }
  
  @Override
  public Object invoke(final Object builder, final Object element) {
    this.apply((TextStyleViewState.TextStyleViewStateBuilder) builder, (EditorElementProperties.Text) element);
    return Unit.INSTANCE;
  }
  
  ElementStyleApplier() {
    super(2);
  }
}
