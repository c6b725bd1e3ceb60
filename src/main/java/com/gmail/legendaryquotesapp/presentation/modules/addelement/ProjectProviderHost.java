package com.gmail.legendaryquotesapp.presentation.modules.addelement;

/** The activity that hosts the editor: it names the project being edited and owns the bar. */
public interface ProjectProviderHost {

  String getActiveProjectId();

  void setHostBarVisibility(boolean visible);

  /** Called when the selected element changes. */
  void reset();
}
