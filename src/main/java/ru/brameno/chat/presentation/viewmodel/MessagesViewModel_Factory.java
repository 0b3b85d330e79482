/*
 * Creates MessagesViewModel objects for Dagger's Factory interface from four messaging use-case
 * providers. The constructor and the static create keep the providers without calling them. get
 * resolves them in constructor order and passes the results to the static newInstance, which
 * constructs the view model. newInstance can be used on its own when the four use cases are
 * already available.
 */
package ru.brameno.chat.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brameno.chat.domain.messages.DeleteMessage;
import ru.brameno.chat.domain.messages.GetChats;
import ru.brameno.chat.domain.messages.GetMessagesWithContact;
import ru.brameno.chat.domain.messages.SendMessage;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  private final Provider<GetChats> getChatsUseCaseProvider;

  /**
   * Despite the shorter field name, this provider supplies GetMessagesWithContact, which fills the
   * second constructor slot.
   */
  private final Provider<GetMessagesWithContact> getMessagesUseCaseProvider;

  private final Provider<SendMessage> sendMessageUseCaseProvider;

  private final Provider<DeleteMessage> deleteMessageUseCaseProvider;

  public MessagesViewModel_Factory(Provider<GetChats> getChatsUseCaseProvider,
      Provider<GetMessagesWithContact> getMessagesUseCaseProvider,
      Provider<SendMessage> sendMessageUseCaseProvider,
      Provider<DeleteMessage> deleteMessageUseCaseProvider) {
    this.getChatsUseCaseProvider = getChatsUseCaseProvider;
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.deleteMessageUseCaseProvider = deleteMessageUseCaseProvider;
  }

  @Override
  public MessagesViewModel get() {
    // Each call asks all four providers anew and returns a new MessagesViewModel; if one provider
    // throws, construction does not happen.
    return newInstance(getChatsUseCaseProvider.get(), getMessagesUseCaseProvider.get(), sendMessageUseCaseProvider.get(), deleteMessageUseCaseProvider.get());
  }

  public static MessagesViewModel_Factory create(Provider<GetChats> getChatsUseCaseProvider,
      Provider<GetMessagesWithContact> getMessagesUseCaseProvider,
      Provider<SendMessage> sendMessageUseCaseProvider,
      Provider<DeleteMessage> deleteMessageUseCaseProvider) {
    return new MessagesViewModel_Factory(getChatsUseCaseProvider, getMessagesUseCaseProvider, sendMessageUseCaseProvider, deleteMessageUseCaseProvider);
  }

  public static MessagesViewModel newInstance(GetChats getChatsUseCase,
      GetMessagesWithContact getMessagesUseCase, SendMessage sendMessageUseCase,
      DeleteMessage deleteMessageUseCase) {
    return new MessagesViewModel(getChatsUseCase, getMessagesUseCase, sendMessageUseCase, deleteMessageUseCase);
  }
}
