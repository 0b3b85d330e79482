/*
 * Dagger factory for DeleteMessage. get() asks the provider for a MessagesRepository and passes it
 * to newInstance, and create() wraps the provider for later calls.
 */
package ru.brameno.chat.domain.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMessage_Factory implements Factory<DeleteMessage> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public DeleteMessage_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public DeleteMessage get() {
    // A new DeleteMessage is built on every get().
    return newInstance(messagesRepositoryProvider.get());
  }

  public static DeleteMessage_Factory create(Provider<MessagesRepository> messagesRepositoryProvider) {
    return new DeleteMessage_Factory(messagesRepositoryProvider);
  }

  public static DeleteMessage newInstance(MessagesRepository messagesRepository) {
    return new DeleteMessage(messagesRepository);
  }
}
