/*
 * Gson-mapped keyword group: a list of keywords that share one replacement string.
 */
package nielsen.imi.acsdk.sanitisation.model

import com.google.gson.annotations.SerializedName

data class KeywordConfig(
    @SerializedName("replacement")
    val replacement: String,
    @SerializedName("keywords")
    val keywords: List<String>
)
