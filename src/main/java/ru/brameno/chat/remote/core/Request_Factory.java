/*
 * Builds a Request from a NetworkHandler provider through Dagger's Factory interface. Each get
 * resolves the handler and passes it to newInstance, which calls the constructor.
 */
package ru.brameno.chat.remote.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Request_Factory implements Factory<Request> {
  private final Provider<NetworkHandler> networkHandlerProvider;

  public Request_Factory(Provider<NetworkHandler> networkHandlerProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public Request get() {
    return newInstance(networkHandlerProvider.get());
  }

  public static Request_Factory create(Provider<NetworkHandler> networkHandlerProvider) {
    return new Request_Factory(networkHandlerProvider);
  }

  public static Request newInstance(NetworkHandler networkHandler) {
    return new Request(networkHandler);
  }
}
