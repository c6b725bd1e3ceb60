/*
 * Shows an icon picker under a title read from a styled attribute. The spinner's list is laid out
 * as a five-column grid with one entry for each EditorIconType. IconItemMapper turns each constant
 * into an IconItem that shows only its drawable. A user pick goes through IconSelectionCallback to
 * the listener set at that moment. setSelectedIcon selects an icon from code and shows a tinted
 * copy of it on the closed spinner with the text cleared. Child views are found once by id and
 * kept in viewCache.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.icon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.ItemSelectionListener;
import com.gmail.legendaryquotesapp.ui.spinner.PowerSpinnerBinder;
import com.skydoves.powerspinner.PowerSpinnerView;

import app.AttributeIds;
import app.ResourceIds;
import app.android.ContextExtKt;
import app.android.DrawableKt;
import app.binding.ViewExtKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class EditorIconTypeLayout
  extends LinearLayout
{
  /**
   * Built once with every enum constant, and its item list is not changed afterwards.
   */
  private final PowerSpinnerBinder.SpinnerItemController<EditorIconType> iconAdapter;
  private final Function0<Boolean> selectionEnabledProvider;
  private ItemSelectionListener<EditorIconType> selectionListener;
  /**
   * Created lazily by findCachedView; maps a view id to the view found for it.
   */
  private HashMap viewCache;
  
  // Default-arguments constructor: mask bit 2 replaces the attribute set with null, bit 4 the style attribute with 0.
  public EditorIconTypeLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker)
  {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }
  
  public EditorIconTypeLayout(Context context, AttributeSet attrs)
  {
    // Mask 4 keeps attrs, because (4 & 2) is 0, and sets the style attribute to 0, because (4 & 4)
    // is non-zero.
    this(context, attrs, 0, 4, null);
  }
  
  public EditorIconTypeLayout(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    // The title and spinner looked up below are children of this inflated layout, so inflation
    // must come first.
    ViewExtKt.inflate(this, R.layout.editor_element_layout_icon_type, this, true);
    // Passes 0 as the default style resource, so values come only from attrs, the theme and
    // defStyleAttr.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, AttributeIds.EditorIconTypeLayout, defStyleAttr, 0);
    Object localObject1 = (TextView)findCachedView(ResourceIds.icon_type_title);
    // The first styleable attribute holds the section title.
    ((TextView)localObject1).setText(typedArray.getString(0));
    // A TypedArray must be recycled once read and cannot be used after that, so the title is read
    // first.
    typedArray.recycle();
    ((PowerSpinnerView)findCachedView(ResourceIds.icon_type_spinner)).getSpinnerRecyclerView().setLayoutManager(new GridLayoutManager(context, 5));
    // The spinner's recycler view was given a five-column grid just above, so the seven icons fill
    // two rows: five, then two.
    localObject1 = (PowerSpinnerView)findCachedView(ResourceIds.icon_type_spinner);
    localObject1 = new PowerSpinnerBinder((PowerSpinnerView)localObject1);
    ((PowerSpinnerBinder)localObject1).setModules();
    // Declaration order fixes the positions, with HEART at 0 and CYCLE at 6.
    this.iconAdapter = ((PowerSpinnerBinder)localObject1).createController(ArraysKt.toList(EditorIconType.values()), new EditorIconTypeLayout.IconItemMapper(this, context));
    this.iconAdapter.setSelectionListener(new IconSelectionCallback(context));
    // Built once here; isSelectionEnabled calls it again on every query.
    this.selectionEnabledProvider = ((PowerSpinnerBinder)localObject1).createDismissAction(this.selectionListener);
  }
  
  public final boolean isSelectionEnabled()
  {
    return this.selectionEnabledProvider.invoke().booleanValue();
  }
  
  /**
   * On a miss it calls findViewById and stores the result. A stored null reads back as a miss, so
   * that id is searched again on the next call.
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
  
  public final ItemSelectionListener<EditorIconType> getSelectionListener()
  {
    return this.selectionListener;
  }
  
  public final void setSelectedIcon(EditorIconType iconType)
  {
    // Selecting the item alone leaves the closed spinner unchanged. The steps below keep its
    // existing left drawable as the start drawable, put a tinted icon at the end, and clear the
    // text so only the icons show.
    this.iconAdapter.selectItem(iconType);
    Drawable drawable = ContextExtKt.getDrawableCompat(getContext(), iconType.getDrawableRes());
    // Mutating first makes the tint apply only to this drawable instance and not to other
    // drawables loaded from the same resource.
    drawable.mutate();
    DrawableKt.setTint(drawable, ContextExtKt.getColorCompat(getContext(), R.color.color_primary_text));
    ((PowerSpinnerView)findCachedView(ResourceIds.icon_type_spinner)).setCompoundDrawablesRelativeWithIntrinsicBounds(((PowerSpinnerView)findCachedView(ResourceIds.icon_type_spinner)).getCompoundDrawables()[0], null, drawable, null);
    ((PowerSpinnerView)findCachedView(ResourceIds.icon_type_spinner)).setText(null);
  }
  
  public final void setSelectionListener(ItemSelectionListener<EditorIconType> listener)
  {
    ((PowerSpinnerView)findCachedView(ResourceIds.icon_type_spinner)).setLifecycleOwner(listener);
    // IconSelectionCallback reads this field on each pick, so a new listener applies to later
    // picks and null stops forwarding.
    this.selectionListener = listener;
  }
  
  /**
   * Keeps the context so each IconItem can load its drawable; each call builds a new item.
   */
  static final class IconItemMapper
    extends Lambda
    implements Function1
  {
    final Context context;
    
    IconItemMapper(EditorIconTypeLayout layout, Context context)
    {
      super(1);
      this.context = context;
    }
    
    public final IconItem createItem(EditorIconType iconType)
    {
      return new IconItem(iconType);
    }
    
    @Override
    public Object invoke(Object iconType)
    {
      return createItem((EditorIconType)iconType);
    }
    
    /**
     * Loads its drawable once, untinted, unlike the copy setSelectedIcon puts on the spinner. It
     * always reports enabled and visible, and uses the interface defaults for title, typeface and
     * highlight.
     */
    public final class IconItem
      implements PowerSpinnerBinder.SpinnerItemData
    {
      private final Drawable drawable;
      private final boolean enabled;
      private boolean selected;
      
      IconItem(EditorIconType iconType)
      {
        this.drawable = ContextExtKt.getDrawableCompat(EditorIconTypeLayout.IconItemMapper.this.context, iconType.getDrawableRes());
        this.enabled = true;
      }
      
      @Override
      public Typeface getTypeface()
      {
        return PowerSpinnerBinder.SpinnerItemData.DefaultImpls.getTypeface(this);
      }
      
      @Override
      public Drawable getIcon()
      {
        return this.drawable;
      }
      
      @Override
      public boolean isEnabled()
      {
        return this.enabled;
      }
      
      @Override
      public boolean isHighlighted()
      {
        return PowerSpinnerBinder.SpinnerItemData.DefaultImpls.isHighlighted(this);
      }
      
      @Override
      public boolean isVisible()
      {
        return true;
      }
      
      @Override
      public String getTitle()
      {
        return PowerSpinnerBinder.SpinnerItemData.DefaultImpls.getTitle(this);
      }
    }
  }
  
  /**
   * Only forwards the pick and does not change the spinner's drawable; setSelectedIcon does that
   * when called.
   */
  final class IconSelectionCallback
    extends Lambda
    implements Function1
  {
    IconSelectionCallback(Context context)
    {
      super(1);
    }
    
    public final void onIconSelected(EditorIconType iconType)
    {
      // The listener is read on each pick rather than captured, so one set after construction is
      // still used.
      ItemSelectionListener listener = EditorIconTypeLayout.this.getSelectionListener();
      if (listener != null) {
        listener.onItemSelected(iconType);
      }
    }
    
    @Override
    public Object invoke(Object iconType)
    {
      onIconSelected((EditorIconType)iconType);
      // Returns Unit to fulfil the Function1 contract.
      return Unit.INSTANCE;
    }
  }
}
