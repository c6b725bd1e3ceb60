/*
 * Factory for the text-style editor tool. It holds EditorToolsModule and an
 * EditorTextStyleFragment provider, and each get() calls proxyProvide, which asks textStyleTool
 * for an EditorToolData and rejects null.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.EditorTextStyleFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TextStyleToolFactory implements Factory<EditorToolData> {

  private final EditorToolsModule module;

  private final Provider<EditorTextStyleFragment> fragmentProvider;

  public TextStyleToolFactory(EditorToolsModule module,
      Provider<EditorTextStyleFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static TextStyleToolFactory create(EditorToolsModule module,
      Provider<EditorTextStyleFragment> fragmentProvider) {
    return new TextStyleToolFactory(module, fragmentProvider);
  }

  public static EditorToolData proxyProvide(EditorToolsModule instance,
      Provider<EditorTextStyleFragment> fragmentProvider) {
    // The provider is handed over without get(), so no EditorTextStyleFragment is created by this
    // call. A null tool throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.textStyleTool(fragmentProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EditorToolData get() {
    // No result is kept in this class, so each call goes back to textStyleTool.
    return proxyProvide(module, fragmentProvider);
  }
}
