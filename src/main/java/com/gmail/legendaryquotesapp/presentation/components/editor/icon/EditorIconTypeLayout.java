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

/**
 * Editor section for choosing an EditorIconType from a spinner laid out as a five-column grid. Its
 * title comes from the first styleable attribute.
 */
public final class EditorIconTypeLayout
  extends LinearLayout
{
  private final PowerSpinnerBinder.SpinnerItemController<EditorIconType> iconAdapter;
  private final Function0<Boolean> selectionEnabledProvider;
  private ItemSelectionListener<EditorIconType> selectionListener;
  private HashMap viewCache;
  
  // Default-arguments constructor: mask bit 2 replaces the attribute set with null, bit 4 the style attribute with 0.
  public EditorIconTypeLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2, DefaultConstructorMarker paramDefaultConstructorMarker)
  {
    this(paramContext, (paramInt2 & 2) != 0 ? null : paramAttributeSet, (paramInt2 & 4) != 0 ? 0 : paramInt1);
  }
  
  public EditorIconTypeLayout(Context paramContext, AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 0, 4, null);
  }
  
  public EditorIconTypeLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    ViewExtKt.inflate(this, R.layout.editor_element_layout_icon_type, this, true);
    // Uses the caller's style attribute as the default style and no default style resource.
    TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, AttributeIds.EditorIconTypeLayout, paramInt, 0);
    Object localObject1 = (TextView)findCachedView(ResourceIds.icon_type_title);
    // The first styleable attribute holds the section title.
    ((TextView)localObject1).setText(localTypedArray.getString(0));
    // Recycled only after the title string has been read, because the array cannot be used once
    // recycled.
    localTypedArray.recycle();
    ((PowerSpinnerView)findCachedView(ResourceIds.icon_type_spinner)).getSpinnerRecyclerView().setLayoutManager(new GridLayoutManager(paramContext, 5));
    localObject1 = (PowerSpinnerView)findCachedView(ResourceIds.icon_type_spinner);
    localObject1 = new PowerSpinnerBinder((PowerSpinnerView)localObject1);
    ((PowerSpinnerBinder)localObject1).setModules();
    // Items are built from EditorIconType.values(); each is mapped through this view's context.
    this.iconAdapter = ((PowerSpinnerBinder)localObject1).createController(ArraysKt.toList(EditorIconType.values()), new EditorIconTypeLayout.IconItemMapper(this, paramContext));
    this.iconAdapter.setSelectionListener(new IconSelectionCallback(paramContext));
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
  
  public final ItemSelectionListener<EditorIconType> getSelectionListener()
  {
    return this.selectionListener;
  }
  
  /**
   * Marks the type as selected and shows its icon as the spinner's end drawable, keeping the
   * existing first drawable. The text is cleared so only the icon is shown.
   */
  public final void setSelectedIcon(EditorIconType paramEditorIconType)
  {
    this.iconAdapter.selectItem(paramEditorIconType);
    Drawable localDrawable = ContextExtKt.getDrawableCompat(getContext(), paramEditorIconType.getDrawableRes());
    // Mutated before tinting so the tint does not carry over to other users of the same drawable
    // resource.
    localDrawable.mutate();
    // Tinted with the primary text colour to match the spinner text.
    DrawableKt.setTint(localDrawable, ContextExtKt.getColorCompat(getContext(), R.color.color_primary_text));
    ((PowerSpinnerView)findCachedView(ResourceIds.icon_type_spinner)).setCompoundDrawablesRelativeWithIntrinsicBounds(((PowerSpinnerView)findCachedView(ResourceIds.icon_type_spinner)).getCompoundDrawables()[0], null, localDrawable, null);
    ((PowerSpinnerView)findCachedView(ResourceIds.icon_type_spinner)).setText(null);
  }
  
  public final void setSelectionListener(ItemSelectionListener<EditorIconType> paramItemSelectionListener)
  {
    ((PowerSpinnerView)findCachedView(ResourceIds.icon_type_spinner)).setLifecycleOwner(paramItemSelectionListener);
    this.selectionListener = paramItemSelectionListener;
  }
  
  static final class IconItemMapper
    extends Lambda
    implements Function1
  {
    final Context context;
    
    IconItemMapper(EditorIconTypeLayout paramEditorIconTypeLayout, Context paramContext)
    {
      super(1);
      this.context = paramContext;
    }
    
    public final IconItem createItem(EditorIconType paramEditorIconType)
    {
      return new IconItem(paramEditorIconType);
    }
    
    @Override
    public Object invoke(Object paramObject)
    {
      return createItem((EditorIconType)paramObject);
    }
    
    public final class IconItem
      implements PowerSpinnerBinder.SpinnerItemData
    {
      private final Drawable drawable;
      private final boolean enabled;
      private boolean selected;
      
      IconItem(EditorIconType paramEditorIconType)
      {
        // Loaded once per item from the enum's drawable resource and left untinted.
        this.drawable = ContextExtKt.getDrawableCompat(EditorIconTypeLayout.IconItemMapper.this.context, paramEditorIconType.getDrawableRes());
        // Every icon item is enabled.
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
  
  final class IconSelectionCallback
    extends Lambda
    implements Function1
  {
    IconSelectionCallback(Context paramContext)
    {
      super(1);
    }
    
    /**
     * Only forwards the pick. The spinner's own look is changed by setSelectedIcon, not here.
     */
    public final void onIconSelected(EditorIconType paramEditorIconType)
    {
      ItemSelectionListener localItemSelectionListener = EditorIconTypeLayout.this.getSelectionListener();
      if (localItemSelectionListener != null) {
        localItemSelectionListener.onItemSelected(paramEditorIconType);
      }
    }
    
    @Override
    public Object invoke(Object paramObject)
    {
      onIconSelected((EditorIconType)paramObject);
      return Unit.INSTANCE;
    }
  }
}
