/*
 * Performs chat operations on the server through Request.make. getChats and getMessagesWithContact
 * both read the messages list of GetMessagesResponse, which is empty when absent. Sending and
 * deleting a message only report success as None.
 */
package ru.brameno.chat.remote.messages

import javax.inject.Inject
import ru.brameno.chat.data.messages.MessagesRemote
import ru.brameno.chat.domain.type.None
import ru.brameno.chat.remote.core.Request
import ru.brameno.chat.remote.service.ApiService

class MessagesRemoteImpl @Inject constructor(
    private val request: Request,
    private val service: ApiService
) : MessagesRemote {

    override fun getChats(userId: Long, token: String) =
        request.make(service.getChats(userId, token)) { it.messages }

    override fun getMessagesWithContact(userId: Long, contactId: Long, token: String) =
        request.make(service.getMessagesWithContact(userId, contactId, token)) { it.messages }

    /**
     * fromId and toId travel as the senderId and receiverId form fields.
     */
    override fun sendMessage(fromId: Long, toId: Long, token: String, message: String, type: Int, date: Long, image: String) =
        request.make(service.sendMessage(fromId, toId, token, message, type, date, image)) { None() }

    override fun deleteMessage(userId: Long, messageId: Long, token: String) =
        request.make(service.deleteMessage(userId, messageId, token)) { None() }
}
