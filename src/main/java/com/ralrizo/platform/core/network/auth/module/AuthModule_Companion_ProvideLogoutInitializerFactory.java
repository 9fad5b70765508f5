/*
 * Supplies LogoutInitializer through AuthModule.Companion instead of a constructor. get resolves a
 * Context, a TokenManager and a PreferencesManager, and then calls the static
 * provideLogoutInitializer. That method builds the instance in the companion, passes it to
 * s0.c_2.u and returns the same reference. The construction logic therefore lives in the module,
 * and this class only wires the three providers to it.
 */
package com.ralrizo.platform.core.network.auth.module;

import dagger.internal.Factory;

import android.content.Context;

import com.ralrizo.platform.core.network.auth.manager.LogoutInitializer;
import com.ralrizo.platform.core.network.auth.manager.TokenManager;

import javax.inject.Provider;

import app.consent3.PreferencesManager;

public final class AuthModule_Companion_ProvideLogoutInitializerFactory implements Factory<LogoutInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AuthModule_Companion_ProvideLogoutInitializerFactory(
      Provider<Context> contextProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public LogoutInitializer get() {
    // The providers are queried fresh on every call, so no initializer or dependency is cached by
    // this factory.
    return provideLogoutInitializer(contextProvider.get(), tokenManagerProvider.get(), preferencesManagerProvider.get());
  }

  public static AuthModule_Companion_ProvideLogoutInitializerFactory create(
      Provider<Context> contextProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AuthModule_Companion_ProvideLogoutInitializerFactory(contextProvider, tokenManagerProvider, preferencesManagerProvider);
  }

  public static LogoutInitializer provideLogoutInitializer(Context context,
      TokenManager tokenManager, PreferencesManager preferencesManager) {
    // Argument order here must follow the companion method's signature, not the order of this
    // class's fields.
    LogoutInitializer initializer = AuthModule.Companion.provideLogoutInitializer(context, tokenManager, preferencesManager);
    // checks that the provided instance is not null
    s0.c_2.u(initializer);
    // The object handed to s0.c_2.u is returned unchanged.
    return initializer;
  }
}
