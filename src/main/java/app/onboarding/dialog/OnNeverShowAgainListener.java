/*
 * Receives the new checked state of the never-show-again choice.
 */
package app.onboarding.dialog;

public interface OnNeverShowAgainListener {
  void onNeverShowAgainCheckedChange(boolean isChecked);
}
