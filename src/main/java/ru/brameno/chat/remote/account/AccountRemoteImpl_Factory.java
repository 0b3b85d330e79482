/*
 * Builds AccountRemoteImpl from a Request and an ApiService through Dagger's Factory interface.
 * get resolves both providers on every call and forwards them to newInstance, which runs the
 * constructor.
 */
package ru.brameno.chat.remote.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brameno.chat.remote.core.Request;
import ru.brameno.chat.remote.service.ApiService;

public final class AccountRemoteImpl_Factory implements Factory<AccountRemoteImpl> {
  private final Provider<Request> requestProvider;

  private final Provider<ApiService> serviceProvider;

  public AccountRemoteImpl_Factory(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider) {
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AccountRemoteImpl get() {
    // Request is resolved before ApiService, matching the AccountRemoteImpl constructor parameter
    // order.
    return newInstance(requestProvider.get(), serviceProvider.get());
  }

  public static AccountRemoteImpl_Factory create(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider) {
    return new AccountRemoteImpl_Factory(requestProvider, serviceProvider);
  }

  public static AccountRemoteImpl newInstance(Request request, ApiService service) {
    return new AccountRemoteImpl(request, service);
  }
}
