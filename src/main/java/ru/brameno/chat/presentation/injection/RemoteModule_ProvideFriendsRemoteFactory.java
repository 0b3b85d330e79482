/*
 * Supplies a FriendsRemote that RemoteModule builds from a Request and an ApiService, both taken
 * from providers. get() resolves them and delegates to the static provideFriendsRemote. That
 * method invokes the module and throws on a null result, so both paths share one null check.
 */
package ru.brameno.chat.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brameno.chat.data.friends.FriendsRemote;
import ru.brameno.chat.remote.core.Request;
import ru.brameno.chat.remote.service.ApiService;

public final class RemoteModule_ProvideFriendsRemoteFactory implements Factory<FriendsRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Only the providers are kept, so neither the Request nor the ApiService is obtained until get()
   * is called.
   */
  public RemoteModule_ProvideFriendsRemoteFactory(
      RemoteModule module, Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FriendsRemote get() {
    // The Request is fetched first, then the ApiService. Each call repeats both lookups and calls
    // the module again, since no result is stored.
    return provideFriendsRemote(module, requestProvider.get(), apiServiceProvider.get());
  }

  public static RemoteModule_ProvideFriendsRemoteFactory create(
      RemoteModule module, Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    return new RemoteModule_ProvideFriendsRemoteFactory(module, requestProvider, apiServiceProvider);
  }

  public static FriendsRemote provideFriendsRemote(
      RemoteModule instance, Request request, ApiService apiService) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFriendsRemote(request, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
