package app.config.model

import com.google.gson.annotations.SerializedName

/**
 * A legal document as remote config publishes it (JSON under keys such as privacy_policy_url);
 * version is the one a stored consent is compared with.
 */
data class LegalDocument(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("updatedDate") val updatedDate: String = "",
    @SerializedName("version") val version: Int = 1,
)
