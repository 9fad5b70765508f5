/*
 * Empty API interface that declares no endpoints.
 */
package com.ralrizo.home.domain.api

interface HomeApiService
