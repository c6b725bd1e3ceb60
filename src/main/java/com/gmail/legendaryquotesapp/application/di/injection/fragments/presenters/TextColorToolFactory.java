/*
 * Factory for the text-color editor tool. It holds EditorToolsModule and an
 * EditorTextColorFragment provider, and each get() calls proxyProvide, which asks textColorTool
 * for an EditorToolData and rejects null.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;
import com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor.EditorTextColorFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TextColorToolFactory implements Factory<EditorToolData> {

  private final EditorToolsModule module;

  private final Provider<EditorTextColorFragment> fragmentProvider;

  public TextColorToolFactory(EditorToolsModule module,
      Provider<EditorTextColorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static TextColorToolFactory create(EditorToolsModule module,
      Provider<EditorTextColorFragment> fragmentProvider) {
    return new TextColorToolFactory(module, fragmentProvider);
  }

  /**
   * The fragment provider is forwarded without being resolved, so this call creates no
   * EditorTextColorFragment. A null tool throws NullPointerException with the given message.
   */
  public static EditorToolData proxyProvide(EditorToolsModule instance,
      Provider<EditorTextColorFragment> fragmentProvider) {
    return Preconditions.checkNotNull(instance.textColorTool(fragmentProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EditorToolData get() {
    // This class stores no result, so each call goes back to textColorTool.
    return proxyProvide(module, fragmentProvider);
  }
}
