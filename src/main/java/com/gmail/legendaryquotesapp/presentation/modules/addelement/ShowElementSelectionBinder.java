package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;

/**
 * Stores the show-selection mutator in the bound view model; it runs only once, from the
 * constructor's subject setup.
 */
final class ShowElementSelectionBinder extends p.g0.d.m_2 implements p.g0.c.l_2 {
  @Override
  public Object f(Object o) {
    invoke((StateMutator) o);
    return p.z.a;
  }

  public final void invoke(StateMutator<Boolean> p1) {
    p.g0.d.p_2.h(p1, "p1");
    ElementsViewModel.access$initShowElementStateMutator((ElementsViewModel) g_4, p1);
  }

  ShowElementSelectionBinder(ElementsViewModel viewModel) {
    super(1, viewModel);
  }


  @Override
  public final String getName() {
    return "initShowElementStateMutator";
  }


  @Override
  public final p.k0.d_2 n() {
    return p.g0.d.d0.b(ElementsViewModel.class);
  }


  @Override
  public final String p() {
    return "initShowElementStateMutator(Lcom/gmail/legendaryquotesapp/core/architecture/state/StateMutator;)V";
  }
}
