/*
 * Server calls for chats and messages, each authenticated by user id and token and returning
 * Either.
 */
package ru.brameno.chat.data.messages

import ru.brameno.chat.domain.messages.MessageEntity
import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure
import ru.brameno.chat.domain.type.None

interface MessagesRemote {
    fun getChats(userId: Long, token: String): Either<Failure, List<MessageEntity>>
    fun getMessagesWithContact(userId: Long, contactId: Long, token: String): Either<Failure, List<MessageEntity>>
    /**
     * date is the send time in milliseconds set by the caller; type and image are passed through
     * as given.
     */
    fun sendMessage(fromId: Long, toId: Long, token: String, message: String, type: Int, date: Long, image: String): Either<Failure, None>
    fun deleteMessage(userId: Long, messageId: Long, token: String): Either<Failure, None>
}
