/*
 * Shows a font picker built from an inflated layout whose spinner is driven through
 * PowerSpinnerBinder. Callers supply the fonts with setFontsList, can preselect one by URI with
 * setSelectedFont, and register a listener for user picks. FontItemMapper turns each
 * CustomisationFont into a FontItem, so every entry shows the font's name in that font's own
 * typeface. When the user picks an entry, FontSelectionCallback passes the font to whatever
 * listener is set at that moment and applies the font's typeface to the spinner itself. Child
 * views are found once by id and kept in viewCache.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.font;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.ItemSelectionListener;
import com.gmail.legendaryquotesapp.ui.spinner.PowerSpinnerBinder;
import com.skydoves.powerspinner.PowerSpinnerView;

import app.ResourceIds;
import app.font.model.CustomisationFont;
import app.binding.ViewExtKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditorElementFontsLayout
  extends LinearLayout
{
  /**
   * Created with an empty list; setFontsList later swaps in the real items.
   */
  private final PowerSpinnerBinder.SpinnerItemController<CustomisationFont> fontsAdapter;
  /**
   * Starts as an empty list, so getFontsList returns a list even before the first setFontsList
   * call.
   */
  private List<? extends CustomisationFont> fontsList = CollectionsKt.emptyList();
  private final Function0<Boolean> selectionEnabledProvider;
  private ItemSelectionListener<CustomisationFont> selectionListener;
  /**
   * Created lazily by findCachedView; maps a view id to the view found for it.
   */
  private HashMap viewCache;
  
  // Default-arguments constructor: mask bit 2 replaces the attribute set with null, bit 4 the style attribute with 0.
  public EditorElementFontsLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker)
  {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }
  
  /**
   * Passes mask 4, so (4 & 2) is 0 and attrs is kept, while (4 & 4) is non-zero and the style
   * attribute becomes 0.
   */
  public EditorElementFontsLayout(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0, 4, null);
  }
  
  public EditorElementFontsLayout(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    // The spinner looked up on the next line is a child of this inflated layout, so inflation has
    // to come first or the lookup finds nothing.
    ViewExtKt.inflate(this, R.layout.editor_element_layout_fonts, this, true);
    PowerSpinnerBinder spinnerBinder = new PowerSpinnerBinder((PowerSpinnerView)findCachedView(ResourceIds.element_font_selection_spinner));
    spinnerBinder.setModules();
    // FontItemMapper converts each font into the item the spinner displays.
    this.fontsAdapter = spinnerBinder.createController(CollectionsKt.emptyList(), EditorElementFontsLayout.FontItemMapper.INSTANCE);
    this.fontsAdapter.setSelectionListener(new FontSelectionCallback());
    // Built once here; isSelectionEnabled calls it again on every query.
    this.selectionEnabledProvider = spinnerBinder.createDismissAction(this.selectionListener);
  }
  
  public final boolean isSelectionEnabled()
  {
    return this.selectionEnabledProvider.invoke().booleanValue();
  }
  
  /**
   * On a miss it calls findViewById and stores the result. A null result is stored as well, but
   * reads back as a miss, so the next call for that id searches again.
   */
  public View findCachedView(int viewId)
  {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View cachedView = (View)this.viewCache.get(Integer.valueOf(viewId));
    View view = cachedView;
    if (cachedView == null)
    {
      view = findViewById(viewId);
      this.viewCache.put(Integer.valueOf(viewId), view);
    }
    return view;
  }
  
  public final List<CustomisationFont> getFontsList()
  {
    // Returns the stored list instance itself, cast from its wildcard type.
    return (List)this.fontsList;
  }
  
  public final ItemSelectionListener<CustomisationFont> getSelectionListener()
  {
    return this.selectionListener;
  }
  
  public final void setFontsList(List<? extends CustomisationFont> fonts)
  {
    // The spinner items and the list returned by getFontsList are replaced with the same list.
    this.fontsAdapter.setItems(fonts);
    this.fontsList = fonts;
  }
  
  public final void setSelectedFont(Uri uri)
  {
    // FontUriMatcher compares each font's URI with the given one using null-safe equality, so a
    // null uri matches fonts whose URI is also null.
    this.fontsAdapter.selectFirstMatching(new FontUriMatcher(uri));
  }
  
  public final void setSelectionListener(ItemSelectionListener<CustomisationFont> listener)
  {
    ((PowerSpinnerView)findCachedView(ResourceIds.element_font_selection_spinner)).setLifecycleOwner(listener);
    // FontSelectionCallback reads this field on each pick, so a new listener applies to later
    // picks and null stops forwarding.
    this.selectionListener = listener;
  }
  
  /**
   * Holds no state, so one shared instance serves every conversion.
   */
  static final class FontItemMapper
    extends Lambda<FontItemMapper.FontItem>
    implements Function1<CustomisationFont, FontItemMapper.FontItem>
  {
    public static final FontItemMapper INSTANCE = new FontItemMapper();
    
    FontItemMapper()
    {
      super(1);
    }
    
    @Override
    public final FontItem invoke(CustomisationFont font)
    {
      return new FontItem(font);
    }
    
    /**
     * Name and typeface are read from the font once, when the item is built. Icon, enabled,
     * highlighted and visible come from the interface defaults.
     */
    public static final class FontItem
      implements PowerSpinnerBinder.SpinnerItemData
    {
      final CustomisationFont font;
      private final String title;
      private final Typeface typeface;
      
      FontItem(CustomisationFont font)
      {
        this.font = font;
        this.title = font.getName();
        this.typeface = font.getTypeface();
      }
      
      @Override
      public String getTitle()
      {
        return this.title;
      }
      
      @Override
      public Typeface getTypeface()
      {
        return this.typeface;
      }
      
      @Override
      public boolean isEnabled()
      {
        return PowerSpinnerBinder.SpinnerItemData.DefaultImpls.isEnabled(this);
      }
      
      @Override
      public boolean isHighlighted()
      {
        return PowerSpinnerBinder.SpinnerItemData.DefaultImpls.isHighlighted(this);
      }
      
      @Override
      public boolean isVisible()
      {
        return PowerSpinnerBinder.SpinnerItemData.DefaultImpls.isVisible(this);
      }
      
      @Override
      public Drawable getIcon()
      {
        return PowerSpinnerBinder.SpinnerItemData.DefaultImpls.getIcon(this);
      }
    }
  }
  
  /**
   * As an inner class, it reaches the enclosing layout to read its current listener and its
   * spinner.
   */
  final class FontSelectionCallback
    extends Lambda
    implements Function1
  {
    FontSelectionCallback()
    {
      super(1);
    }
    
    /**
     * The listener, if any, is notified first. The spinner's typeface is then set to the picked
     * font's typeface, so the closed spinner shows its text in the chosen font.
     */
    public final void onFontSelected(CustomisationFont font)
    {
      ItemSelectionListener listener = EditorElementFontsLayout.this.getSelectionListener();
      if (listener != null) {
        listener.onItemSelected(font);
      }
      ((PowerSpinnerView)EditorElementFontsLayout.this.findCachedView(ResourceIds.element_font_selection_spinner)).setTypeface(font.getTypeface());
    }
    
    @Override
    public Object invoke(Object font)
    {
      onFontSelected((CustomisationFont)font);
      // Returns Unit to fulfil the Function1 contract, since the result itself is not used.
      return Unit.INSTANCE;
    }
  }
  
  static final class FontUriMatcher
    extends Lambda
    implements Function1
  {
    final Uri uri;
    
    FontUriMatcher(Uri uri)
    {
      super(1);
      this.uri = uri;
    }
    
    public final boolean matchesUri(CustomisationFont font)
    {
      // Intrinsics.areEqual is true when both URIs are null, and otherwise it uses equals.
      return Intrinsics.areEqual(font.getUri(), this.uri);
    }
    
    @Override
    public Object invoke(Object font)
    {
      return matchesUri((CustomisationFont)font);
    }
  }
}
