package nielsen.imi.acsdk.sanitisation.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a grouped category of filters.
 */
data class FilterCategory(
    @SerializedName("keywords")
    val keywordConfig: KeywordConfig,
    @SerializedName("regex_patterns")
    val regexPatternConfig: List<RegexPatternConfig>
)
