package com.gmail.legendaryquotesapp.presentation.modules.addelement;

/**
 * Supplies a fresh, empty builder each time the view state is rebuilt.
 */
final class ViewStateBuilderFactory extends p.g0.d.m_2 implements p.g0.c.a<EditorViewState.Builder> {
  public static final ViewStateBuilderFactory INSTANCE = new ViewStateBuilderFactory();

  @Override
  public final EditorViewState.Builder a() {
    return new EditorViewState.Builder();
  }


  ViewStateBuilderFactory() {
    super(0);
  }


  @Override
  public final String getName() {
    return "<init>";
  }


  @Override
  public final p.k0.d_2 n() {
    return p.g0.d.d0.b(EditorViewState.Builder.class);
  }


  @Override
  public final String p() {
    return "<init>()V";
  }
}
