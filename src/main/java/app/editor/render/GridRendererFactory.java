/*
 * One shared Dagger factory that hands out a new GridRenderer, with its own paints, on every
 * get().
 */
package app.editor.render;

import dagger.internal.Factory;

public final class GridRendererFactory implements Factory<GridRenderer> {

  private static final GridRendererFactory instance = new GridRendererFactory();

  @Override
  public GridRenderer get() {
    return new GridRenderer();
  }

  public static GridRendererFactory getInstance() {
    return instance;
  }
}
