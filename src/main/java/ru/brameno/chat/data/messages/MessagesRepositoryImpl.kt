/*
 * Messages repository that takes the signed-in account from the account cache and then reads chats
 * and histories either from the server or from Room. Before storing fetched messages, it marks
 * each one fromMe by comparing senderId with the account id. A fetched chat list is merged into
 * the table and then read back from it, while a fetched history replaces that contact's rows.
 */
package ru.brameno.chat.data.messages

import java.util.Calendar
import ru.brameno.chat.data.account.AccountCache
import ru.brameno.chat.domain.messages.MessageEntity
import ru.brameno.chat.domain.messages.MessagesRepository
import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure
import ru.brameno.chat.domain.type.None
import ru.brameno.chat.domain.type.flatMap
import ru.brameno.chat.domain.type.map
import ru.brameno.chat.domain.type.onNext

class MessagesRepositoryImpl(
    private val messagesRemote: MessagesRemote,
    private val messagesCache: MessagesCache,
    private val accountCache: AccountCache
) : MessagesRepository {

    override fun getChats(needFetch: Boolean): Either<Failure, List<MessageEntity>> =
        accountCache.getCurrentAccount().flatMap { account ->
            if (needFetch) {
                // The server list is saved but not returned: the result is the cache query, so it
                // also includes chats saved earlier.
                messagesRemote.getChats(account.id, account.token)
                    .onNext { messagesCache.saveMessages(it.markMine(account.id)) }
                    .map { messagesCache.getChats() }
            } else Either.Right(messagesCache.getChats())
        }

    override fun getMessagesWithContact(contactId: Long, needFetch: Boolean): Either<Failure, List<MessageEntity>> =
        accountCache.getCurrentAccount().flatMap { account ->
            if (needFetch) {
                // The fetched history is returned as it came and also replaces the cached one.
                messagesRemote.getMessagesWithContact(account.id, contactId, account.token)
                    .onNext { messagesCache.replaceMessagesWithContact(contactId, it.markMine(account.id)) }
            } else Either.Right(messagesCache.getMessagesWithContact(contactId))
        }

    override fun sendMessage(toId: Long, message: String, image: String, type: Int): Either<Failure, None> =
        accountCache.getCurrentAccount().flatMap {
            // Nothing is written to the cache here; the send time comes from the device clock.
            messagesRemote.sendMessage(it.id, toId, it.token, message, type, Calendar.getInstance().timeInMillis, image)
        }

    override fun deleteMessage(messageId: Long): Either<Failure, None> =
        accountCache.getCurrentAccount().flatMap {
            // The local row is removed by the same message id the server was asked to delete.
            messagesRemote.deleteMessage(it.id, messageId, it.token)
        }.onNext { messagesCache.removeMessage(messageId) }

    /**
     * Mutates and returns the same list. For example, with accountId 7, a message with senderId 7
     * gets fromMe true and one with senderId 9 gets false.
     */
    private fun List<MessageEntity>.markMine(accountId: Long) = onEach { it.fromMe = it.senderId == accountId }
}
