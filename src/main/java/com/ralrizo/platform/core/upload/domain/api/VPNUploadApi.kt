package com.ralrizo.platform.core.upload.domain.api

/**
 * Retrofit service on the VPN collection host; the app declares no calls on it.
 */
interface VPNUploadApi
