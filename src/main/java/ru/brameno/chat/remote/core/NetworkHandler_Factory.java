/*
 * Builds NetworkHandler instances for dependency injection from a Context provider.
 */
package ru.brameno.chat.remote.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkHandler_Factory implements Factory<NetworkHandler> {
  private final Provider<Context> contextProvider;

  public NetworkHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkHandler get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkHandler_Factory create(Provider<Context> contextProvider) {
    return new NetworkHandler_Factory(contextProvider);
  }

  /**
   * Lets callers build a NetworkHandler directly from a Context without going through a provider.
   */
  public static NetworkHandler newInstance(Context context) {
    return new NetworkHandler(context);
  }
}
