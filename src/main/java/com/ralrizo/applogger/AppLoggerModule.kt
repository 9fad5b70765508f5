package com.ralrizo.applogger

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module for providing AppLogger as a singleton
 */
@Module
@InstallIn(SingletonComponent::class)
object AppLoggerModule {
    
    @Provides
    @Singleton
    fun provideAppLogger(): AppLogger {
        // Returns the object itself, so every injected AppLogger shares one state.
        return AppLogger
    }
}
