/*
 * Builds the records that describe the editor's tools: one EditorToolData per tool. Text, shape
 * and icon elements each get style, color and properties tools, and image elements get style and
 * properties only. Each builder pairs a tool id, a small int (1 for style, 2 for color, 0 for
 * properties), a drawable and a label string with the Provider for that tool's screen. The
 * Provider is passed on without being called, so nothing is built here. The four map methods
 * return their argument unchanged, and the factory classes in this package call every method and
 * null-check what comes back.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color.EditorIconColorFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state.EditorIconPropertiesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.style.EditorIconStyleFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties.EditorImagePropertiesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.style2.ImageStyleFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.shape.color.EditorShapeColorFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties.EditorShapePropertiesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style.ShapeStyleOptions;
import com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor.EditorTextColorFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties.EditorTextPropertiesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.EditorTextStyleFragment;

import java.util.Map;

import javax.inject.Provider;

/**
 * Keeps no state, so one instance can serve every factory; each tool method creates a new
 * EditorToolData on every call.
 */
public final class EditorToolsModule {

    /**
     * Returns the text tool map it is given as the same instance, so an empty map comes back empty
     * and a null map comes back null, leaving the null check to the calling factory.
     */
    public final Map<Integer, EditorToolData> textEditorTools(Map<Integer, EditorToolData> textEditorTools) {
        return textEditorTools;
    }


    /**
     * Text style tool with int value 1. Its drawable and style label are shared with the shape,
     * icon and image style tools; only the id and the Provider's type differ.
     */
    public final EditorToolData textStyleTool(Provider<EditorTextStyleFragment> textStyle) {
        return new EditorToolData(
                R.id.editor_tool_text_style,
                1,
                R.drawable.ic_font_download_white_24dp,
                R.string.editor_tool_item_style_label,
                textStyle
        );
    }


    /**
     * Text color tool with int value 2, sharing its drawable and color label with the shape and
     * icon color tools.
     */
    public final EditorToolData textColorTool(Provider<EditorTextColorFragment> textColor) {
        return new EditorToolData(
                R.id.editor_tool_text_color,
                2,
                R.drawable.ic_format_color_text_white_24dp,
                R.string.editor_tool_item_color_label,
                textColor
        );
    }


    /**
     * Text properties tool with int value 0 and the settings drawable and label, the same pair
     * every properties tool here uses.
     */
    public final EditorToolData textPropertiesTool(Provider<EditorTextPropertiesFragment> textProperties) {
        return new EditorToolData(
                R.id.editor_tool_text_properties,
                0,
                R.drawable.ic_settings_white_24dp,
                R.string.editor_tool_item_settings_label,
                textProperties
        );
    }


    /**
     * Same pass-through as the text map, for the shape tool map.
     */
    public final Map<Integer, EditorToolData> shapeEditorTools(Map<Integer, EditorToolData> shapeEditorTools) {
        return shapeEditorTools;
    }


    /**
     * The shape style tool takes a Provider of ShapeStyleOptions, not of a fragment class as its
     * siblings do; apart from the id, its other arguments match the text style tool.
     */
    public final EditorToolData shapeStyleTool(Provider<ShapeStyleOptions> shapeStyle) {
        return new EditorToolData(
                R.id.editor_tool_shape_style,
                1,
                R.drawable.ic_font_download_white_24dp,
                R.string.editor_tool_item_style_label,
                shapeStyle
        );
    }


    /**
     * Shape color tool: value 2 with the shared color drawable and label.
     */
    public final EditorToolData shapeColorTool(Provider<EditorShapeColorFragment> shapeColor) {
        return new EditorToolData(
                R.id.editor_tool_shape_color,
                2,
                R.drawable.ic_format_color_text_white_24dp,
                R.string.editor_tool_item_color_label,
                shapeColor
        );
    }


    /**
     * Shape properties tool: value 0 with the shared settings drawable and label.
     */
    public final EditorToolData shapePropertiesTool(Provider<EditorShapePropertiesFragment> shapeProperties) {
        return new EditorToolData(
                R.id.editor_tool_shape_properties,
                0,
                R.drawable.ic_settings_white_24dp,
                R.string.editor_tool_item_settings_label,
                shapeProperties
        );
    }


    /**
     * Pass-through for the icon tool map.
     */
    public final Map<Integer, EditorToolData> iconEditorTools(Map<Integer, EditorToolData> iconEditorTools) {
        return iconEditorTools;
    }


    /**
     * Icon style tool: value 1, with a Provider of EditorIconStyleFragment.
     */
    public final EditorToolData iconStyleTool(Provider<EditorIconStyleFragment> iconStyle) {
        return new EditorToolData(
                R.id.editor_tool_icon_style,
                1,
                R.drawable.ic_font_download_white_24dp,
                R.string.editor_tool_item_style_label,
                iconStyle
        );
    }


    /**
     * Icon color tool: value 2 with the shared color drawable and label.
     */
    public final EditorToolData iconColorTool(Provider<EditorIconColorFragment> iconColor) {
        return new EditorToolData(
                R.id.editor_tool_icon_color,
                2,
                R.drawable.ic_format_color_text_white_24dp,
                R.string.editor_tool_item_color_label,
                iconColor
        );
    }


    /**
     * Icon properties tool: value 0 with the shared settings drawable and label.
     */
    public final EditorToolData iconPropertiesTool(Provider<EditorIconPropertiesFragment> iconProperties) {
        return new EditorToolData(
                R.id.editor_tool_icon_properties,
                0,
                R.drawable.ic_settings_white_24dp,
                R.string.editor_tool_item_settings_label,
                iconProperties
        );
    }


    /**
     * Pass-through for the image tool map; this class has no color builder for images.
     */
    public final Map<Integer, EditorToolData> imageEditorTools(Map<Integer, EditorToolData> imageEditorTools) {
        return imageEditorTools;
    }


    /**
     * Image style tool: value 1 with the shared style drawable and label.
     */
    public final EditorToolData imageStyleTool(Provider<ImageStyleFragment> imageStyle) {
        return new EditorToolData(
                R.id.editor_tool_image_style,
                1,
                R.drawable.ic_font_download_white_24dp,
                R.string.editor_tool_item_style_label,
                imageStyle
        );
    }


    /**
     * Image properties tool: value 0 with the shared settings drawable and label.
     */
    public final EditorToolData imagePropertiesTool(Provider<EditorImagePropertiesFragment> imageProperties) {
        return new EditorToolData(
                R.id.editor_tool_image_properties,
                0,
                R.drawable.ic_settings_white_24dp,
                R.string.editor_tool_item_settings_label,
                imageProperties
        );
    }
}
