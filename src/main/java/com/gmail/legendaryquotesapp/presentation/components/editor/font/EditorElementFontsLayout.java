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

/**
 * Editor section that offers fonts in a spinner. A pick goes to the selection listener and also
 * restyles the spinner in the chosen typeface.
 */
public final class EditorElementFontsLayout
  extends LinearLayout
{
  private final PowerSpinnerBinder.SpinnerItemController<CustomisationFont> fontsAdapter;
  /**
   * Starts empty, so getFontsList never returns null before setFontsList is called.
   */
  private List<? extends CustomisationFont> fontsList = CollectionsKt.emptyList();
  private final Function0<Boolean> selectionEnabledProvider;
  private ItemSelectionListener<CustomisationFont> selectionListener;
  private HashMap viewCache;
  
  // Default-arguments constructor: mask bit 2 replaces the attribute set with null, bit 4 the style attribute with 0.
  public EditorElementFontsLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2, DefaultConstructorMarker paramDefaultConstructorMarker)
  {
    this(paramContext, (paramInt2 & 2) != 0 ? null : paramAttributeSet, (paramInt2 & 4) != 0 ? 0 : paramInt1);
  }
  
  public EditorElementFontsLayout(Context paramContext, AttributeSet paramAttributeSet)
  {
    // Mask 4 replaces only the style attribute with 0, so the given attribute set is kept.
    this(paramContext, paramAttributeSet, 0, 4, null);
  }
  
  public EditorElementFontsLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    // The layout must be inflated first, or the spinner lookup on the next line finds nothing.
    ViewExtKt.inflate(this, R.layout.editor_element_layout_fonts, this, true);
    Object localObject1 = new PowerSpinnerBinder((PowerSpinnerView)findCachedView(ResourceIds.element_font_selection_spinner));
    ((PowerSpinnerBinder)localObject1).setModules();
    // The controller starts with no items; fonts arrive through setFontsList.
    this.fontsAdapter = ((PowerSpinnerBinder)localObject1).createController(CollectionsKt.emptyList(), EditorElementFontsLayout.FontItemMapper.INSTANCE);
    this.fontsAdapter.setSelectionListener(new FontSelectionCallback());
    this.selectionEnabledProvider = ((PowerSpinnerBinder)localObject1).createDismissAction(this.selectionListener);
  }
  
  public final boolean isSelectionEnabled()
  {
    return this.selectionEnabledProvider.invoke().booleanValue();
  }
  
  /**
   * Views are cached by id in a lazily created map. A null result is looked up again on the next
   * call, so only views that were found stay cached.
   */
  public View findCachedView(int paramInt)
  {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View localView2 = (View)this.viewCache.get(Integer.valueOf(paramInt));
    View localView1 = localView2;
    if (localView2 == null)
    {
      localView1 = findViewById(paramInt);
      this.viewCache.put(Integer.valueOf(paramInt), localView1);
    }
    return localView1;
  }
  
  public final List<CustomisationFont> getFontsList()
  {
    return (List)this.fontsList;
  }
  
  public final ItemSelectionListener<CustomisationFont> getSelectionListener()
  {
    return this.selectionListener;
  }
  
  /**
   * The adapter gets the new items before the field changes, and getFontsList then returns this
   * same list.
   */
  public final void setFontsList(List<? extends CustomisationFont> paramList)
  {
    this.fontsAdapter.setItems(paramList);
    this.fontsList = paramList;
  }
  
  public final void setSelectedFont(Uri paramUri)
  {
    // Selects the first font whose Uri equals the given one, so among fonts sharing a Uri only the
    // earliest is chosen. A null Uri matches fonts whose Uri is null.
    this.fontsAdapter.selectFirstMatching(new FontUriMatcher(paramUri));
  }
  
  public final void setSelectionListener(ItemSelectionListener<CustomisationFont> paramItemSelectionListener)
  {
    ((PowerSpinnerView)findCachedView(ResourceIds.element_font_selection_spinner)).setLifecycleOwner(paramItemSelectionListener);
    this.selectionListener = paramItemSelectionListener;
  }
  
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
    public final FontItem invoke(CustomisationFont paramCustomisationFont)
    {
      return new FontItem(paramCustomisationFont);
    }
    
    public static final class FontItem
      implements PowerSpinnerBinder.SpinnerItemData
    {
      /**
       * Name and typeface are read once here. Later changes to the font do not reach the spinner
       * row.
       */
      final CustomisationFont font;
      private final String title;
      private final Typeface typeface;
      
      FontItem(CustomisationFont paramCustomisationFont)
      {
        this.font = paramCustomisationFont;
        this.title = paramCustomisationFont.getName();
        this.typeface = paramCustomisationFont.getTypeface();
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
  
  final class FontSelectionCallback
    extends Lambda
    implements Function1
  {
    FontSelectionCallback()
    {
      super(1);
    }
    
    /**
     * The listener is told first, then the collapsed spinner takes the chosen typeface. With no
     * listener set, only the typeface changes.
     */
    public final void onFontSelected(CustomisationFont paramCustomisationFont)
    {
      ItemSelectionListener localItemSelectionListener = EditorElementFontsLayout.this.getSelectionListener();
      if (localItemSelectionListener != null) {
        localItemSelectionListener.onItemSelected(paramCustomisationFont);
      }
      ((PowerSpinnerView)EditorElementFontsLayout.this.findCachedView(ResourceIds.element_font_selection_spinner)).setTypeface(paramCustomisationFont.getTypeface());
    }
    
    @Override
    public Object invoke(Object paramObject)
    {
      onFontSelected((CustomisationFont)paramObject);
      return Unit.INSTANCE;
    }
  }
  
  static final class FontUriMatcher
    extends Lambda
    implements Function1
  {
    final Uri uri;
    
    FontUriMatcher(Uri paramUri)
    {
      super(1);
      this.uri = paramUri;
    }
    
    public final boolean matchesUri(CustomisationFont paramCustomisationFont)
    {
      // Null-safe equality: two null Uris count as equal.
      return Intrinsics.areEqual(paramCustomisationFont.getUri(), this.uri);
    }
    
    @Override
    public Object invoke(Object paramObject)
    {
      return matchesUri((CustomisationFont)paramObject);
    }
  }
}
