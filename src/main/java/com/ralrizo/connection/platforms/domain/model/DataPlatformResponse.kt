/*
 * Gson model of one platform entry: a load URL with request type, optional query, post and
 * metadata maps, a file name prefix, upload and enabled flags, id links to other entries, and
 * optional parsing rules.
 */
package com.ralrizo.connection.platforms.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by their SerializedName keys; because not every parameter has a default, a
 * missing key leaves the field null or false instead of its Kotlin default.
 */
data class DataPlatformResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("platformId") val platformId: Int? = null,
    @SerializedName("loadUrl") val loadUrl: String,
    @SerializedName("isEnabled") val isEnabled: Boolean,
    @SerializedName("action") val action: String,
    @SerializedName("requestType") val requestType: String,
    @SerializedName("queryParams") val queryParams: Map<String,String>? = null,
    @SerializedName("postData") val postData: Map<String,String>? = null,
    @SerializedName("metaData") val metaData: Map<String,String>? = null,
    @SerializedName("fileNamePrefix") val fileNamePrefix: String,
    @SerializedName("shouldUpload") val shouldUpload: Boolean,
    @SerializedName("isChild") val isChild: Boolean,
    @SerializedName("childIds") val childIds: List<Int>,
    @SerializedName("parentId") val parentId: Int? = null,
    @SerializedName("parsingRules") val parsingRules: List<ParsingRuleResponse>? = null
)
