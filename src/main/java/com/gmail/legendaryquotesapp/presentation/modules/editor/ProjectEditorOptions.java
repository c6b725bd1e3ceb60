package com.gmail.legendaryquotesapp.presentation.modules.editor;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Project editor options.
 *
 * @param visible Visible.
 * @param title Title.
 * @property locked Locked.
 * @param aspectRatio Aspect ratio.
 * @param premium Premium.
 */
public final class ProjectEditorOptions {
  private final boolean visible;

  private final String title;

  private final boolean locked;

  private final Float aspectRatio;

  private final boolean premium;

  public final boolean isVisible() {
    return this.visible;
  }

  public final String getTitle() {
    return this.title;
  }

  public final boolean isLocked() {
    return this.locked;
  }

  public final boolean isPremium() {
    return this.premium;
  }

  public final Float getAspectRatio() {
    return this.aspectRatio;
  }

  /**
   * Instantiates a new Project editor options.
   *
   * @param visible Visible.
   * @param title Title.
   * @property locked Locked.
   * @param aspectRatio Aspect ratio.
   * @param premium Premium.
   */
  public ProjectEditorOptions(boolean visible, String title, boolean locked, Float aspectRatio, boolean premium) {
    this.visible = visible;
    this.title = title;
    this.locked = locked;
    this.aspectRatio = aspectRatio;
    this.premium = premium;
  }

  public ProjectEditorOptions(boolean visible, String title, boolean locked, Float aspectRatio, boolean premium, int mask, DefaultConstructorMarker marker) {
    // Each mask bit sets one default: 2 makes title null, 4 locked false, 8 aspect ratio null, 16
    // premium false. Example: mask 10 clears title and aspect ratio.
    this(visible, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? false : locked, (mask & 8) != 0 ? null : aspectRatio,
        (mask & 0x10) != 0 ? false : premium);
  }
}
