/*
 * Upgrades Realm stores below schema version 10 by turning the old favorite-quote styling into an
 * editor project. migrate reads the favorite color and font from the first QuotePreference row and
 * applies them to the text and icon elements of a JSON template bundled in assets. It then writes
 * one EditorElements row per element and one EditorProjects row that lists their generated keys in
 * template order. Finally it scans SharedPreferences for saved widget sizes, creates a
 * WidgetProperties row for each valid widget linked to that project, and queues a widget update
 * for each.
 */
package app.data.migration

import android.content.Context
import android.content.SharedPreferences
import app.collections.forEachCompat
import h.d.a.m.id.IdGenerator
import com.gmail.legendaryquotesapp.io.editor.EditorElementType
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction
import com.gmail.legendaryquotesapp.io.editor.ProjectOrigin
import com.gmail.legendaryquotesapp.io.editor.dto.EditorElementDto
import com.gmail.legendaryquotesapp.io.editor.dto.EditorProjectDto
import com.gmail.legendaryquotesapp.services.update.widget.WidgetUpdateService
import com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies.IconElementStyle
import com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies.TextElement
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.realm.DynamicRealm
import io.realm.RealmList
import io.realm.RealmMigration
import java.nio.charset.Charset
import java.util.Date

/**
 * Needs context for the asset, the display density and widget updates; keyProvider supplies the
 * primary key of every new element and project row.
 */
class EditorRealmMigration(
    private val context: Context,
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences,
    private val keyProvider: IdGenerator,
): RealmMigration {

    private companion object {
        /** copy$default's mask: every argument but renderData (bit 64) keeps the element's value. */
        const val RENDER_DATA_ONLY = 0x3FF and 64.inv()
    }

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Stores at version 10 or above are left alone, and with no QuotePreference row nothing is
        // created at all, not even the project.
        if (oldVersion >= 10) return
        val quotePreference = realm.where("QuotePreference").findFirst() ?: return
        // A null color or font here means that style stays as the template defines it.
        val favoritesTextColor: Int? =
            if (!quotePreference.isNull("favoriteColor")) quotePreference.getInt("favoriteColor") else null
        val favoriteTextFontUri: String? =
            if (!quotePreference.isNull("favoriteFontUri")) quotePreference.getString("favoriteFontUri") else null
        val insText = context.assets.open("migrated_widget_template.json")
        val data = insText.use { it.readBytes() }
        val jsonString = String(data, Charset.forName("UTF-8"))
        // The template is rebuilt with its own id, type, name, allowed actions and aspect ratio;
        // only the element list is mapped.
        val editorProjectDto = gson.fromJson(jsonString, EditorProjectDto::class.java)
            .let {
                EditorProjectDto(it.id, it.type, it.name,
                    it.elements.map { dto ->
                        when (dto.type) {
                            EditorElementType.TEXT -> {
                                // A text element is kept as is only when neither favorite style
                                // exists; one set value is enough to rewrite it.
                                if ((favoritesTextColor == null) && (favoriteTextFontUri == null))
                                    return@map dto
                                val textDeps = gson.fromJson(dto.renderData, TextElement::class.java)
                                favoritesTextColor?.also {
                                    // The color is written twice, comma-joined, then "|null": a
                                    // favorite color of -65536 becomes "-65536,-65536|null".
                                    textDeps.selectedTextColor =
                                        "${intArrayOf(it, it).joinToString(",") { it.toString() }}|null"
                                }
                                favoriteTextFontUri?.also {
                                    // Any dependency entries already in the template stay; only
                                    // the "font" key is added or replaced with an object holding
                                    // the uri.
                                    val currentDeps = textDeps.dependencies ?: JsonObject()
                                    val font = JsonObject()
                                    font.addProperty("uri", it)
                                    currentDeps.add("font", font)
                                    textDeps.dependencies = currentDeps
                                }
                                // The element is copied with only renderData swapped for the
                                // re-serialized text settings.
                                return@map EditorElementDto.`copy$default`(dto, null, null, 0f, 0f, 0f, 0f, gson.toJson(textDeps), 0, null, false, RENDER_DATA_ONLY, null)
                            }
                            EditorElementType.ICON -> {
                                // Icons take only the color, so an icon stays unchanged when just
                                // a font was saved.
                                if (favoritesTextColor == null)
                                    return@map dto
                                val iconDeps = gson.fromJson(dto.renderData, IconElementStyle::class.java)
                                favoritesTextColor.also {
                                    val colorString = "${intArrayOf(it, it).joinToString(",") { it.toString() }}|null"
                                    // The default and the favorite icon color receive the same
                                    // string.
                                    iconDeps.selectedIconColorDefault = colorString
                                    iconDeps.selectedIconColorFavorite = colorString
                                }
                                return@map EditorElementDto.`copy$default`(dto, null, null, 0f, 0f, 0f, 0f, gson.toJson(iconDeps), 0, null, false, RENDER_DATA_ONLY, null)
                            }
                            else -> dto
                        }

                    }, it.allowedActions, it.aspectRatio
                )
            }
        // Each element gets a fresh key, and the keys keep template order, which becomes the
        // project's elementIds order; every row starts unselected.
        val editorElementKeys = editorProjectDto.elements.map { dto ->
            val id = keyProvider.generate()
            realm.createObject("EditorElements", id)
                .also {
                    it.setString("type", dto.type.toString())
                    it.setString("renderData", dto.renderData)
                    it.setFloat("relativeWidth", dto.relativeWidth)
                    it.setFloat("relativeHeight", dto.relativeHeight)
                    it.setFloat("relativeX", dto.relativeX)
                    it.setFloat("relativeY", dto.relativeY)
                    it.setBoolean("isSelected", false)
                    it.setInt("order", dto.order)
                    it.setString("actionType", dto.actionType.toString())
                    it.setBoolean("isHidden", dto.hidden)
                }
            return@map id
        }
        val projectKey = keyProvider.generate()
        realm.createObject("EditorProjects", projectKey)
            .also {
                it.setString("externalId", editorProjectDto.id)
                it.setString("origin", ProjectOrigin.MIGRATED.toString())
                it.setString("type", editorProjectDto.type.toString())
                it.setList("elementIds", RealmList(*editorElementKeys.toTypedArray()))
                it.setString("name", editorProjectDto.name)
                it.setFloat("aspectRatio", editorProjectDto.aspectRatio)
                it.setBoolean("isDeleteCandidate", false)
                it.setBoolean("isEditModeShowBackground", false)
                it.setDate("createdAt", Date())
                // The stored allowed actions are always these four, whatever the template's
                // allowedActions holds.
                it.setList("allowedActions", RealmList(*listOf(
                    EditorProjectAction.RENAME,
                    EditorProjectAction.DUPLICATE,
                    EditorProjectAction.DELETE,
                    EditorProjectAction.EDIT
                ).map { it.toString() }.toTypedArray()))
            }
        try {
            // Only keys containing "arg_widget_id" are read, and their values are expected to be
            // saved widget sizes.
            sharedPreferences
                .all
                .filterKeys { it.contains("arg_widget_id") }
                .forEachCompat { key, value ->
                    val sizes = value?.toString()?.split(",")?.map { it.trim() } ?: emptyList()
                    // The part after the first "arg_widget_id" must parse as an int and the value
                    // must hold exactly two int parts: "arg_widget_id42" with "320, 180" yields
                    // widget 42.
                    val widgetIdString = key.substringAfter("arg_widget_id")
                    val widgetId = widgetIdString.toIntOrNull() ?: return@forEachCompat
                    if (sizes.size != 2 || widgetIdString == key) return@forEachCompat
                    val width = sizes[0].toIntOrNull() ?: return@forEachCompat
                    val height = sizes[1].toIntOrNull() ?: return@forEachCompat
                    // Pixel sizes are divided by the display density and truncated: 320 by 180 at
                    // density 2.0 gives 160 by 90, used for both minimum and maximum.
                    val newWidth = (width / context.resources.displayMetrics.density).toInt()
                    val newHeight = (height / context.resources.displayMetrics.density).toInt()
                    // The widget id itself is the row's primary key.
                    realm.createObject("WidgetProperties", widgetId)
                        .also {
                            it.setInt("minWidth", newWidth)
                            it.setInt("minHeight", newHeight)
                            it.setInt("maxWidth", newWidth)
                            it.setInt("maxHeight", newHeight)
                            it.setString("connectedProjectId", projectKey)
                            WidgetUpdateService.launcher.enqueueUpdate(context, widgetId, null, null, null, null)
                        }
                }
        } catch (e: Exception) {
            // An exception in the widget step is logged and not rethrown, so migrate still returns
            // normally with the project already created.
            timber.log.Timber.e(e)
        }
    }

}
