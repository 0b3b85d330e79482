/*
 * Builds FriendsRemoteImpl from a Request and an ApiService through Dagger's Factory interface.
 * Both providers are stored at construction and resolved on each get, then passed to newInstance.
 */
package ru.brameno.chat.remote.friends;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brameno.chat.remote.core.Request;
import ru.brameno.chat.remote.service.ApiService;

public final class FriendsRemoteImpl_Factory implements Factory<FriendsRemoteImpl> {
  private final Provider<Request> requestProvider;

  private final Provider<ApiService> serviceProvider;

  public FriendsRemoteImpl_Factory(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider) {
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FriendsRemoteImpl get() {
    // Every call builds a new FriendsRemoteImpl, resolving Request first and then ApiService, in
    // constructor order.
    return newInstance(requestProvider.get(), serviceProvider.get());
  }

  public static FriendsRemoteImpl_Factory create(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider) {
    return new FriendsRemoteImpl_Factory(requestProvider, serviceProvider);
  }

  public static FriendsRemoteImpl newInstance(Request request, ApiService service) {
    return new FriendsRemoteImpl(request, service);
  }
}
