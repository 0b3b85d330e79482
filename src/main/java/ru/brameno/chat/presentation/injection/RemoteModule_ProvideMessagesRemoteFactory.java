/*
 * Supplies a MessagesRemote that RemoteModule builds from a Request and an ApiService, each read
 * from its own provider. get() resolves both and calls the static provideMessagesRemote. That
 * method invokes the module and rejects a null result, so callers using either path get the same
 * null check.
 */
package ru.brameno.chat.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brameno.chat.data.messages.MessagesRemote;
import ru.brameno.chat.remote.core.Request;
import ru.brameno.chat.remote.service.ApiService;

public final class RemoteModule_ProvideMessagesRemoteFactory implements Factory<MessagesRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The providers are held unresolved, so constructing the factory triggers no network setup or
   * object creation.
   */
  public RemoteModule_ProvideMessagesRemoteFactory(
      RemoteModule module, Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessagesRemote get() {
    // Arguments are evaluated left to right, Request then ApiService. Every call resolves them
    // afresh and invokes the module method again, because the factory retains nothing.
    return provideMessagesRemote(module, requestProvider.get(), apiServiceProvider.get());
  }

  public static RemoteModule_ProvideMessagesRemoteFactory create(
      RemoteModule module, Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    return new RemoteModule_ProvideMessagesRemoteFactory(module, requestProvider, apiServiceProvider);
  }

  public static MessagesRemote provideMessagesRemote(
      RemoteModule instance, Request request, ApiService apiService) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMessagesRemote(request, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
