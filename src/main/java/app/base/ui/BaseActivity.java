/*
 * Activity base that runs all its theming through one Stylist: the base context and every
 * getResources call are wrapped by it, so colours read here follow the current theme. In onCreate
 * it combines a previewed theme with the active theme chosen in preferences and hands the Stylist
 * whichever is present. Each theme change then repaints the status bar, action bar, up arrow and
 * menu items through applyStatusAndToolbarColors. initStylist is called from every entry point, so
 * whichever runs first creates the Stylist, and subscriptions end in onDestroy.
 */
package app.base.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.R;
import com.google.android.material.snackbar.Snackbar;

import app.android.ContextExtKt;
import app.android.DrawableKt;
import app.color.binding.ColorAttributeBinder;
import app.color.binding.PowerSpinnerBindingAdapter;
import app.color.binding.TickerBindingAdapter;
import app.prefs.AppPreferences;
import app.style.applier.CompositeApplier;
import app.style.applier.StyleAttributeResolver;
import app.theme.ColorTone;
import app.theme.ColorUtilsKt;
import app.theme.preview.ThemePreviewKt;
import app.theme.preview2.ThemePreviewSource;
import com.gmail.legendaryquotesapp.io.themes.Theme;
import app.theming.Stylist;
import app.theming.attributes.CompositeAttributeApplier;
import app.theming.attributes.CompositeAttributeResolver;
import app.theming.DynamicTheme;
import app.theming.plugin.PluginAttributeApplier;
import app.theming.plugin.PluginAttributeResolver;
import app.ui.snackbar.SnackbarHost;
import app.ui.snackbar.SnackbarQueue;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Flowables;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

public abstract class BaseActivity extends DaggerAppCompatActivity implements SnackbarHost {
  /**
   * Holds the theme subscription made in onCreate; it is disposed, not cleared, in onDestroy, so
   * anything added after that is disposed at once.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  private final SnackbarQueue snackbarHelper = new SnackbarQueue();

  /**
   * Returned by getMenuResId; 0 makes onCreateOptionsMenu defer to the superclass instead of
   * inflating a menu.
   */
  private int menuResId;
  /**
   * Saved by onCreateOptionsMenu so later theme changes can re-tint it; while null, tintMenuItems
   * does nothing.
   */
  private Menu optionsMenu;
  /**
   * Read only through the overridable isToolbarHidden; when true, no action-bar or menu colouring
   * happens.
   */
  private boolean toolbarHidden;
  /**
   * Read only through isTransparentStatusBar; when true, the status bar colour and icon flags are
   * left alone.
   */
  private boolean transparentStatusBar;
  /** The bar's colour once a theme change paints it; until then the bar shows the page. */
  private int barColor;

  /* Dependencies */
  public ViewModelProvider.Factory viewModelFactory;

  /**
   * Set by BaseActivityFieldInjector; onCreate reads it, so injection must happen before onCreate.
   */
  public AppPreferences userPreferencesUseCases;

  /**
   * Set by BaseActivityFieldInjector; it supplies both the active theme's flow and the preview
   * stream used in onCreate.
   */
  public ThemePreviewSource themeUseCases;

  /**
   * Null until initStylist runs.
   */
  protected Stylist stylist;

  /**
   * Each item's title is re-wrapped in a span and its icon tinted with the primary text colour
   * made readable on the current bar colour, so barColor must be updated before this runs.
   */
  private void tintMenuItems() {
    Menu menu = optionsMenu;
    if (menu != null) {
      int size = menu.size();
      for (int i = 0; i < size; i++) {
        MenuItem menuItem = menu.getItem(i);
        CharSequence title = menuItem.getTitle();
        menuItem.setTitle(createThemedSpannableText(title, R.color.color_primary_text));

        ColorStateList tint = ColorStateList.valueOf(readableOnBar(R.color.color_primary_text));
        MenuItemCompat.setIconTintList(menuItem, tint);
      }
    }
  }


  /**
   * color_primary_dark is read through this activity's themed resources, so it reflects the
   * Stylist's current theme. Setting the status bar colour needs API 21 and changing the icon flag
   * needs API 23.
   */
  private void applyStatusAndToolbarColors() {
    int colorPrimaryDark = ContextExtKt.getColorCompat(this, R.color.color_primary_dark);

		if (!isTransparentStatusBar()) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        Window window = getWindow();
        window.setStatusBarColor(colorPrimaryDark);
			}

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        Window window = getWindow();
        View decorView = window.getDecorView();

        int systemUiVisibility;
        // A bright primary color (tone DARK) gets dark status-bar icons. A dark one clears only that
        // flag; both keep the other visibility flags.
        ColorTone tone = ColorUtilsKt.toneForColor(colorPrimaryDark);
        // Any tone other than the two named cases throws.
        switch (tone) {
          case DARK:
            systemUiVisibility = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
				    break;
          case BRIGHT:
            window = getWindow();
            decorView = window.getDecorView();
            systemUiVisibility = decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
				    break;
          default:
            throw new NoWhenBranchMatchedException();
        }

				decorView.setSystemUiVisibility(systemUiVisibility);
			}
		}

    if (!isToolbarHidden()) {
      ActionBar supportActionBar = getSupportActionBar();
      // barColor changes only when there is an action bar, and it must be set before setTitleText
      // and tintMenuItems because both read it through readableOnBar.
      barColor = supportActionBar != null ? colorPrimaryDark : barColor;
      // Setting the current title again re-applies the readable colour for the new bar.
      setTitleText(supportActionBar != null ? supportActionBar.getTitle() : null);

      ActionBar ab = getSupportActionBar();
      if (ab != null) {
        ab.setBackgroundDrawable(new ColorDrawable(colorPrimaryDark));

        // mutate gives this drawable its own state, so the tint does not change other users of the
        // same drawable resource.
        Drawable upArrow = ContextExtKt.getDrawableCompat(this, R.drawable.ic_arrow_back_white_24dp).mutate();
        DrawableKt.setTint(upArrow, ContextExtKt.getColorCompat(this, R.color.color_primary_text));
        // The tinted arrow becomes one picture with the up-action word beneath it, drawn in the
        // readable colour.
        ab.setHomeAsUpIndicator(withWord(upArrow, getString(R.string.action_bar_up), readableOnBar(R.color.color_primary_text)));
      }

      tintMenuItems();
    }
  }

  /**
   * The span covers the whole text with inclusive ends; empty text gives a zero-length span, which
   * inclusive flags allow.
   */
  private SpannableString createThemedSpannableText(CharSequence text, int themedColorRes) {
    SpannableString spannable = new SpannableString(text);
    spannable.setSpan(new ForegroundColorSpan(readableOnBar(themedColorRes)),
        0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    return spannable;
  }

  /** The icon with its word drawn below it in the colour, as one picture: a control drawn as a placeholder shape says what it does. */
  protected final Drawable withWord(Drawable icon, CharSequence word, int color) {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 12sp is converted to pixels for this screen's density.
    paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setColor(color);
    int size = icon.getIntrinsicHeight();
    // Width is the larger of the icon width and the rounded-up text width, and height adds one
    // text line (descent minus the negative ascent) under the icon. Example: a 24x24 icon and a
    // word measuring 30.2 px with ascent -11.1 and descent 2.9 give a 31 x 38 bitmap. The icon
    // must report positive intrinsic sizes for the bitmap to be created.
    Bitmap picture = Bitmap.createBitmap(Math.max(icon.getIntrinsicWidth(), (int) Math.ceil(paint.measureText(word, 0, word.length()))),
        size + (int) Math.ceil(paint.descent() - paint.ascent()), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(picture);
    // Centres the icon horizontally: with width 31 and icon width 24 it spans 3 to 27, keeping its
    // width.
    icon.setBounds((picture.getWidth() - icon.getIntrinsicWidth()) / 2, 0, (picture.getWidth() + icon.getIntrinsicWidth()) / 2, size);
    icon.draw(canvas);
    // The baseline sits at icon height minus ascent, 24 + 11.1 = 35.1 in the example, so the top
    // of the text meets the bottom of the icon. x is the centre because of Align.CENTER.
    canvas.drawText(word, 0, word.length(), picture.getWidth() / 2f, size - paint.ascent(), paint);
    return new BitmapDrawable(getResources(), picture);
  }

  /** The themed colour where it reads on the bar, else its tone made readable there. */
  private int readableOnBar(int themedColorRes) {
    // A barColor of exactly 0, which includes transparent black, counts as unset, and the page
    // colour is used instead.
    int bar = barColor != 0 ? barColor : ContextExtKt.pageColor(this);
    return ColorUtilsKt.readableTextColor(ContextExtKt.getColorCompat(this, themedColorRes), bar);
  }

  private void initStylist() {
    // The null check makes this idempotent, so the theme listener is registered once per activity.
    if (stylist == null) {
      stylist = Stylist.Companion.create(Stylist.DEFAULT, new CompositeAttributeApplier(new TickerBindingAdapter(), new PowerSpinnerBindingAdapter(), new ColorAttributeBinder(), new PluginAttributeApplier(), new CompositeApplier()), new CompositeAttributeResolver(new StyleAttributeResolver(), new PluginAttributeResolver()));
      // Re-apply the bar and menu colors whenever the theme changes
      stylist.addThemeChangeListener((dynamicTheme, dynamicTheme2) -> {
        applyStatusAndToolbarColors();
        return Unit.INSTANCE;
      });
    }
  }

  /* Utils */
  protected final CompositeDisposable getDisposables() { return this.disposables; }

  protected final Menu getOptionsMenu() {
    return this.optionsMenu;
  }

  /**
   * Subclasses override this to name a menu resource; a non-zero value makes onCreateOptionsMenu
   * inflate it.
   */
  protected int getMenuResId() {
    return this.menuResId;
  }

  protected final Stylist getStylist() {
    return this.stylist;
  }

  public final ThemePreviewSource getThemeUseCases() {
    return this.themeUseCases;
  }

  public final AppPreferences getUserPreferencesUseCases() {
    return this.userPreferencesUseCases;
  }

  public final ViewModelProvider.Factory getViewModelFactory() {
    return this.viewModelFactory;
  }

  protected boolean isTransparentStatusBar() {
    return this.transparentStatusBar;
  }

  protected boolean isToolbarHidden() {
    return this.toolbarHidden;
  }

  /**
   * Null clears the title; without an action bar nothing happens.
   */
  protected final void setTitleText(CharSequence charSequence) {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(charSequence != null ? createThemedSpannableText(charSequence, R.color.color_primary_text) : null);
    }
  }


  @Override
  protected void attachBaseContext(Context context) {
    // Wrapping happens before super, so the activity's base context is the themed one.
    initStylist();
    super.attachBaseContext(stylist.wrapContext(context));
  }

  @Override
  public Resources getResources() {
    // Each call wraps the base context again and returns the wrapped resources, so every resource
    // lookup in this class goes through the Stylist.
    initStylist();
    Resources resources = stylist.wrapContext(getBaseContext()).getResources();
    return resources;
  }


  /**
   * Keeps one dialog per tag: an existing fragment with that tag is removed in the same
   * transaction that adds the new one, and the back-stack entry lets Back dismiss it. A null
   * bundle leaves the dialog's arguments as they were, and show commits the transaction.
   */
  public final void showDialog(DialogFragment dialog, Bundle bundle, String tag) {
    FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
    Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag(tag);
    if (findFragmentByTag != null) {
      beginTransaction.remove(findFragmentByTag);
    }
    beginTransaction.addToBackStack(null);
    if (bundle != null) {
      dialog.setArguments(bundle);
    }
    dialog.show(beginTransaction, tag);
  }



  public final void showModal(DialogFragment modal) {
    // The fixed tag means a new modal replaces whatever modal is showing.
    showDialog(modal, null, "activity.base.fm.modal");
  }

  @Override
  protected void onCreate(Bundle bundle) {
    initStylist();
    // The Stylist is attached before super.onCreate, and the bars are painted once with the
    // current colours before any theme arrives from the streams below.
    stylist.attachTo(this);
    super.onCreate(bundle);
    applyStatusAndToolbarColors();

    AppPreferences preferences = getUserPreferencesUseCases();
    // Some(id) switches to that theme's flow and drops the previous one, while None yields a
    // single None. distinctUntilChanged drops repeats, and map turns the theme into a DynamicTheme
    // inside the option.
    Flowable map = preferences.observeFavoriteDalviVelIdsOnce().switchMap(themeIdOption -> {
      if (themeIdOption instanceof arrow.core.Some) {
        return getThemeUseCases().getThemeFlow((String) ((arrow.core.Some) themeIdOption).getT());
      }
      Flowable noTheme = Flowable.just(arrow.core.None.INSTANCE);
      return noTheme;
    }).distinctUntilChanged().map(remoteThemeOption -> {
      return ((arrow.core.Option<Theme>) remoteThemeOption).map(it -> ThemePreviewKt.toDynamicTheme(it, this));
    });


    // startWith None on both streams lets combineLatest emit (None, None) straight away, so the
    // Stylist gets a null theme at start instead of waiting for both sources.
    Flowable start = map.startWith(arrow.core.None.INSTANCE);
    Flowables flowables = Flowables.INSTANCE;
    ThemePreviewSource themePreviewSource = this.themeUseCases;
    Flowable previewFlow = themePreviewSource.getPreview().distinctUntilChanged().map(remoteThemeOption -> {
      return remoteThemeOption.map(themeModel -> ThemePreviewKt.toDynamicTheme(themeModel, this));
    }).startWith(arrow.core.None.INSTANCE);
    // A previewed theme wins over the active one
    Disposable combine = flowables.combineLatest(previewFlow, start).subscribe(new Consumer<Pair<? extends arrow.core.Option<? extends DynamicTheme>, ? extends arrow.core.Option<? extends DynamicTheme>>>() {


      @Override
      public final void accept(Pair<? extends arrow.core.Option<? extends DynamicTheme>, ? extends arrow.core.Option<? extends DynamicTheme>> pair) {
        arrow.core.Option<? extends DynamicTheme> preview = pair.component1();
        arrow.core.Option<? extends DynamicTheme> active = pair.component2();
        Stylist stylist = BaseActivity.this.getStylist();
        DynamicTheme previewTheme = preview.orNull();
        // Example: (None, Some(a)) sets a, (Some(p), Some(a)) sets p, and (None, None) sets null.
        stylist.setTheme(previewTheme == null ? active.orNull() : previewTheme);
      }
    });
    DisposableKt.addTo(combine, this.disposables);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The menu is saved first so theme changes can re-tint it even when the superclass builds it.
    this.optionsMenu = menu;
    // With no resource id or no menu, the superclass decides whether the menu shows. Otherwise the
    // resource is inflated, configureMenu runs, and returning true shows the menu.
    if (getMenuResId() == 0 || menu == null) {
      boolean onCreateOptionsMenu = super.onCreateOptionsMenu(menu);
      if (!isToolbarHidden()) {
        tintMenuItems();
      }
      return onCreateOptionsMenu;
    } else {
      getMenuInflater().inflate(getMenuResId(), menu);
      configureMenu(menu);
      if (!isToolbarHidden()) {
        tintMenuItems();
      }
      return true;
    }
  }

  /**
   * Hook that runs after inflation and before tinting, and only when getMenuResId is non-zero.
   */
  protected void configureMenu(Menu menu) {
  }

  @Override
  protected void onDestroy() {
    this.disposables.dispose();
    super.onDestroy();
  }

  @Override
  public void attachSnackbar(Snackbar snackbar) {
    this.snackbarHelper.enqueue(snackbar);
  }

}
