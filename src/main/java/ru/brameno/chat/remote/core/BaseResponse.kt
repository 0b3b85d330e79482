/*
 * Response bodies for the server calls. Each carries a success flag and an optional message, and
 * the subclasses add a user, friend or message payload; the lists default to empty, not null.
 */
package ru.brameno.chat.remote.core

import ru.brameno.chat.domain.account.AccountEntity
import ru.brameno.chat.domain.friends.FriendEntity
import ru.brameno.chat.domain.messages.MessageEntity

open class BaseResponse(val success: Boolean = false, val message: String? = null)

class AuthResponse(val user: AccountEntity? = null) : BaseResponse()

class GetFriendsResponse(val friends: List<FriendEntity> = emptyList()) : BaseResponse()

class GetFriendRequestsResponse(val friendRequests: List<FriendEntity> = emptyList()) : BaseResponse()

class GetMessagesResponse(val messages: List<MessageEntity> = emptyList()) : BaseResponse()
