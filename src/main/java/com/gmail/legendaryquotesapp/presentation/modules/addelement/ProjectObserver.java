package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;

/**
 * Looks up a project stream by id in the bound repository; the id must not be null.
 */
final class ProjectObserver extends p.g0.d.m_2 implements p.g0.c.l_2<String, m.a.h_2<g.b.f_2<EditorProject>>> {
  @Override
  public final m.a.h_2<g.b.f_2<EditorProject>> f(String p1) {
    p.g0.d.p_2.h(p1, "p1");
    return ((EditorProjectRepository) g_4).getProject(p1);
  }

  ProjectObserver(EditorProjectRepository repository) {
    super(1, repository);
  }


  @Override
  public final String getName() {
    return "getProject";
  }


  @Override
  public final p.k0.d_2 n() {
    return p.g0.d.d0.b(EditorProjectRepository.class);
  }


  @Override
  public final String p() {
    return "getProject(Ljava/lang/String;)Lio/reactivex/Flowable;";
  }
}
