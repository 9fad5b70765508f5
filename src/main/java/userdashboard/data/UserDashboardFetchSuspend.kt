package userdashboard.data

import userdashboard.UserDashboardRepository

// Fetches user dashboard data from the API.
suspend fun UserDashboardRepository.fetchUserDashboard() = apiService.getUserDashboard()
