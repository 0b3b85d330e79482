/*
 * View model for chats and message threads. Each action runs one messages use case and delivers
 * the outcome through post() to its own LiveData, with failures going to failureData. The chat
 * list and a thread load in two steps.
 */
package ru.brameno.chat.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.brameno.chat.domain.messages.DeleteMessage
import ru.brameno.chat.domain.messages.GetChats
import ru.brameno.chat.domain.messages.GetMessagesWithContact
import ru.brameno.chat.domain.messages.MessageEntity
import ru.brameno.chat.domain.messages.SendMessage
import ru.brameno.chat.domain.type.None

class MessagesViewModel @Inject constructor(
    val getChatsUseCase: GetChats,
    val getMessagesUseCase: GetMessagesWithContact,
    val sendMessageUseCase: SendMessage,
    val deleteMessageUseCase: DeleteMessage
) : BaseViewModel() {

    val getChatsData: MutableLiveData<List<MessageEntity>> = MutableLiveData()
    val getMessagesData: MutableLiveData<List<MessageEntity>> = MutableLiveData()
    val sendMessageData: MutableLiveData<None> = MutableLiveData()
    val deleteMessageData: MutableLiveData<None> = MutableLiveData()

    // Сначала сохранённые, затем с сервера
    fun getChats() {
        // Both calls share UseCase's single background thread, so the stored chats are posted
        // first and the fetched list overwrites them.
        getChatsUseCase(false, getChatsData.post())
        getChatsUseCase(true, getChatsData.post())
    }

    fun getMessages(contactId: Long) {
        // Two loads for the same contact, with needFetch false then true; the second result
        // replaces the first in getMessagesData.
        getMessagesUseCase(GetMessagesWithContact.Params(contactId, false), getMessagesData.post())
        getMessagesUseCase(GetMessagesWithContact.Params(contactId, true), getMessagesData.post())
    }

    /**
     * Arguments go into SendMessage.Params in the same order, and success emits None on
     * sendMessageData.
     */
    fun sendMessage(toId: Long, message: String, image: String, type: Int) =
        sendMessageUseCase(SendMessage.Params(toId, message, image, type), sendMessageData.post())

    /**
     * The id is wrapped in DeleteMessage.Params, and success emits None on deleteMessageData.
     */
    fun deleteMessage(messageId: Long) =
        deleteMessageUseCase(DeleteMessage.Params(messageId), deleteMessageData.post())
}
