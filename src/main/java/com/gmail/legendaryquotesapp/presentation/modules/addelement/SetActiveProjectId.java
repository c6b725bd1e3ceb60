package com.gmail.legendaryquotesapp.presentation.modules.addelement;

/**
 * Copies the selected project id into the builder; null is rejected.
 */
final class SetActiveProjectId extends p.g0.d.q_2 implements p.g0.c.p_2 {
  public static final SetActiveProjectId INSTANCE = new SetActiveProjectId();

  public final void invoke(EditorViewState.Builder $receiver, String it) {
    p.g0.d.p_2.h($receiver, "$receiver");
    p.g0.d.p_2.d(it, "it");
    $receiver.setActiveProjectId(it);
  }

  @Override
  public Object i(Object o, Object o1) {
    invoke((EditorViewState.Builder) o, (String) o1);
    return p.z.a;
  }


  SetActiveProjectId() {
    super(2);
  }
}
