/*
 * Local message store: saving messages, a latest-per-contact chat list, one contact's history,
 * replacing that history and removing a single message.
 */
package ru.brameno.chat.data.messages

import ru.brameno.chat.domain.messages.MessageEntity

interface MessagesCache {
    fun saveMessages(messages: List<MessageEntity>)
    fun getChats(): List<MessageEntity>
    fun getMessagesWithContact(contactId: Long): List<MessageEntity>
    fun replaceMessagesWithContact(contactId: Long, messages: List<MessageEntity>)
    fun removeMessage(id: Long)
}
