/*
 * Shows an information dialog for one sync problem, read on each use from the fragment's
 * arguments, which Args.createArguments builds under the same key. The title, message and positive
 * button text are picked by switching on the issue through SyncIssueDialogWhenMappings. Only
 * NOT_LOGGED_IN and PREMIUM have texts; the other two issues throw. Button clicks report the issue
 * to a SyncIssueCallback, either set through setDismissCallback or taken from the host context in
 * onAttach, before the base class handles the click.
 */
package app.profile.syncissue;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import app.base.ui.BaseViewModel;
import app.ui.info.dialog.InformationFragment;

import com.gmail.legendaryquotesapp.presentation.screens.profile.SyncIssue;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SyncIssueDialog extends InformationFragment<BaseViewModel> {
  private HashMap viewCache;
  private final Float widthFraction = Float.valueOf(0.9F);
  private final Float heightFraction = Float.valueOf(0.4F);
  private SyncIssueCallback dismissCallback;
  private String customText;

  /**
   * Falls back to NONE when there are no arguments or no stored type. A stored name that matches
   * no SyncIssue constant makes valueOf throw IllegalArgumentException.
   */
  private final SyncIssue readSyncIssue() {
    Bundle arguments = this.getArguments();
    SyncIssue issue;
    if(arguments != null) {
      String type = arguments.getString("arg.sync_issue.type");
      if(type != null) {
        issue = SyncIssue.valueOf(type);
        if(issue != null) {
          return issue;
        }
      }
    }

    issue = SyncIssue.NONE;
    return issue;
  }

  public static final class Args {
    /**
     * Stores the issue's string form under the key that readSyncIssue reads, so the issue travels
     * with the fragment's arguments.
     */
    public final Bundle createArguments(SyncIssue syncIssue) {
      Bundle bundle = new Bundle();
      bundle.putString("arg.sync_issue.type", syncIssue.toString());
      return bundle;
    }

    private Args() {
    }

    /**
     * The static block below calls this with null to create FACTORY.
     */
    public Args(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }

  @Override
  protected Float getWidthRatio() {
    return this.widthFraction;
  }

  @Override
  protected Float getHeightRatio() {
    // Turned to landscape, 0.4 of the height is less than the card needs: the window then takes the whole height.
    return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? null : this.heightFraction;
  }

  @Override
  protected String getTitle() {
    SyncIssue issue = this.readSyncIssue();
    int textRes;
    // For example, NOT_LOGGED_IN maps to 1 and gives the login title, while NONE maps to 4 and
    // throws, so a dialog shown without arguments fails here. An ordinal left at 0 in the table
    // falls to the default branch.
    switch (SyncIssueDialogWhenMappings.$EnumSwitchMapping$0[issue.ordinal()]) {
      case 1:
        textRes = com.gmail.legendaryquotesapp.R.string.dialog_sync_issues_login_title;
        break;
      case 2:
        textRes = com.gmail.legendaryquotesapp.R.string.dialog_sync_issues_premium_title;
        break;
      case 3:
        throw new IllegalArgumentException();
      case 4:
        throw new IllegalArgumentException();
      default:
        throw new NoWhenBranchMatchedException();
    }

    String title = this.getString(textRes);
    return title;
  }

  @Override
  public String getInformationText() {
    SyncIssue issue = this.readSyncIssue();
    int textRes;
    // Uses the same mapping as the title but through its own table: 1 gives the login message and
    // 2 the premium message.
    switch (SyncIssueDialogWhenMappings.$EnumSwitchMapping$1[issue.ordinal()]) {
      case 1:
        textRes = com.gmail.legendaryquotesapp.R.string.dialog_sync_issue_login_message;
        break;
      case 2:
        textRes = com.gmail.legendaryquotesapp.R.string.dialog_sync_issue_premium_message;
        break;
      case 3:
        throw new IllegalArgumentException();
      case 4:
        throw new IllegalArgumentException();
      default:
        throw new NoWhenBranchMatchedException();
    }

    String text = this.getString(textRes);
    return text;
  }

  @Override
  protected String getPositiveButtonText() {
    SyncIssue issue = this.readSyncIssue();
    int textRes;
    // The third table lists PREMIUM first, so here 1 means premium and 2 means login; the button
    // text still matches the issue.
    switch (SyncIssueDialogWhenMappings.$EnumSwitchMapping$2[issue.ordinal()]) {
      case 1:
        textRes = com.gmail.legendaryquotesapp.R.string.dialog_sync_issue_premium_positive_button;
        break;
      case 2:
        textRes = com.gmail.legendaryquotesapp.R.string.dialog_sync_issue_login_positive_button;
        break;
      case 3:
        throw new IllegalArgumentException();
      case 4:
        throw new IllegalArgumentException();
      default:
        throw new NoWhenBranchMatchedException();
    }

    String text = this.getString(textRes);
    return text;
  }

  @Override
  protected String getNegativeButtonText() {
    return this.customText;
  }

  @Override
  protected boolean onPositiveButtonClick() {
    // With no callback set, the click only reaches the base class.
    SyncIssueCallback callback = this.dismissCallback;
    if(callback != null) {
      callback.onConfirmed(this.readSyncIssue());
    }

    return super.onPositiveButtonClick();
  }

  @Override
  protected boolean onNegativeButtonClick() {
    SyncIssueCallback callback = this.dismissCallback;
    if(callback != null) {
      callback.onDismissed(this.readSyncIssue());
    }

    return super.onNegativeButtonClick();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Made again as the device turns, the dialog answers the screen that shows it.
    if(this.dismissCallback == null && context instanceof SyncIssueCallback) {
      this.dismissCallback = (SyncIssueCallback)context;
    }
  }

  /**
   * Called after onAttach, this replaces the callback taken from the context, since onAttach only
   * fills the callback while it is still null.
   */
  public final void setDismissCallback(SyncIssueCallback dismissCallback) {
    this.dismissCallback = dismissCallback;
  }

  @Override
  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if(cache != null) {
      cache.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  static {
        // FACTORY gives callers one shared Args, as in FACTORY.createArguments(SyncIssue.PREMIUM)
        // to build the dialog's arguments.
        SyncIssueDialog.Args args = new SyncIssueDialog.Args((DefaultConstructorMarker) null);
        FACTORY = args;
    }

  public static final SyncIssueDialog.Args FACTORY;
}
