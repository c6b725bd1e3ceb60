/*
 * A custom ConstraintLayout that inflates the home toolbar layout into itself and exposes four
 * observable properties: theme, user name, membership level and back-arrow flag. Each is backed by
 * an ObservableProperty subclass whose afterChange redraws the affected views. Theme and name
 * changes both lead to updateGreeting, which picks the background and greeting text, while
 * membership changes retint the avatar and the indicator. Every view lookup goes through
 * findViewCached, and the constructor gives five views transition names that getSharedElements
 * hands back in pairs. No property callback fires until a setter is called, so a fresh toolbar
 * shows the layout's own defaults.
 */
package com.gmail.legendaryquotesapp.presentation.components.toolbars;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gmail.legendaryquotesapp.R;

import app.ResourceIds;
import app.android.ContextExtKt;
import app.binding.ViewExtKt;

import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class HomeToolbar extends ConstraintLayout {

  public enum ToolbarTheme {
    MORNING, AFTERNOON, EVENING, NIGHT
  }

  public enum MembershipTheme {
    NONE, SILVER, GOLD, PLATINUM
  }

  /**
   * Each delegate holds its current value. Getters and setters pass the matching entry of
   * delegatedProperties, so the index used must line up with that array's order.
   */
  private final ReadWriteProperty toolbarTheme;
  private final ReadWriteProperty userName;
  private final ReadWriteProperty membershipTheme;
  private final ReadWriteProperty arrowBackEnabled;

  /**
   * Click callbacks. Either may stay null, in which case the matching tap does nothing.
   */
  private Function0<Unit> profileClickListener;
  private Function0<Unit> arrowBackClickListener;

  public HomeToolbar(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0, 4, null);
  }

  public HomeToolbar(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    final ToolbarTheme AFTERNOON = ToolbarTheme.AFTERNOON;
    // The delegates are built before inflation, which works because their callbacks only run on
    // later setter calls, after the views exist. Kotlin's ObservableProperty runs afterChange on
    // every set, even when the value is unchanged.
    toolbarTheme = new ToolbarThemeObserver(AFTERNOON, AFTERNOON, HomeToolbar.this);
    String stringValue = "";
    userName = new UserNameObserver(stringValue, stringValue, this);
    final MembershipTheme NONE = MembershipTheme.NONE;
    membershipTheme = new MembershipThemeObserver(NONE, NONE, HomeToolbar.this, context);
    final Boolean FALSE = false;
    arrowBackEnabled = new ArrowBackEnabledObserver(FALSE, FALSE, HomeToolbar.this);

    // Attaches the layout to this view; every findViewCached call below depends on this having run
    // first.
    ViewExtKt.inflate(this, R.layout.layout_home_toolbar, this, true);

    // The lambda reads the listener at click time, so a listener set or replaced after
    // construction still takes effect.
    getProfileImage().setOnClickListener((final View it) -> {
      Function0<Unit> profileClickListener = HomeToolbar.this.getProfileClickListener();
      if (profileClickListener != null) {
        profileClickListener.invoke();
      }
    });
    findViewCached(ResourceIds.back_button).setOnClickListener((final View view) -> {
      Function0<Unit> arrowBackClickListener =  HomeToolbar.this.getArrowBackClickListener();
      if (arrowBackClickListener != null) {
        arrowBackClickListener.invoke();
      }
    });

    // View.setForeground exists only from API 23, so older devices keep the back button without
    // this foreground. Only the first drawable of the returned array is used.
    if (Build.VERSION.SDK_INT >= 23) {
      AppCompatImageView back_button = ((AppCompatImageView) findViewCached(ResourceIds.back_button));
      Intrinsics.checkExpressionValueIsNotNull(back_button,"back_button");
      back_button.setForeground(
          ContextExtKt.obtainStyledDrawable(context,R.attr.selectableItemBackgroundBorderless)[0]);
    }
    AppCompatTextView notification_count = ((AppCompatTextView) findViewCached(ResourceIds.notification_count));
    Intrinsics.checkExpressionValueIsNotNull(notification_count,"notification_count");
    ViewExtKt.setBackgroundTintListCompat(notification_count,
        ColorStateList.valueOf(ContextExtKt.getColorCompat(context,R.color.color_red)));

    AppCompatImageView toolbar_backgorund = ((AppCompatImageView) findViewCached(ResourceIds.toolbar_backgorund));
    Intrinsics.checkExpressionValueIsNotNull(toolbar_backgorund,"toolbar_backgorund");
    // These transition names must match the strings used in getSharedElements, or the pairs handed
    // to a transition would not agree with the names the views carry.
    ViewExtKt.setTransitionNameCompat(toolbar_backgorund,context.getString(R.string.home_toolbar_profile_transition_background));
    ViewExtKt.setTransitionNameCompat(getProfileImage(),context.getString(R.string.home_toolbar_profile_transition_image));

    AppCompatTextView toolbar_title = (AppCompatTextView) findViewCached(ResourceIds.toolbar_title);
    Intrinsics.checkExpressionValueIsNotNull(toolbar_title,"toolbar_title");
    ViewExtKt.setTransitionNameCompat(toolbar_title,context.getString(R.string.home_toolbar_profile_transition_name));

    AppCompatTextView membership_indicator = (AppCompatTextView) findViewCached(ResourceIds.membership_indicator);
    Intrinsics.checkExpressionValueIsNotNull(membership_indicator,"membership_indicator");
    ViewExtKt.setTransitionNameCompat(membership_indicator,context.getString(R.string.home_toolbar_profile_transition_membership_indicator));

    AppCompatTextView notification_count2 = (AppCompatTextView) findViewCached(ResourceIds.notification_count);
    Intrinsics.checkExpressionValueIsNotNull(notification_count2,"notification_count");
    ViewExtKt.setTransitionNameCompat(notification_count2,context.getString(R.string.home_toolbar_profile_transition_notification_count));
  }

  // Default-argument constructor: set bits in mask mark the arguments left out by the caller.
  public HomeToolbar(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    // Set bits replace arguments with defaults. For example, mask 4 keeps attributeSet and uses 0
    // for defStyleAttr, while mask 6 would also turn attributeSet into null.
    this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  /**
   * Property metadata for the four delegates in index order: 0 toolbarTheme, 1 userName, 2
   * membershipTheme, 3 isArrowBackEnabled. It is passed to every getValue and setValue call and
   * reaches afterChange as the property argument.
   */
  static final KProperty[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeToolbar.class), "toolbarTheme", "getToolbarTheme()Lcom/gmail/legendaryquotesapp/presentation/components/toolbars/HomeToolbar$ToolbarTheme;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeToolbar.class), "userName", "getUserName()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeToolbar.class), "membershipTheme", "getMembershipTheme()Lcom/gmail/legendaryquotesapp/presentation/components/toolbars/HomeToolbar$MembershipTheme;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeToolbar.class), "isArrowBackEnabled", "isArrowBackEnabled()Z"))};

  /**
   * Static bridge that lets the observer classes in this package call the private updateGreeting.
   */
  public static final void access$updateGreeting(HomeToolbar toolbar, ToolbarTheme theme) {
    toolbar.updateGreeting(theme);
  }

  public final MembershipTheme getMembershipTheme() {
    return (MembershipTheme) this.membershipTheme.getValue(this, delegatedProperties[2]);
  }

  public final ToolbarTheme getToolbarTheme() {
    return (ToolbarTheme) this.toolbarTheme.getValue(this, delegatedProperties[0]);
  }

  public final String getUserName() {
    return (String) this.userName.getValue(this, delegatedProperties[1]);
  }

  public final void setArrowBackEnabled(boolean enabled) {
    this.arrowBackEnabled.setValue(this, delegatedProperties[3], Boolean.valueOf(enabled));
  }

  public final void setMembershipTheme(MembershipTheme membershipTheme2) {
    Intrinsics.checkParameterIsNotNull(membershipTheme2, "<set-?>");
    this.membershipTheme.setValue(this, delegatedProperties[2], membershipTheme2);
  }

  public final void setToolbarTheme(ToolbarTheme toolbarTheme2) {
    Intrinsics.checkParameterIsNotNull(toolbarTheme2, "<set-?>");
    this.toolbarTheme.setValue(this, delegatedProperties[0], toolbarTheme2);
  }

  public final void setUserName(String name) {
    // Null is rejected here. An empty or whitespace-only name is accepted and makes updateGreeting
    // choose the anonymous greeting.
    Intrinsics.checkParameterIsNotNull(name, "<set-?>");
    this.userName.setValue(this, delegatedProperties[1], name);
  }

  /**
   * Recomputes background and title from the given theme and the stored user name. Both observers
   * call it after their value is stored, so getUserName already returns the new name.
   */
  private final void updateGreeting(ToolbarTheme theme) {
    Pair<Integer, Integer> all;
    boolean isAnonymous = StringsKt.isBlank(getUserName());
    // Each case yields a pair of background drawable and greeting string; MORNING and AFTERNOON
    // share the day background, EVENING and NIGHT the night one. For example, EVENING with a name
    // of "  " is blank, so it gives the night background and the evening anonymous greeting.
    switch (theme) {
      case MORNING:
       all = TuplesKt.to(R.drawable.home_toolbar_background_day, isAnonymous ? R.string.home_toolbar_greeting_morning_anonymous : R.string.home_toolbar_greeting_morning);
       break;
      case AFTERNOON:
        all = TuplesKt.to(R.drawable.home_toolbar_background_day, isAnonymous ? R.string.home_toolbar_greeting_day_anonymous : R.string.home_toolbar_greeting_day);
        break;
      case EVENING:
        all = TuplesKt.to(R.drawable.home_toolbar_background_night, isAnonymous ? R.string.home_toolbar_greeting_evening_anonymous : R.string.home_toolbar_greeting_evening);
        break;
      case NIGHT:
       all = TuplesKt.to(R.drawable.home_toolbar_background_night, isAnonymous ? R.string.home_toolbar_greeting_night_anonymous : R.string.home_toolbar_greeting_night);
       break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    int backgroundRes = all.getFirst().intValue();
    int greetingRes = all.getSecond().intValue();

    ((AppCompatImageView) findViewCached(ResourceIds.toolbar_backgorund)).setImageResource(backgroundRes);
    AppCompatTextView toolbar_title = (AppCompatTextView) findViewCached(ResourceIds.toolbar_title);
    Intrinsics.checkExpressionValueIsNotNull(toolbar_title,"toolbar_title");
    // The user name is always passed as a format argument. String formatting ignores extra
    // arguments, so greeting strings without a placeholder still work.
    toolbar_title.setText(getContext().getString(greetingRes, getUserName()));
  }

  public final Function0<Unit> getArrowBackClickListener() {
    return this.arrowBackClickListener;
  }

  public final Function0<Unit> getProfileClickListener() {
    return this.profileClickListener;
  }

  /**
   * Shared by the constructor for the click listener and transition name, by resetProfileImage,
   * and by getSharedElements.
   */
  public final ImageView getProfileImage() {
    AppCompatImageView profile_avatar = ((AppCompatImageView) findViewCached(ResourceIds.profile_avatar));
    Intrinsics.checkExpressionValueIsNotNull(profile_avatar,"profile_avatar");
    return profile_avatar;
  }

  public final void setArrowBackClickListener(Function0<Unit> listener) {
    this.arrowBackClickListener = listener;
  }

  public final void setNotificationCount(int count) {
    AppCompatTextView notification_count = ((AppCompatTextView) findViewCached(ResourceIds.notification_count));
    Intrinsics.checkExpressionValueIsNotNull(notification_count,"notification_count");
    // Alpha 0 hides the badge but keeps it in the layout, so a zero or negative count still
    // reserves its space and still sets its text below.
    notification_count.setAlpha(count > 0 ? 1.0f : 0.0f);
    AppCompatTextView notification_count2 = ((AppCompatTextView) findViewCached(ResourceIds.notification_count));
    Intrinsics.checkExpressionValueIsNotNull(notification_count2,"notification_count");
    // Counts above 99 are capped by formatting 99 into the badge string; otherwise the plain
    // number is shown. For example, 150 shows the formatted 99 and 7 shows "7".
    notification_count2.setText(count > 99 ? getContext().getString(R.string.home_toolbar_profile_notification_count, 99) : String.valueOf(count));
  }

  public final void setProfileClickListener(Function0<Unit> listener) {
    this.profileClickListener = listener;
  }

  public final void resetProfileImage() {
    getProfileImage().setImageResource(R.drawable.ic_person_white_grey_bg_24dp);
  }

  public final List<Pair<View, String>> getSharedElements() {
    // Returns five pairs of view and transition name, in the same order the constructor assigned
    // the names; the name strings must stay identical to those set there.
    return CollectionsKt.listOf(new Pair[]{TuplesKt.to(((AppCompatImageView) findViewCached(ResourceIds.toolbar_backgorund)), getContext().getString(R.string.home_toolbar_profile_transition_background)), TuplesKt.to(getProfileImage(), getContext().getString(R.string.home_toolbar_profile_transition_image)), TuplesKt.to(((AppCompatTextView) findViewCached(ResourceIds.toolbar_title)), getContext().getString(R.string.home_toolbar_profile_transition_name)), TuplesKt.to(((AppCompatTextView) findViewCached(ResourceIds.membership_indicator)), getContext().getString(R.string.home_toolbar_profile_transition_membership_indicator)), TuplesKt.to(((AppCompatTextView) findViewCached(ResourceIds.notification_count)), getContext().getString(R.string.home_toolbar_profile_transition_notification_count))});
  }

  /**
   * Creates the cache on first use and looks each id up once. A missing view is stored as null,
   * and null reads as a miss, so absent ids are searched again on every call.
   */
  public View findViewCached(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  private HashMap viewCache;

}
