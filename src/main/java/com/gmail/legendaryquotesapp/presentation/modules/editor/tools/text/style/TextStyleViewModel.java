package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.presentation.components.editor.text.EditorTextAlignment;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.BaseEditorViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorElementPropertiesReference;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.PublicFunctionMapper;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType;
import com.gmail.legendaryquotesapp.usecase.editor.elements.RenderProperty;

import app.fonts.FontRepository;
import app.shared.core.data.fonts.customisation.CustomisationFont;
import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;
import app.export.res.contrib.StateBuilder;
import app.shared.core.state.observable.builder.StateSources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Editor view model for the text style tool. It combines the active text element, the font list
 * and the active element id into one TextStyleViewState, and it turns each style setter into an
 * update of the active element.
 */
public final class TextStyleViewModel extends BaseEditorViewModel
{
  private final MutableLiveData<TextStyleViewState> mutableViewState;
  
  private final FontRepository fontsRepository;
  
  private final LiveData<TextStyleViewState> viewState;
  
  public TextStyleViewModel(final ElementEditor elementUseCases, final EditorApi editorProjectUseCases, final FontRepository fontsRepository, final AnalyticsEvents eventUseCases) {
    super(elementUseCases, editorProjectUseCases, eventUseCases);
    this.fontsRepository = fontsRepository;
    this.mutableViewState = new MutableLiveData<TextStyleViewState>();
    // viewState is the same object as mutableViewState, exposed as read-only LiveData. Values
    // posted to one are seen through the other.
    this.viewState = this.mutableViewState;
    // Kotlin default-arguments constructor: mask 2 leaves the second argument at its default
    final StateBuilder<TextStyleViewState, TextStyleViewState.TextStyleViewStateBuilder> stateBuilder = new StateBuilder<TextStyleViewState, TextStyleViewState.TextStyleViewStateBuilder>(StateBuilderConstructor.instance, null, 2, null);
    // Feeds the builder from the active text element, the font list and the active element id
    final class SourcesConfig extends Lambda implements Function1 {
      public final void configure(final StateSources<TextStyleViewState, TextStyleViewState.TextStyleViewStateBuilder> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        final TextStyleViewModel viewModel = TextStyleViewModel.this;
        // The stream starts from the active element id, so the state follows whichever element
        // becomes active.
        final io.reactivex.Flowable activeElementIds = BaseEditorViewModel.accessEditorProjectUseCases(viewModel).getActiveProjectElementId();
        final EditorElementPropertiesReference elementProperties = new EditorElementPropertiesReference(BaseEditorViewModel.accessElementSource(viewModel));
        // Properties that are not Text are filtered out before the cast. A non-text active element
        // therefore produces no update here, rather than a cast failure.
        final io.reactivex.Flowable textElements = activeElementIds.switchMap(new PublicFunctionMapper(elementProperties)).filter(TextElementFilter.instance).n(EditorElementProperties.Text.class);
        Intrinsics.checkExpressionValueIsNotNull(textElements, "activeProjectElementId\n \u2026     .cast(T::class.java)");
        // Each source writes only its own fields into the shared builder. Fonts and id arrive
        // independently of element changes.
        $receiver.addSource(textElements, ElementStyleApplier.instance);
        $receiver.addSource(TextStyleViewModel.accessFontsRepository(TextStyleViewModel.this).getFonts(), FontsListApplier.instance);
        $receiver.addSource(TextStyleViewModel.accessActiveElementId(TextStyleViewModel.this), ElementIdApplier.instance);
      }
      
      @Override
      public Object f(final Object scope) {
        this.configure((StateSources) scope);
        return Unit.INSTANCE;
      }
      
      SourcesConfig() {
        super(1);
      }
    }
    stateBuilder.configureSources(new SourcesConfig());
    // Sources must be configured before build(), or the built stream would have nothing to
    // combine.
    final io.reactivex.Observable states = stateBuilder.build();
    final ViewStatePoster viewStatePoster = new ViewStatePoster((MutableLiveData) this.viewState);
    final io.reactivex.disposables.Disposable subscription = states.subscribe(new InvokeConsumerAdapter(viewStatePoster));
    Intrinsics.checkExpressionValueIsNotNull(subscription, "ObservableStateBuilderFa\u2026be(_viewState::postValue)");
    // The subscription is added to the model's disposables so it is released together with the
    // model.
    io.reactivex.rxkotlin.DisposableKt.a(subscription, this.getDisposables());
  }
  
  /**
   * Static accessors let the local classes reach private or inherited state of this model.
   */
  public static final io.reactivex.Flowable accessActiveElementId(final TextStyleViewModel viewModel) {
    return viewModel.getActiveElementId();
  }
  
  public static final ElementEditor accessElementUseCases(final TextStyleViewModel viewModel) {
    return viewModel.getElementUseCases();
  }
  
  public static final FontRepository accessFontsRepository(final TextStyleViewModel viewModel) {
    return viewModel.fontsRepository;
  }
  
  /**
   * Every setter below follows one pattern. The new value is captured when the setter is called,
   * wrapped in a per-id update and handed to applyToActiveElement, which supplies the element id.
   */
  public final void setRotation(final float rotation) {
    final class RotationUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable f(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return TextStyleViewModel.accessElementUseCases(TextStyleViewModel.this).updateRenderProperty(id, RenderProperty.ROTATION, rotation);
      }
      
      RotationUpdate() {
        super(1);
      }
    }
    this.applyToActiveElement(new RotationUpdate());
  }
  
  public final void setRotationEnabled(final boolean rotationEnabled) {
    final class RotationEnabledUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable f(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return TextStyleViewModel.accessElementUseCases(TextStyleViewModel.this).updateRenderProperty(id, RenderProperty.ROTATION_ENABLE, rotationEnabled);
      }
      
      RotationEnabledUpdate() {
        super(1);
      }
    }
    this.applyToActiveElement(new RotationEnabledUpdate());
  }
  
  public final void setSkew(final float skew) {
    final class SkewUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable f(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return TextStyleViewModel.accessElementUseCases(TextStyleViewModel.this).updateRenderProperty(id, RenderProperty.SKEW, skew);
      }
      
      SkewUpdate() {
        super(1);
      }
    }
    this.applyToActiveElement(new SkewUpdate());
  }
  
  public final void setSkewEnabled(final boolean skewEnabled) {
    final class SkewEnabledUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable f(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return TextStyleViewModel.accessElementUseCases(TextStyleViewModel.this).updateRenderProperty(id, RenderProperty.SKEW_ENABLE, skewEnabled);
      }
      
      SkewEnabledUpdate() {
        super(1);
      }
    }
    this.applyToActiveElement(new SkewEnabledUpdate());
  }
  
  /**
   * A null alignment is rejected here, before any update is built.
   */
  public final void setTextAlignment(final EditorTextAlignment textAlignment) {
    Intrinsics.checkParameterIsNotNull(textAlignment, "textAlignment");
    final class AlignmentUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable f(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return TextStyleViewModel.accessElementUseCases(TextStyleViewModel.this).updateRenderProperty(id, RenderProperty.ALIGNMENT, textAlignment);
      }
      
      AlignmentUpdate() {
        super(1);
      }
    }
    this.applyToActiveElement(new AlignmentUpdate());
  }
  
  public final void setUnderline(final boolean underline) {
    final class UnderlineUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable f(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return TextStyleViewModel.accessElementUseCases(TextStyleViewModel.this).updateRenderProperty(id, RenderProperty.UNDERLINE, underline);
      }
      
      UnderlineUpdate() {
        super(1);
      }
    }
    this.applyToActiveElement(new UnderlineUpdate());
  }
  
  public final LiveData<TextStyleViewState> getViewState() {
    return this.viewState;
  }
  
  public final void setBold(final boolean bold) {
    final class BoldUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable f(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return TextStyleViewModel.accessElementUseCases(TextStyleViewModel.this).updateRenderProperty(id, RenderProperty.BOLD, bold);
      }
      
      BoldUpdate() {
        super(1);
      }
    }
    this.applyToActiveElement(new BoldUpdate());
  }
  
  /**
   * Only the font's URI is stored on the element, under FONT/URI. ElementStyleApplier reads the
   * same key back.
   */
  public final void setFont(final CustomisationFont customisationFont) {
    Intrinsics.checkParameterIsNotNull(customisationFont, "customisationFont");
    final class FontUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable f(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return TextStyleViewModel.accessElementUseCases(TextStyleViewModel.this)
            .updateElementProperty(id, ElementKind.FONT, ElementValueType.URI, customisationFont.getUri());
      }
      
      FontUpdate() {
        super(1);
      }
    }
    this.applyToActiveElement(new FontUpdate());
  }
  
  public final void setHyphenationEnabled(final boolean hyphenationEnabled) {
    final class HyphenationUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable f(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return TextStyleViewModel.accessElementUseCases(TextStyleViewModel.this).updateRenderProperty(id, RenderProperty.HYPHENATION, hyphenationEnabled);
      }
      
      HyphenationUpdate() {
        super(1);
      }
    }
    this.applyToActiveElement(new HyphenationUpdate());
  }
  
  public final void setQuotationMarksEnabled(final boolean quotationMarksEnabled) {
    final class QuotationMarksUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable f(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return TextStyleViewModel.accessElementUseCases(TextStyleViewModel.this).updateRenderProperty(id, RenderProperty.QUOTATION_MARKS, quotationMarksEnabled);
      }
      
      QuotationMarksUpdate() {
        super(1);
      }
    }
    this.applyToActiveElement(new QuotationMarksUpdate());
  }
}
