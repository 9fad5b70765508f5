package com.ralrizo.platform.core.network

/**
 * Base interface for API services.
 */
interface ApiService
