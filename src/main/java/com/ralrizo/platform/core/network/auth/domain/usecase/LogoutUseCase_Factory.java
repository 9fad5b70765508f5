/*
 * Supplies LogoutUseCase objects: get resolves a Context and a PreferencesManager from the stored
 * providers and hands them to newInstance, which calls the constructor. create and the constructor
 * only store the providers, so nothing is resolved before get runs. Nothing is cached, so each get
 * call builds a new LogoutUseCase.
 */
package com.ralrizo.platform.core.network.auth.domain.usecase;

import dagger.internal.Factory;

import android.content.Context;

import app.consent3.PreferencesManager;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public LogoutUseCase_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Java evaluates the arguments left to right, so the Context provider is queried before the
    // PreferencesManager provider.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new LogoutUseCase_Factory(contextProvider, preferencesManagerProvider);
  }

  public static LogoutUseCase newInstance(Context context, PreferencesManager preferencesManager) {
    return new LogoutUseCase(context, preferencesManager);
  }
}
