package app.config.model

import com.google.gson.annotations.SerializedName

/**
 * Paths of the web pages the app opens on its web hosts, from the remote config key page_routes;
 * these defaults hold until a value is published.
 */
data class PageRoutes(
    @SerializedName("loginPath") val loginPath: String = "/login",
    @SerializedName("migrationLoginPath") val migrationLoginPath: String = "/migration-login",
    @SerializedName("profilePath") val profilePath: String = "/profile",
    @SerializedName("rewardsPath") val rewardsPath: String = "/rewards",
    @SerializedName("supportPath") val supportPath: String = "/support",
    @SerializedName("accountPath") val accountPath: String = "/account",
    @SerializedName("addMemberPath") val addMemberPath: String = "/add-member",
    @SerializedName("addDevicePath") val addDevicePath: String = "/add-device",
    @SerializedName("surveyPath") val surveyPath: String = "/survey",
)
