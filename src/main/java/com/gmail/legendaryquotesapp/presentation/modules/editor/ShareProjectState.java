/*
 * Immutable snapshot of the sharing flow. It records whether the dialog should show, the share
 * options on offer, the intent being shared if any, and whether sharing failed. All fields are
 * final, so any change means building a new instance, as BaseProjectViewModel does through
 * setShareState. Equality and hashing cover all four fields.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import com.gmail.legendaryquotesapp.io.editor.ProjectIntent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShareProjectState {
  private final boolean shouldDialogShow;

  /**
   * Never null, since both constructors reject or replace a null list.
   */
  private final List<ShareProjectIntent> availableIntents;

  private final ProjectIntent shareIntentInProgress;

  private final boolean shareError;

  public final boolean isShouldDialogShow() {
    return this.shouldDialogShow;
  }

  public final List<ShareProjectIntent> getAvailableIntents() {
    return this.availableIntents;
  }

  public final ProjectIntent getShareIntentInProgress() {
    return this.shareIntentInProgress;
  }

  public final boolean isShareError() {
    return this.shareError;
  }

  /**
   * availableIntents must not be null; shareIntentInProgress may be.
   */
  public ShareProjectState(boolean shouldDialogShow, List<ShareProjectIntent> availableIntents, ProjectIntent shareIntentInProgress, boolean shareError) {
    Intrinsics.checkParameterIsNotNull(availableIntents, "availableIntents");
    this.shouldDialogShow = shouldDialogShow;
    this.availableIntents = availableIntents;
    this.shareIntentInProgress = shareIntentInProgress;
    this.shareError = shareError;
  }

  /**
   * Mask bits pick defaults: 2 gives an empty list, 4 a null intent and 8 false for shareError.
   * shouldDialogShow has no bit and is always taken as given. BaseProjectViewModel passes 14 (2 +
   * 4 + 8), so all three defaults apply.
   */
  public ShareProjectState(boolean shouldDialogShow, List availableIntents, ProjectIntent shareIntentInProgress, boolean shareError, int mask, DefaultConstructorMarker marker) {
    this(shouldDialogShow, (mask & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : availableIntents, (mask & 4) != 0 ? null : shareIntentInProgress,
        (mask & 8) != 0 ? false : shareError);
  }

  /**
   * Lists compare element by element through List.equals, so equal but distinct lists still make
   * the states equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ShareProjectState) {
        ShareProjectState state = (ShareProjectState)other;
        if (this.shouldDialogShow == state.shouldDialogShow && Intrinsics.areEqual(this.availableIntents, state.availableIntents) && Intrinsics.areEqual(this.shareIntentInProgress, state.shareIntentInProgress) && this.shareError == state.shareError) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Booleans count as 1 or 0. For the initial state (false, empty list, null, false) the empty
   * list hashes to 1, giving ((0 * 31 + 1) * 31 + 0) * 31 + 0 = 961.
   */
  @Override
  public int hashCode() {
    int dialogHash = this.shouldDialogShow ? 1 : 0;
    List<ShareProjectIntent> intents = this.availableIntents;
    int result = (dialogHash * 31 + (intents != null ? intents.hashCode() : 0)) * 31;
    ProjectIntent inProgress = this.shareIntentInProgress;
    result = (result + (inProgress != null ? inProgress.hashCode() : 0)) * 31;
    int errorHash = this.shareError ? 1 : 0;

    return result + errorHash;
  }

  @Override
  public String toString() {
    return "ShareProjectState(shouldDialogShow=" + this.shouldDialogShow + ", availableIntents=" + this.availableIntents + ", shareIntentInProgress=" + this.shareIntentInProgress + ", shareError=" + this.shareError + ")";
  }
}
