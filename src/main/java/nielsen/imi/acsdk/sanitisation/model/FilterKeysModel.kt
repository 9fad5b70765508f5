package nielsen.imi.acsdk.sanitisation.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the configuration file structure for filter keywords and patterns:
 * a version, a description, the list of filter keys and the filter categories
 * keyed by name.
 */
data class FilterKeysModel(
    @SerializedName("version")
    val version: String,
    @SerializedName("description")
    val comment: String,
    @SerializedName("filterKeys")
    val metaCategories: List<String>,
    @SerializedName("filters")
    val categories: Map<String, FilterCategory>
)
