/*
 * Dagger factory for GetChats. get() pulls a MessagesRepository from the provider and builds the
 * use case through newInstance, and create() stores the provider.
 */
package ru.brameno.chat.domain.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChats_Factory implements Factory<GetChats> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public GetChats_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetChats get() {
    // Nothing is cached, so each get() returns a new GetChats.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static GetChats_Factory create(Provider<MessagesRepository> messagesRepositoryProvider) {
    return new GetChats_Factory(messagesRepositoryProvider);
  }

  public static GetChats newInstance(MessagesRepository messagesRepository) {
    return new GetChats(messagesRepository);
  }
}
