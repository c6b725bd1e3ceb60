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
import app.font.model.CustomisationFont;
import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;
import app.export.res.contrib.StateBuilder;
import app.export.res.contrib.ContributorRegistry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EditorTextStyleViewModel extends BaseEditorViewModel
{
  /**
   * The writable side of viewState; both fields hold the same object, and only the constructor's
   * subscription posts to it.
   */
  private final MutableLiveData<TextStyleViewState> mutableViewState;
  
  /**
   * Supplies the font list contributed to the state; the local configuration class reaches it
   * through accessFontsRepository.
   */
  private final FontRepository fontsRepository;
  
  /**
   * The same instance as mutableViewState, typed as LiveData so that callers of getViewState
   * cannot set values.
   */
  private final LiveData<TextStyleViewState> viewState;
  
  /**
   * Field order matters here: mutableViewState must be assigned before viewState aliases it, and
   * viewState before ViewStatePoster is built from it, or the poster would hold null.
   */
  public EditorTextStyleViewModel(final ElementEditor elementUseCases, final EditorApi editorProjectUseCases, final FontRepository fontsRepository, final AnalyticsEvents eventUseCases) {
    super(elementUseCases, editorProjectUseCases, eventUseCases);
    this.fontsRepository = fontsRepository;
    this.mutableViewState = new MutableLiveData<TextStyleViewState>();
    this.viewState = this.mutableViewState;
    // Kotlin default-arguments constructor: mask 2 leaves the second argument at its default
    final StateBuilder<TextStyleViewState, TextStyleViewState.TextStyleViewStateBuilder> stateBuilder = new StateBuilder<TextStyleViewState, TextStyleViewState.TextStyleViewStateBuilder>(StateBuilderConstructor.instance, null);
    // Feeds the builder from the active text element, the font list and the active element id
    final class SourcesConfig extends Lambda implements Function1 {
      /**
       * configureSources calls this with the registry. Each contributeFromSingle call pairs one
       * stream with the applier that copies its values into the builder.
       */
      public final void configure(final ContributorRegistry<TextStyleViewState, TextStyleViewState.TextStyleViewStateBuilder> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        final EditorTextStyleViewModel viewModel = EditorTextStyleViewModel.this;
        final io.reactivex.Flowable activeElementIds = BaseEditorViewModel.access$getActiveElementId$p(viewModel);
        final EditorElementPropertiesReference elementProperties = new EditorElementPropertiesReference(BaseEditorViewModel.accessElementUseCases(viewModel));
        // switchMap replaces the previous properties stream whenever a new id arrives, so only the
        // latest element's properties flow. Properties that are not EditorElementProperties.Text
        // are dropped by the filter, so the cast never sees another type and a non-text element
        // contributes no style values.
        final io.reactivex.Flowable textElements = activeElementIds.switchMap(new PublicFunctionMapper(elementProperties)).filter(TextElementFilter.instance).cast(EditorElementProperties.Text.class);
        Intrinsics.checkExpressionValueIsNotNull(textElements, "activeProjectElementId\n \u2026     .cast(T::class.java)");
        // ElementStyleApplier sets every style field, including alignment, which build() requires.
        $receiver.contributeFromSingle(textElements, ElementStyleApplier.instance);
        $receiver.contributeFromSingle(EditorTextStyleViewModel.accessFontsRepository(EditorTextStyleViewModel.this).getFonts(), FontsListApplier.instance);
        // This stream is not filtered, so the id field follows every active element, text or not.
        $receiver.contributeFromSingle(EditorTextStyleViewModel.accessActiveElementId(EditorTextStyleViewModel.this), ElementIdApplier.instance);
      }
      
      /**
       * Bridges the untyped Function1 call to configure; it returns Unit because the result is
       * unused.
       */
      @Override
      public Object invoke(final Object scope) {
        this.configure((ContributorRegistry) scope);
        return Unit.INSTANCE;
      }
      
      SourcesConfig() {
        super(1);
      }
    }
    stateBuilder.configureSources(new SourcesConfig());
    final io.reactivex.Observable states = stateBuilder.build();
    // ViewStatePoster wraps the LiveData so that each emitted state is forwarded with postValue.
    final ViewStatePoster viewStatePoster = new ViewStatePoster((MutableLiveData) this.viewState);
    // InvokeConsumerAdapter turns the Kotlin function into the RxJava Consumer that subscribe
    // expects.
    final io.reactivex.disposables.Disposable subscription = states.subscribe(new InvokeConsumerAdapter(viewStatePoster));
    Intrinsics.checkExpressionValueIsNotNull(subscription, "ObservableStateBuilderFa\u2026be(_viewState::postValue)");
    // Ties the subscription's lifetime to getDisposables(); clearing that container is left to the
    // base class.
    io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.getDisposables());
  }
  
  /**
   * Static accessors let the local function classes reach this instance's members. Each one only
   * forwards the call.
   */
  public static final io.reactivex.Flowable accessActiveElementId(final EditorTextStyleViewModel viewModel) {
    return viewModel.getActiveElementId();
  }
  
  public static final ElementEditor accessElementUseCases(final EditorTextStyleViewModel viewModel) {
    return viewModel.getElementUseCases();
  }
  
  /**
   * fontsRepository is private, so the nested source configuration reads it through this accessor.
   */
  public static final FontRepository accessFontsRepository(final EditorTextStyleViewModel viewModel) {
    return viewModel.fontsRepository;
  }
  
  /**
   * Writes the given angle to RenderProperty.ROTATION of the active element. Each call creates a
   * new function that captures this value; the method itself neither subscribes to the Completable
   * nor handles its errors.
   */
  public final void onRotationChanged(final float rotation) {
    final class RotationUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable invoke(final String id) {
        // Throws if the id passed in is null.
        Intrinsics.checkParameterIsNotNull(id, "it");
        return EditorTextStyleViewModel.accessElementUseCases(EditorTextStyleViewModel.this).updateProperty(id, RenderProperty.ROTATION, rotation);
      }
      
      RotationUpdate() {
        super(1);
      }
    }
    this.updateActiveElement(new RotationUpdate());
  }
  
  /**
   * Only the ROTATION_ENABLE flag is written; the stored ROTATION value is left as it was.
   */
  public final void onRotationToggle(final boolean rotationEnabled) {
    final class RotationEnabledUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable invoke(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return EditorTextStyleViewModel.accessElementUseCases(EditorTextStyleViewModel.this).updateProperty(id, RenderProperty.ROTATION_ENABLE, rotationEnabled);
      }
      
      RotationEnabledUpdate() {
        super(1);
      }
    }
    this.updateActiveElement(new RotationEnabledUpdate());
  }
  
  /**
   * Writes the given float to RenderProperty.SKEW; the enable flag is set separately by
   * onSkewToggle.
   */
  public final void onSkewProgressChanged(final float skew) {
    final class SkewUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable invoke(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return EditorTextStyleViewModel.accessElementUseCases(EditorTextStyleViewModel.this).updateProperty(id, RenderProperty.SKEW, skew);
      }
      
      SkewUpdate() {
        super(1);
      }
    }
    this.updateActiveElement(new SkewUpdate());
  }
  
  /**
   * Only SKEW_ENABLE changes; the stored SKEW value is kept.
   */
  public final void onSkewToggle(final boolean skewEnabled) {
    final class SkewEnabledUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable invoke(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return EditorTextStyleViewModel.accessElementUseCases(EditorTextStyleViewModel.this).updateProperty(id, RenderProperty.SKEW_ENABLE, skewEnabled);
      }
      
      SkewEnabledUpdate() {
        super(1);
      }
    }
    this.updateActiveElement(new SkewEnabledUpdate());
  }
  
  /**
   * The null check runs before the alignment is captured, so a null fails at this call rather than
   * later when the update function runs.
   */
  public final void onTextAlignmentSelected(final EditorTextAlignment textAlignment) {
    Intrinsics.checkParameterIsNotNull(textAlignment, "textAlignment");
    final class AlignmentUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable invoke(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return EditorTextStyleViewModel.accessElementUseCases(EditorTextStyleViewModel.this).updateProperty(id, RenderProperty.ALIGNMENT, textAlignment);
      }
      
      AlignmentUpdate() {
        super(1);
      }
    }
    this.updateActiveElement(new AlignmentUpdate());
  }
  
  /**
   * Writes the flag to RenderProperty.UNDERLINE; ElementStyleApplier reads it back through
   * isUnderline.
   */
  public final void onUnderlineToggle(final boolean underline) {
    final class UnderlineUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable invoke(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return EditorTextStyleViewModel.accessElementUseCases(EditorTextStyleViewModel.this).updateProperty(id, RenderProperty.UNDERLINE, underline);
      }
      
      UnderlineUpdate() {
        super(1);
      }
    }
    this.updateActiveElement(new UnderlineUpdate());
  }
  
  /**
   * Observers read successive immutable states here.
   */
  public final LiveData<TextStyleViewState> getViewState() {
    return this.viewState;
  }
  
  /**
   * Writes the flag to RenderProperty.BOLD of the active element.
   */
  public final void onBoldToggle(final boolean bold) {
    final class BoldUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable invoke(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return EditorTextStyleViewModel.accessElementUseCases(EditorTextStyleViewModel.this).updateProperty(id, RenderProperty.BOLD, bold);
      }
      
      BoldUpdate() {
        super(1);
      }
    }
    this.updateActiveElement(new BoldUpdate());
  }
  
  /**
   * Unlike the other handlers, this one stores the font's URI under ElementKind.FONT and
   * ElementValueType.URI. ElementStyleApplier reads that same pair back into selectedFontUri, so
   * the two key pairs must stay the same.
   */
  public final void setFont(final CustomisationFont customisationFont) {
    Intrinsics.checkParameterIsNotNull(customisationFont, "customisationFont");
    final class FontUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable invoke(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return EditorTextStyleViewModel.accessElementUseCases(EditorTextStyleViewModel.this)
            .updateElementProperty(id, ElementKind.FONT, ElementValueType.URI, customisationFont.getUri());
      }
      
      FontUpdate() {
        super(1);
      }
    }
    this.updateActiveElement(new FontUpdate());
  }
  
  /**
   * Writes RenderProperty.HYPHENATION; the state exposes it as authorHyphenationEnabled.
   */
  public final void onHyphenationCheckedChanged(final boolean hyphenationEnabled) {
    final class HyphenationUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable invoke(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return EditorTextStyleViewModel.accessElementUseCases(EditorTextStyleViewModel.this).updateProperty(id, RenderProperty.HYPHENATION, hyphenationEnabled);
      }
      
      HyphenationUpdate() {
        super(1);
      }
    }
    this.updateActiveElement(new HyphenationUpdate());
  }
  
  /**
   * Writes RenderProperty.QUOTATION_MARKS; ElementStyleApplier reads it back through
   * isQuotationMarksEnabled.
   */
  public final void onQuotationMarksCheckedChanged(final boolean quotationMarksEnabled) {
    final class QuotationMarksUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable invoke(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "it");
        return EditorTextStyleViewModel.accessElementUseCases(EditorTextStyleViewModel.this).updateProperty(id, RenderProperty.QUOTATION_MARKS, quotationMarksEnabled);
      }
      
      QuotationMarksUpdate() {
        super(1);
      }
    }
    this.updateActiveElement(new QuotationMarksUpdate());
  }
}
