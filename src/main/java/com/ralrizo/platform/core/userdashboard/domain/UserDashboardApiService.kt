package com.ralrizo.platform.core.userdashboard.domain

import com.ralrizo.platform.core.network.ApiResponse
import com.ralrizo.platform.core.userdashboard.model.UserDashboardData
import retrofit2.Response
import retrofit2.http.GET

/**
 * The signed-in user's dashboard, profile and per-platform earnings, on the main (authenticated)
 * Retrofit.
 */
interface UserDashboardApiService {
    @GET("user-dashboard")
    suspend fun getUserDashboard(): Response<ApiResponse<UserDashboardData>>
}
