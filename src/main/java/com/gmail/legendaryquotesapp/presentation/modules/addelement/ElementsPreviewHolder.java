package com.gmail.legendaryquotesapp.presentation.modules.addelement;

/** Holds the project's element list; the host asks it to open the add element menu. */
public interface ElementsPreviewHolder {

  void showAddElementMenu();
}
