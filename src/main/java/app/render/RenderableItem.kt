package app.render

/**
 * What every drawable element exposes: its id, its placement in relative units and its flags.
 */
interface RenderableItem {
    val id: String
    val geometry: RenderElement.Geometry
    val isSelected: Boolean
    val isHidden: Boolean
}
