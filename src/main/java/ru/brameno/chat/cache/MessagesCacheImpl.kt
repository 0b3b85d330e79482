/*
 * Messages cache that forwards to the Room messages DAO and adds a transactional replace of one
 * contact's history.
 */
package ru.brameno.chat.cache

import ru.brameno.chat.data.messages.MessagesCache
import ru.brameno.chat.domain.messages.MessageEntity

class MessagesCacheImpl(private val chatDatabase: ChatDatabase) : MessagesCache {

    /**
     * REPLACE insert: a message whose id is already stored overwrites it, new ones are added, and
     * nothing is removed.
     */
    override fun saveMessages(messages: List<MessageEntity>) = chatDatabase.messagesDao.saveMessages(messages)

    override fun getChats() = chatDatabase.messagesDao.getChats()

    override fun getMessagesWithContact(contactId: Long) = chatDatabase.messagesDao.getMessagesWithContact(contactId)

    // Переписка с сервера заменяет сохранённую (удалённые сообщения пропадают)
    override fun replaceMessagesWithContact(contactId: Long, messages: List<MessageEntity>) {
        // The delete and the insert commit together, so an empty list clears that contact's
        // history.
        chatDatabase.runInTransaction {
            chatDatabase.messagesDao.removeMessagesWithContact(contactId)
            chatDatabase.messagesDao.saveMessages(messages)
        }
    }

    override fun removeMessage(id: Long) = chatDatabase.messagesDao.removeMessage(id)
}
