/*
 * Editor project kinds that ProjectKindMapper derives from EditorProjectType values.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

public enum EditorProjectKind {
   WIDGET,
   CONTENT
}
