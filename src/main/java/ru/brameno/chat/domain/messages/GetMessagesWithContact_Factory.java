/*
 * Dagger factory for GetMessagesWithContact. get() asks the provider for a MessagesRepository and
 * hands it to newInstance, while create() only wraps the provider.
 */
package ru.brameno.chat.domain.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessagesWithContact_Factory implements Factory<GetMessagesWithContact> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public GetMessagesWithContact_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetMessagesWithContact get() {
    // Each get() builds a new GetMessagesWithContact, and any sharing of the repository is up to
    // the provider's binding.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static GetMessagesWithContact_Factory create(Provider<MessagesRepository> messagesRepositoryProvider) {
    return new GetMessagesWithContact_Factory(messagesRepositoryProvider);
  }

  public static GetMessagesWithContact newInstance(MessagesRepository messagesRepository) {
    return new GetMessagesWithContact(messagesRepository);
  }
}
