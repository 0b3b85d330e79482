/*
 * Dagger factory for SendMessage. get() takes a MessagesRepository from the provider and passes it
 * to newInstance, and create() stores the provider.
 */
package ru.brameno.chat.domain.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessage_Factory implements Factory<SendMessage> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public SendMessage_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public SendMessage get() {
    // A new SendMessage is built on every get().
    return newInstance(messagesRepositoryProvider.get());
  }

  public static SendMessage_Factory create(Provider<MessagesRepository> messagesRepositoryProvider) {
    return new SendMessage_Factory(messagesRepositoryProvider);
  }

  public static SendMessage newInstance(MessagesRepository messagesRepository) {
    return new SendMessage(messagesRepository);
  }
}
