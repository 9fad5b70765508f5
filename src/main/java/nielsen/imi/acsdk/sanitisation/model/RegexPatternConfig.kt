/*
 * Gson-mapped regex and its replacement, read from JSON keys "pattern" and "replacement".
 */
package nielsen.imi.acsdk.sanitisation.model

import com.google.gson.annotations.SerializedName

data class RegexPatternConfig(
    @SerializedName("pattern")
    val regex: String,
    @SerializedName("replacement")
    val replacer: String
)
