/*
 * Registers the int-valued color appliers. For each attribute it builds a two-argument setter
 * bound to a property object, plus an AttributeKey made of the attribute name, the receiver's
 * value class and the target view class. It then puts the pair into the receiver's appliers map.
 * Twelve puts are made, covering ColorBlob, ThreeColorGradientView, ColorSliderView,
 * GradientAdjustment, CircleCheckBoxWithText and PagerIndicatorView. ColorAttributeRegistry passes
 * INSTANCE to the builder's integers call.
 */
package app.color.binding;

import com.gmail.legendaryquotesapp.core.ui.color.ColorBlob;
import com.gmail.legendaryquotesapp.core.ui.color.ColorSliderView;
import com.gmail.legendaryquotesapp.core.ui.color.GradientAdjustment;
import com.gmail.legendaryquotesapp.core.ui.color.ThreeColorGradientView;
import com.gmail.legendaryquotesapp.core.utils.recyclerview.indicators.PagerIndicatorView;
import com.gmail.legendaryquotesapp.ui.checkbox.CircleCheckBoxWithText;

import java.util.Map;

import app.theming.attributes.AttributeKey;
import app.theming.attributes.TypedAppliers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

final class ColorPropertyRegistrar extends Lambda implements Function1 {
    /**
     * Shared instance; the class declares no fields.
     */
    public static final ColorPropertyRegistrar INSTANCE = new ColorPropertyRegistrar();

    ColorPropertyRegistrar() {
        super(1);
    }

    /**
     * Every entry repeats the same steps: build the setter around a property, build the key, fetch
     * the appliers map, check the setter's arity, then put. Each key takes its value class from
     * receiver.getClazz(), so all entries carry the receiver's own value class.
     */
    public final void invoke(TypedAppliers<Integer> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        StrokeColorSetter strokeColorSetter = new StrokeColorSetter(ColorBlobStrokeColorProperty.INSTANCE);
        // Here "strokeColor" targets ColorBlob. GradientAdjustment's stroke color is registered
        // separately under gradientAdjustmentStrokeColor, through a different property.
        AttributeKey strokeColorKey = new AttributeKey("strokeColor", receiver.getClazz(), ColorBlob.class);
        // The map is fetched from the receiver again before each put instead of being held across
        // entries.
        Map appliers = receiver.getAppliers();
        // Checks that the setter is a function of two arguments before the cast to Function2; a
        // mismatch throws here instead of at the cast.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(strokeColorSetter, 2);
        // Under Map.put, a later put with an equal key replaces the applier stored earlier.
        appliers.put(strokeColorKey, (Function2) strokeColorSetter);
        SelectionIndicatorStrokeColorSetter selectionIndicatorStrokeColorSetter = new SelectionIndicatorStrokeColorSetter(ThreeColorGradientSelectionStrokeColorProperty.INSTANCE);
        // Writes ThreeColorGradientView's selection stroke color through
        // ThreeColorGradientSelectionStrokeColorProperty.
        AttributeKey selectionIndicatorStrokeColorKey = new AttributeKey("selectionIndicatorStrokeColor", receiver.getClazz(), ThreeColorGradientView.class);
        appliers = receiver.getAppliers();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(selectionIndicatorStrokeColorSetter, 2);
        appliers.put(selectionIndicatorStrokeColorKey, (Function2) selectionIndicatorStrokeColorSetter);
        SliderIndicatorColorSetter sliderIndicatorColorSetter = new SliderIndicatorColorSetter(ColorSliderIndicatorColorProperty.INSTANCE);
        // Writes ColorSliderView's indicator color through ColorSliderIndicatorColorProperty.
        AttributeKey sliderIndicatorColorKey = new AttributeKey("sliderIndicatorColor", receiver.getClazz(), ColorSliderView.class);
        appliers = receiver.getAppliers();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(sliderIndicatorColorSetter, 2);
        appliers.put(sliderIndicatorColorKey, (Function2) sliderIndicatorColorSetter);
        GradientAdjustmentControlStrokeColorSetter controlStrokeColorSetter = new GradientAdjustmentControlStrokeColorSetter(GradientAdjustmentControlStrokeColorProperty.INSTANCE);
        // Five keys share GradientAdjustment as the view class, from this one through
        // gradientAdjustmentStrokeColor, and they differ only by attribute name.
        AttributeKey controlStrokeColorKey = new AttributeKey("gradientAdjustmentControlStrokeColor", receiver.getClazz(), GradientAdjustment.class);
        appliers = receiver.getAppliers();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(controlStrokeColorSetter, 2);
        appliers.put(controlStrokeColorKey, (Function2) controlStrokeColorSetter);
        // The contrast value takes the same int path as the colors; only the bound property
        // differs. This property comes from a named field rather than an INSTANCE.
        GradientAdjustmentControlStrokeColorContrastSetter controlStrokeColorContrastSetter = new GradientAdjustmentControlStrokeColorContrastSetter(ControlStrokeColorContrastProperty.controlStrokeColorContrast);
        AttributeKey controlStrokeColorContrastKey = new AttributeKey("gradientAdjustmentControlStrokeColorContrast", receiver.getClazz(), GradientAdjustment.class);
        appliers = receiver.getAppliers();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(controlStrokeColorContrastSetter, 2);
        appliers.put(controlStrokeColorContrastKey, (Function2) controlStrokeColorContrastSetter);
        // The attribute gradientAdjustmentCornerSelectedColor is written through the
        // controlSelectedStrokeColor property, so the attribute name and the property name differ.
        GradientCornerSelectedColorSetter cornerSelectedColorSetter = new GradientCornerSelectedColorSetter(ControlSelectedStrokeColorProperty.INSTANCE);
        AttributeKey cornerSelectedColorKey = new AttributeKey("gradientAdjustmentCornerSelectedColor", receiver.getClazz(), GradientAdjustment.class);
        appliers = receiver.getAppliers();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(cornerSelectedColorSetter, 2);
        appliers.put(cornerSelectedColorKey, (Function2) cornerSelectedColorSetter);
        // Pairs with the entry above and writes controlSelectedStrokeColorContrast.
        GradientCornerSelectedColorContrastSetter cornerSelectedColorContrastSetter = new GradientCornerSelectedColorContrastSetter(ControlSelectedStrokeColorContrastProperty.INSTANCE);
        AttributeKey cornerSelectedColorContrastKey = new AttributeKey("gradientAdjustmentCornerSelectedColorContrast", receiver.getClazz(), GradientAdjustment.class);
        appliers = receiver.getAppliers();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(cornerSelectedColorContrastSetter, 2);
        appliers.put(cornerSelectedColorContrastKey, (Function2) cornerSelectedColorContrastSetter);
        // Bound to StrokeColorProperty, which sets GradientAdjustment's strokeColor.
        GradientStrokeColorSetter gradientStrokeColorSetter = new GradientStrokeColorSetter(StrokeColorProperty.INSTANCE);
        AttributeKey gradientStrokeColorKey = new AttributeKey("gradientAdjustmentStrokeColor", receiver.getClazz(), GradientAdjustment.class);
        appliers = receiver.getAppliers();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(gradientStrokeColorSetter, 2);
        appliers.put(gradientStrokeColorKey, (Function2) gradientStrokeColorSetter);
        CheckedColorSetter checkedColorSetter = new CheckedColorSetter(CheckedColorProperty.INSTANCE);
        // checkedColor and uncheckedColor both target CircleCheckBoxWithText, each with its own
        // setter and property.
        AttributeKey checkedColorKey = new AttributeKey("checkedColor", receiver.getClazz(), CircleCheckBoxWithText.class);
        appliers = receiver.getAppliers();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(checkedColorSetter, 2);
        appliers.put(checkedColorKey, (Function2) checkedColorSetter);
        UncheckedColorSetter uncheckedColorSetter = new UncheckedColorSetter(CircleCheckBoxUncheckedColorProperty.INSTANCE);
        AttributeKey uncheckedColorKey = new AttributeKey("uncheckedColor", receiver.getClazz(), CircleCheckBoxWithText.class);
        appliers = receiver.getAppliers();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(uncheckedColorSetter, 2);
        appliers.put(uncheckedColorKey, (Function2) uncheckedColorSetter);
        IndicatorActiveColorSetter indicatorActiveColorSetter = new IndicatorActiveColorSetter(PagerIndicatorActiveColorProperty.INSTANCE);
        // The two indicator colors go to PagerIndicatorView, and these are the last entries added.
        AttributeKey indicatorActiveColorKey = new AttributeKey("indicatorActiveColor", receiver.getClazz(), PagerIndicatorView.class);
        appliers = receiver.getAppliers();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(indicatorActiveColorSetter, 2);
        appliers.put(indicatorActiveColorKey, (Function2) indicatorActiveColorSetter);
        IndicatorInactiveColorSetter indicatorInactiveColorSetter = new IndicatorInactiveColorSetter(PagerIndicatorInactiveColorProperty.INSTANCE);
        AttributeKey indicatorInactiveColorKey = new AttributeKey("indicatorInactiveColor", receiver.getClazz(), PagerIndicatorView.class);
        appliers = receiver.getAppliers();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(indicatorInactiveColorSetter, 2);
        appliers.put(indicatorInactiveColorKey, (Function2) indicatorInactiveColorSetter);
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped entry point: casts to TypedAppliers and returns Unit.
        invoke((TypedAppliers) obj);
        return Unit.INSTANCE;
    }
}
