/*
 * Supplies MessagesRemoteImpl objects to Dagger by reading one Request and one ApiService from the
 * stored providers on each get call. It then passes them, in that order, to the constructor
 * through newInstance. create wraps the providers in a new factory, and newInstance lets callers
 * build the object from values they already hold.
 */
package ru.brameno.chat.remote.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brameno.chat.remote.core.Request;
import ru.brameno.chat.remote.service.ApiService;

public final class MessagesRemoteImpl_Factory implements Factory<MessagesRemoteImpl> {
  private final Provider<Request> requestProvider;

  private final Provider<ApiService> serviceProvider;

  public MessagesRemoteImpl_Factory(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider) {
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MessagesRemoteImpl get() {
    // Each call asks both providers again, so sharing between results depends only on how those
    // providers are scoped.
    return newInstance(requestProvider.get(), serviceProvider.get());
  }

  public static MessagesRemoteImpl_Factory create(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider) {
    return new MessagesRemoteImpl_Factory(requestProvider, serviceProvider);
  }

  public static MessagesRemoteImpl newInstance(Request request, ApiService service) {
    return new MessagesRemoteImpl(request, service);
  }
}
