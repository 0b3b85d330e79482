/*
 * Supplies an AccountRemote that RemoteModule builds from a Request and an ApiService, each read
 * from its provider. get() resolves both and delegates to the static provideAccountRemote. That
 * method calls the module and refuses a null result, so get() and direct callers share the same
 * check.
 */
package ru.brameno.chat.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brameno.chat.data.account.AccountRemote;
import ru.brameno.chat.remote.core.Request;
import ru.brameno.chat.remote.service.ApiService;

public final class RemoteModule_ProvideAccountRemoteFactory implements Factory<AccountRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The providers are stored without being called, so nothing is built until get() runs.
   */
  public RemoteModule_ProvideAccountRemoteFactory(
      RemoteModule module, Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountRemote get() {
    // The Request is resolved before the ApiService, by left-to-right argument order. Both are
    // resolved again on every call, because no AccountRemote is kept here.
    return provideAccountRemote(module, requestProvider.get(), apiServiceProvider.get());
  }

  public static RemoteModule_ProvideAccountRemoteFactory create(
      RemoteModule module, Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    return new RemoteModule_ProvideAccountRemoteFactory(module, requestProvider, apiServiceProvider);
  }

  public static AccountRemote provideAccountRemote(
      RemoteModule instance, Request request, ApiService apiService) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideAccountRemote(request, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
