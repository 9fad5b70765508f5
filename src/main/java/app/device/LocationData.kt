package app.device

import com.google.gson.annotations.SerializedName

/**
 * A location fix with its reverse-geocoded address; every field is text, "" when unknown.
 */
data class LocationData(
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("city") val city: String,
    @SerializedName("region") val region: String,
    @SerializedName("locality") val locality: String,
    @SerializedName("sub_locality") val subLocality: String,
    @SerializedName("postal_code") val postalCode: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("country_name") val countryName: String
)
