/*
 * Gathers the profile screen's state into one immutable value: profile data, version and update
 * info, survey status, sync progress and the permission banner.
 */
package com.ralrizo.settings.profile.ui.model

import com.ralrizo.settings.profile.model.ProfileData

/**
 * Every field has a default, so ProfileUiState() starts with nothing loading or failed, isEligible
 * true and latestVersion an empty string, not null.
 */
data class ProfileUiState(
    val profileData: ProfileData = ProfileData("", "", "", "", false),
    val permissionsGranted: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val isRefreshing: Boolean = false,

    val appVersion: String = "",
    val updateAvailable: Boolean = false,
    val latestVersion: String? = "",

    val isSurveyComplete: Boolean = false,

    val syncError: String? = null,
    val isSyncing: Boolean = false,
    val isSyncSuccess: Boolean = false,
    val syncCooldownEndTime: Long? = null,
    val showNoNetworkError: Boolean = false,
    val isEligible: Boolean = true,

    val showPermissionBanner: Boolean = false,
    val remainingPermissions: List<String> = emptyList()

)
