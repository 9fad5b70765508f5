package userdashboard.data

// Fetches user dashboard data from the API.
suspend fun UserDashboardRepository.fetchUserDashboard() = apiService.getUserDashboard()
