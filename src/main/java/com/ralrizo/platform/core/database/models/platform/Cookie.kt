/*
 * Carries one cookie's attributes, mostly nullable strings and flags, linked to its platform
 * through platformId.
 */
package com.ralrizo.platform.core.database.models.platform

/**
 * name, value and platformId have no defaults, so every call must pass them; id falls back to 0
 * and the rest to null.
 */
data class Cookie(
    val id: Int = 0,
    val name:String?,
    val value:String?,
    val domain: String? = null,
    val path: String? = null,
    val expiresDate: String? = null,
    val isSecure: Boolean? = null,
    val isHttpOnly: Boolean? = null,
    val version: String? = null,
    val sessionOnly: String? = null,
    val comment: String? = null,
    val commentURL: String? = null,
    val portList: String? = null,
    val sameSitePolicy: String? = null,
    val platformId:Int,
    val status:String? = null
){
    /**
     * Prints every field in declaration order, value included in full, so a logged cookie shows
     * its content.
     */
    override fun toString(): String {
        return "Cookie(id=$id, name=$name, value=$value, domain=$domain, path=$path, expiresDate=$expiresDate, isSecure=$isSecure, isHttpOnly=$isHttpOnly, version=$version, sessionOnly=$sessionOnly, comment=$comment, commentURL=$commentURL, portList=$portList, sameSitePolicy=$sameSitePolicy, platformId=$platformId, status=$status)"
    }
}
