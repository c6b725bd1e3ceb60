/*
 * Immutable snapshot of everything the text-style screen shows for one element. It covers the id,
 * skew and rotation with their enable flags, the font list and selected font URI, bold, underline,
 * the quote and author flags, quotation marks, hyphenation and alignment. equals and hashCode use
 * all fourteen fields, so two states are equal only when every field matches.
 * TextStyleViewStateBuilder gathers the fields one by one, and its build() copies them into a new
 * instance.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import android.net.Uri;

import com.gmail.legendaryquotesapp.presentation.components.editor.text.EditorTextAlignment;

import java.util.List;

import app.font.model.CustomisationFont;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyleViewState
{
  private final boolean authorHyphenationEnabled;
  
  private final EditorTextAlignment alignment;
  
  private final boolean bold;
  
  private final boolean currentAuthor;
  
  private final boolean currentQuote;
  
  /**
   * Shared with whatever list was passed in; the state does not copy it.
   */
  private final List<CustomisationFont> fontsList;
  
  private final String id;
  
  private final boolean quotationMarksEnabled;
  
  private final float rotation;
  
  private final boolean rotationEnabled;
  
  /**
   * Null when the element has no FONT URI entry; this is the only reference field that accepts
   * null.
   */
  private final Uri selectedFontUri;
  
  private final float skew;
  
  private final boolean skewEnabled;
  
  private final boolean underline;
  
  /**
   * id, fontsList and alignment must not be null, and the Intrinsics checks throw if they are.
   * selectedFontUri may be null.
   */
  public TextStyleViewState(final String id, final boolean skewEnabled, final float skew, final boolean rotationEnabled, final float rotation, final List<? extends CustomisationFont> fontsList, final Uri selectedFontUri, final boolean bold, final boolean underline, final boolean currentQuote, final boolean currentAuthor, final boolean quotationMarksEnabled, final boolean authorHyphenationEnabled, final EditorTextAlignment alignment) {
    Intrinsics.checkParameterIsNotNull(id, "id");
    Intrinsics.checkParameterIsNotNull(fontsList, "fontsList");
    Intrinsics.checkParameterIsNotNull(alignment, "alignment");
    this.id = id;
    this.skewEnabled = skewEnabled;
    this.skew = skew;
    this.rotationEnabled = rotationEnabled;
    this.rotation = rotation;
    // The cast only narrows the generic type; the same list object is kept.
    this.fontsList = (List<CustomisationFont>)fontsList;
    this.selectedFontUri = selectedFontUri;
    this.bold = bold;
    this.underline = underline;
    this.currentQuote = currentQuote;
    this.currentAuthor = currentAuthor;
    this.quotationMarksEnabled = quotationMarksEnabled;
    this.authorHyphenationEnabled = authorHyphenationEnabled;
    this.alignment = alignment;
  }
  
  public final EditorTextAlignment getAlignment() {
    return this.alignment;
  }
  
  public final boolean isBold() {
    return this.bold;
  }
  
  public final List<CustomisationFont> getFontsList() {
    return this.fontsList;
  }
  
  public final String getId() {
    return this.id;
  }
  
  public final float getRotation() {
    return this.rotation;
  }
  
  public final boolean isRotationEnabled() {
    return this.rotationEnabled;
  }
  
  public final Uri getSelectedFontUri() {
    return this.selectedFontUri;
  }
  
  public final float getSkew() {
    return this.skew;
  }
  
  public final boolean isSkewEnabled() {
    return this.skewEnabled;
  }
  
  public final boolean isUnderline() {
    return this.underline;
  }
  
  public final boolean isAuthorHyphenationEnabled() {
    return this.authorHyphenationEnabled;
  }
  
  public final boolean isCurrentAuthor() {
    return this.currentAuthor;
  }
  
  public final boolean isCurrentQuote() {
    return this.currentQuote;
  }
  
  public final boolean isQuotationMarksEnabled() {
    return this.quotationMarksEnabled;
  }
  
  public boolean equals(final Object o) {
    if (this != o) {
      if (o instanceof TextStyleViewState) {
        final TextStyleViewState textStyleViewState = (TextStyleViewState)o;
        // Floats are compared with Float.compare rather than ==, so NaN equals NaN while 0.0f and
        // -0.0f differ. Lists, the Uri and the alignment are compared with equals, which for a
        // list means element by element.
        return Intrinsics.areEqual(this.id, textStyleViewState.id) && this.skewEnabled == textStyleViewState.skewEnabled && Float.compare(this.skew, textStyleViewState.skew) == 0 && this.rotationEnabled == textStyleViewState.rotationEnabled && Float.compare(this.rotation, textStyleViewState.rotation) == 0 && Intrinsics.areEqual(this.fontsList, textStyleViewState.fontsList) && Intrinsics.areEqual(this.selectedFontUri, textStyleViewState.selectedFontUri) && this.bold == textStyleViewState.bold && this.underline == textStyleViewState.underline && this.currentQuote == textStyleViewState.currentQuote && this.currentAuthor == textStyleViewState.currentAuthor && this.quotationMarksEnabled == textStyleViewState.quotationMarksEnabled && this.authorHyphenationEnabled == textStyleViewState.authorHyphenationEnabled && Intrinsics.areEqual(this.alignment, textStyleViewState.alignment);
      }
      return false;
    }
    return true;
  }
  
  /**
   * Folds the fields in constructor order with a multiplier of 31, letting int overflow wrap.
   * Booleans count as 1 or 0, and floats use floatToIntBits, which matches Float.compare equality.
   * Example: an id hash of h and skewEnabled true give h * 31 + 1 after the first step.
   */
  @Override
  public int hashCode() {
    final String id = this.id;
    int hashCode = 0;
    int hashCode2;
    if (id != null) {
      hashCode2 = id.hashCode();
    }
    else {
      hashCode2 = 0;
    }
    final boolean skewEnabled = this.skewEnabled;
    int n;
    // n ends as 1 for true and 0 for false; each boolean below follows the same pattern.
    if ((n = (skewEnabled ? 1 : 0)) != 0) {
      n = 1;
    }
    final int floatToIntBits = Float.floatToIntBits(this.skew);
    final boolean rotationEnabled = this.rotationEnabled;
    int n2;
    if ((n2 = (rotationEnabled ? 1 : 0)) != 0) {
      n2 = 1;
    }
    final int floatToIntBits2 = Float.floatToIntBits(this.rotation);
    final List<CustomisationFont> fontsList = this.fontsList;
    int hashCode3;
    if (fontsList != null) {
      hashCode3 = fontsList.hashCode();
    }
    else {
      hashCode3 = 0;
    }
    final Uri selectedFontUri = this.selectedFontUri;
    int hashCode4;
    if (selectedFontUri != null) {
      hashCode4 = selectedFontUri.hashCode();
    }
    else {
      hashCode4 = 0;
    }
    final boolean bold = this.bold;
    int n3;
    if ((n3 = (bold ? 1 : 0)) != 0) {
      n3 = 1;
    }
    final boolean underline = this.underline;
    int n4;
    if ((n4 = (underline ? 1 : 0)) != 0) {
      n4 = 1;
    }
    final boolean currentQuote = this.currentQuote;
    int n5;
    if ((n5 = (currentQuote ? 1 : 0)) != 0) {
      n5 = 1;
    }
    final boolean currentAuthor = this.currentAuthor;
    int n6;
    if ((n6 = (currentAuthor ? 1 : 0)) != 0) {
      n6 = 1;
    }
    final boolean quotationMarksEnabled = this.quotationMarksEnabled;
    int n7;
    if ((n7 = (quotationMarksEnabled ? 1 : 0)) != 0) {
      n7 = 1;
    }
    final boolean authorHyphenationEnabled = this.authorHyphenationEnabled;
    int b;
    if ((b = (authorHyphenationEnabled ? 1 : 0)) != 0) {
      b = 1;
    }
    final EditorTextAlignment alignment = this.alignment;
    if (alignment != null) {
      hashCode = alignment.hashCode();
    }
    // Field order in this fold must match equals; if a field is added to one, it must be added to
    // the other.
    return ((((((((((((hashCode2 * 31 + n) * 31 + floatToIntBits) * 31 + n2) * 31 + floatToIntBits2) * 31 + hashCode3) * 31 + hashCode4) * 31 + n3) * 31 + n4) * 31 + n5) * 31 + n6) * 31 + n7) * 31 + b) * 31 + hashCode;
  }
  
  /**
   * Lists every field in constructor order inside the label "EditorTextStyleViewState(...)".
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("EditorTextStyleViewState(id=");
    sb.append(this.id);
    sb.append(", skewEnabled=");
    sb.append(this.skewEnabled);
    sb.append(", skew=");
    sb.append(this.skew);
    sb.append(", rotationEnabled=");
    sb.append(this.rotationEnabled);
    sb.append(", rotation=");
    sb.append(this.rotation);
    sb.append(", fontsList=");
    sb.append(this.fontsList);
    sb.append(", selectedFontUri=");
    sb.append(this.selectedFontUri);
    sb.append(", bold=");
    sb.append(this.bold);
    sb.append(", underline=");
    sb.append(this.underline);
    sb.append(", isCurrentQuote=");
    sb.append(this.currentQuote);
    sb.append(", isCurrentAuthor=");
    sb.append(this.currentAuthor);
    sb.append(", isQuotationMarksEnabled=");
    sb.append(this.quotationMarksEnabled);
    sb.append(", isAuthorHyphenationEnabled=");
    sb.append(this.authorHyphenationEnabled);
    sb.append(", alignment=");
    sb.append(this.alignment);
    sb.append(")");
    return sb.toString();
  }
  
  /**
   * Mutable accumulator that the appliers fill field by field. Booleans default to false, floats
   * to 0f and selectedFontUri to null; alignment stays null until it is set.
   */
  public static final class TextStyleViewStateBuilder implements ViewStateBuilder<TextStyleViewState>
  {
    private boolean authorHyphenationEnabled;
    
    /**
     * Public and nullable until set; build() throws while it is still null.
     */
    public EditorTextAlignment alignment;
    
    private boolean bold;
    
    private boolean currentAuthor;
    
    private boolean currentQuote;
    
    private List<? extends CustomisationFont> fontsList;
    
    private String id;
    
    private boolean quotationMarksEnabled;
    
    private float rotation;
    
    private boolean rotationEnabled;
    
    private Uri selectedFontUri;
    
    private float skew;
    
    private boolean skewEnabled;
    
    private boolean underline;
    /**
     * Giving id and fontsList non-null defaults lets build() pass the state's null checks before
     * their sources have contributed.
     */
    public TextStyleViewStateBuilder() {
      this.id = "";
      this.fontsList = CollectionsKt.emptyList();
    }
    
    /**
     * Copies the current values into a new state, so later setter calls do not change states
     * already built, apart from the shared font list. If alignment was never set, this throws
     * UninitializedPropertyAccessException.
     */
    @Override
    public TextStyleViewState build() {
      final String id = this.id;
      final boolean skewEnabled = this.skewEnabled;
      final float skew = this.skew;
      final boolean rotationEnabled = this.rotationEnabled;
      final float rotation = this.rotation;
      final List<? extends CustomisationFont> fontsList = this.fontsList;
      final Uri selectedFontUri = this.selectedFontUri;
      final boolean bold = this.bold;
      final boolean underline = this.underline;
      final boolean currentQuote = this.currentQuote;
      final boolean currentAuthor = this.currentAuthor;
      final boolean quotationMarksEnabled = this.quotationMarksEnabled;
      final boolean authorHyphenationEnabled = this.authorHyphenationEnabled;
      final EditorTextAlignment alignment = this.alignment;
      if (alignment != null) {
        return new TextStyleViewState(id, skewEnabled, skew, rotationEnabled, rotation, fontsList, selectedFontUri, bold, underline, currentQuote, currentAuthor, quotationMarksEnabled, authorHyphenationEnabled, alignment);
      }
      Intrinsics.throwUninitializedPropertyAccessException("alignment");
      throw null;
    }
    
    /**
     * Rejects null; alignment can be set but never cleared.
     */
    public final void setAlignment(final EditorTextAlignment editorTextAlignment) {
      Intrinsics.checkParameterIsNotNull(editorTextAlignment, "<set-?>");
      this.alignment = editorTextAlignment;
    }
    
    public final void setAuthorHyphenationEnabled(final boolean authorHyphenationEnabled) {
      this.authorHyphenationEnabled = authorHyphenationEnabled;
    }
    
    public final void setBold(final boolean bold) {
      this.bold = bold;
    }
    
    public final void setCurrentAuthor(final boolean currentAuthor) {
      this.currentAuthor = currentAuthor;
    }
    
    public final void setCurrentQuote(final boolean currentQuote) {
      this.currentQuote = currentQuote;
    }
    
    /**
     * Rejects null; the list is kept by reference.
     */
    public final void setFontsList(final List<? extends CustomisationFont> fontsList) {
      Intrinsics.checkParameterIsNotNull(fontsList, "<set-?>");
      this.fontsList = fontsList;
    }
    
    public final void setId(final String id) {
      Intrinsics.checkParameterIsNotNull(id, "<set-?>");
      this.id = id;
    }
    
    public final void setQuotationMarksEnabled(final boolean quotationMarksEnabled) {
      this.quotationMarksEnabled = quotationMarksEnabled;
    }
    
    public final void setRotation(final float rotation) {
      this.rotation = rotation;
    }
    
    public final void setRotationEnabled(final boolean rotationEnabled) {
      this.rotationEnabled = rotationEnabled;
    }
    
    /**
     * Accepts null, which clears the selected font.
     */
    public final void setSelectedFontUri(final Uri selectedFontUri) {
      this.selectedFontUri = selectedFontUri;
    }
    
    public final void setSkew(final float skew) {
      this.skew = skew;
    }
    
    public final void setSkewEnabled(final boolean skewEnabled) {
      this.skewEnabled = skewEnabled;
    }
    
    public final void setUnderline(final boolean underline) {
      this.underline = underline;
    }
  }
}
