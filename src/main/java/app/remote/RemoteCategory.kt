package app.remote

import com.google.gson.annotations.SerializedName

/**
 * A category as the getUpdatedCategories callable sends it; any field may be missing.
 */
data class RemoteCategory(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("thumbnail") val thumbnail: String?
)
