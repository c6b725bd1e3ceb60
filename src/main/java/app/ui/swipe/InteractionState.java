package app.ui.swipe;

/**
 * An interface that reports whether an interaction is in progress.
 */
public interface InteractionState {

  /**
   * True while an interaction is in progress.
   */
  boolean isInteracting();

  /**
   * Returns to the state of no interaction.
   */
  void reset();
}
