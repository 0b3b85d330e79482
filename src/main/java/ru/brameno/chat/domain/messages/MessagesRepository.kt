/*
 * Contract for chats and messages. Reads return Either with a list, and send and delete return
 * None, with a Failure on the left.
 */
package ru.brameno.chat.domain.messages

import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure
import ru.brameno.chat.domain.type.None

interface MessagesRepository {
    fun getChats(needFetch: Boolean): Either<Failure, List<MessageEntity>>
    fun getMessagesWithContact(contactId: Long, needFetch: Boolean): Either<Failure, List<MessageEntity>>
    /**
     * Both message and image are always passed; type tells the receiver which of them carries the
     * content.
     */
    fun sendMessage(toId: Long, message: String, image: String, type: Int): Either<Failure, None>
    fun deleteMessage(messageId: Long): Either<Failure, None>
}
