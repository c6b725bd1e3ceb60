package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.a0;

import app.base.ui.BaseFragmentFieldInjector;

public final class TextStyleViewModelFactory implements i.b.d_2<TextStyleFragment>
{
  private final n.a.a<i.a.c<Fragment>> fragmentInjector;
  
  private final n.a.a<a0.b> viewModelFactory;
  
  public TextStyleViewModelFactory(n.a.a<i.a.c<Fragment>> fragmentInjector, n.a.a<a0.b> viewModelFactory)
  {
    this.fragmentInjector = fragmentInjector;
    this.viewModelFactory = viewModelFactory;
  }
  
  public static TextStyleViewModelFactory create(n.a.a<i.a.c<Fragment>> fragmentInjector, n.a.a<a0.b> viewModelFactory)
  {
    return new TextStyleViewModelFactory(fragmentInjector, viewModelFactory);
  }
  
  /**
   * Builds a new fragment on every call. It injects the fragment injector first and then the view
   * model factory, so both are set before the fragment is returned.
   */
  @Override
  public TextStyleFragment get()
  {
    TextStyleFragment textStyleFragment = new TextStyleFragment();
    i.a.g.e_2.a(textStyleFragment, this.fragmentInjector.get());
    BaseFragmentFieldInjector.setViewModelFactory(textStyleFragment, this.viewModelFactory.get());
    return textStyleFragment;
  }
}
