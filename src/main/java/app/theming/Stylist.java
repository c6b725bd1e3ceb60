package app.theming;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;

import com.gmail.legendaryquotesapp.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.theming.attributes.AttributeApplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the current dynamic theme. Contexts it wraps serve the theme's values through
 * {@link ThemedResources}; views inflated in an attached activity keep the resource ids of their
 * XML attributes (tag R.id.themedAttributes), and a new theme is applied to them attribute by
 * attribute: the resolver gives the value, the applier sets it.
 */
public final class Stylist {
  public static final Companion Companion = new Companion();

  /** The app's own resources, with no value replaced. */
  public static final DynamicTheme DEFAULT = new DynamicTheme() {
    @Override public Integer getColor(int id) { return null; }

    @Override public Drawable getDrawable(int id) { return null; }

    @Override public CharSequence getText(int id) { return null; }
  };

  private final AttributeApplier applier;
  private final AttributeResolver resolver;
  private final List<Function2<? super DynamicTheme, ? super DynamicTheme, Unit>> listeners = new ArrayList<>();
  private final WeakHashMap<View, Boolean> themedViews = new WeakHashMap<>();
  private final WeakHashMap<Context, WeakReference<Context>> wrappers = new WeakHashMap<>();
  private DynamicTheme theme;

  private Stylist(DynamicTheme theme, AttributeApplier applier, AttributeResolver resolver) {
    this.theme = theme;
    this.applier = applier;
    this.resolver = resolver;
  }

  public static final class Companion {
    private Companion() {
    }

    public Stylist create(DynamicTheme theme, AttributeApplier applier, AttributeResolver resolver) {
      return new Stylist(theme, applier, resolver);
    }
  }

  public final void addThemeChangeListener(Function2<? super DynamicTheme, ? super DynamicTheme, Unit> listener) {
    listeners.add(listener);
  }

  /** Same wrapper for the same base context, so its resources are built once. */
  public final Context wrapContext(Context base) {
    WeakReference<Context> ref = wrappers.get(base);
    Context wrapped = ref != null ? ref.get() : null;
    if (wrapped == null) {
      final Resources baseResources = base.getResources();
      final Resources themed = new ThemedResources(baseResources.getAssets(), baseResources.getDisplayMetrics(),
          baseResources.getConfiguration(), () -> theme);
      wrapped = new ContextWrapper(base) {
        @Override public Resources getResources() { return themed; }
      };
      wrappers.put(base, new WeakReference<>(wrapped));
    }
    return wrapped;
  }

  /**
   * Creates the activity's views through its AppCompat delegate (or the plain inflater) and
   * records which attributes name a color, drawable or string resource.
   */
  public final void attachTo(final Activity activity) {
    final LayoutInflater inflater = activity.getLayoutInflater();
    LayoutInflaterCompat.setFactory2(inflater, new LayoutInflater.Factory2() {
      @Override
      public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = activity instanceof AppCompatActivity
            ? ((AppCompatActivity) activity).getDelegate().createView(parent, name, context, attrs) : null;
        if (view == null) {
          view = createPlainView(inflater.cloneInContext(context), name, attrs);
        }
        if (view != null) {
          recordAttributes(view, attrs);
        }
        return view;
      }

      @Override
      public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
      }
    });
  }

  private static View createPlainView(LayoutInflater inflater, String name, AttributeSet attrs) {
    String[] prefixes = name.indexOf('.') >= 0 ? new String[] {null} : new String[] {"android.widget.", "android.view.", "android.webkit."};
    for (String prefix : prefixes) {
      try {
        return inflater.createView(name, prefix, attrs);
      } catch (ClassNotFoundException | InflateException e) {
        // next prefix
      }
    }
    return null;
  }

  private void recordAttributes(View view, AttributeSet attrs) {
    Resources resources = view.getResources();
    Map<String, Integer> ids = new HashMap<>();
    for (int i = 0; i < attrs.getAttributeCount(); i++) {
      int id = attrs.getAttributeResourceValue(i, 0);
      if (id == 0) {
        continue;
      }
      try {
        String type = resources.getResourceTypeName(id);
        if (type.equals("color") || type.equals("drawable") || type.equals("string")) {
          ids.put(attrs.getAttributeName(i), id);
        }
      } catch (Resources.NotFoundException e) {
        // not an app or framework resource
      }
    }
    if (!ids.isEmpty()) {
      view.setTag(R.id.themedAttributes, ids);
      // A view made under a theme takes its values now; later themes reach it through setTheme.
      boolean themed = theme != DEFAULT;
      if (themed) {
        applyTheme(view, false);
      }
      themedViews.put(view, themed);
    }
  }

  /** Gives the view's recorded attributes the current theme's values. */
  @SuppressWarnings("unchecked")
  private void applyTheme(View view, boolean wasThemed) {
    ThemedViewMetadata metadata = new ThemedViewMetadata(wasThemed);
    Map<String, Integer> ids = (Map<String, Integer>) view.getTag(R.id.themedAttributes);
    for (String attribute : ids.keySet()) {
      Object value = resolver.resolve(view, attribute);
      if (value != null) {
        applier.apply(attribute, view, value, metadata);
      }
    }
  }

  /** Null means the default theme. Listeners hear (previous, new) after the views are updated. */
  public final void setTheme(DynamicTheme newTheme) {
    DynamicTheme previous = theme;
    theme = newTheme != null ? newTheme : DEFAULT;
    for (Map.Entry<View, Boolean> entry : new ArrayList<>(themedViews.entrySet())) {
      View view = entry.getKey();
      if (view == null) {
        continue;
      }
      applyTheme(view, entry.getValue());
      entry.setValue(Boolean.TRUE);
    }
    for (Function2<? super DynamicTheme, ? super DynamicTheme, Unit> listener : new ArrayList<>(listeners)) {
      listener.invoke(previous, theme);
    }
  }
}
