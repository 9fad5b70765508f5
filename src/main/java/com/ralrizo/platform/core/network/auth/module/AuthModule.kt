/*
 * Registers auth dependencies in Hilt's singleton component. Requests for TokenManager resolve to
 * TokenManagerImpl. The refresh-token API is built from the Retrofit instance qualified with
 * AuthRetrofit. LogoutInitializer is constructed from the application context, that TokenManager
 * binding and PreferencesManager.
 */
package com.ralrizo.platform.core.network.auth.module

import android.content.Context
import com.ralrizo.platform.core.network.AuthRetrofit
import com.ralrizo.platform.core.network.auth.domain.service.RefreshTokenApiService
import com.ralrizo.platform.core.network.auth.manager.LogoutInitializer
import com.ralrizo.platform.core.network.auth.manager.TokenManager
import com.ralrizo.platform.core.network.auth.manager.TokenManagerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import app.consent3.PreferencesManager
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
abstract class AuthModule {

    @Binds
    abstract fun bindTokenManager(impl: TokenManagerImpl): TokenManager

    /**
     * The Provides methods sit in the companion object because the module class is abstract so
     * that it can hold the Binds method.
     */
    companion object {
        @Provides
        fun provideRefreshTokenApiService(
            @AuthRetrofit retrofit: Retrofit
        ): RefreshTokenApiService = retrofit.create(RefreshTokenApiService::class.java)

        @Provides
        fun provideLogoutInitializer(
            @ApplicationContext context: Context,
            tokenManager: TokenManager,
            preferencesManager: PreferencesManager
        ): LogoutInitializer = LogoutInitializer(context, tokenManager, preferencesManager)
    }
}
