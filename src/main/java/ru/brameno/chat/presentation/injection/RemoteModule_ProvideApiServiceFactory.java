/*
 * Supplies the ApiService from RemoteModule, which needs no other dependency. get() goes through
 * the static provideApiService, and that method rejects a null result.
 */
package ru.brameno.chat.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.brameno.chat.remote.service.ApiService;

public final class RemoteModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final RemoteModule module;

  public RemoteModule_ProvideApiServiceFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    // Calls the module method on every get(); this class keeps no ApiService.
    return provideApiService(module);
  }

  public static RemoteModule_ProvideApiServiceFactory create(RemoteModule module) {
    return new RemoteModule_ProvideApiServiceFactory(module);
  }

  public static ApiService provideApiService(RemoteModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
