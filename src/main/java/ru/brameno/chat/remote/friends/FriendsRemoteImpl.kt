/*
 * Performs the friend operations on the server through Request.make, so each method returns an
 * Either whose Left is a network or server failure. The two list queries hand back the list field
 * of their response, which is empty when the server sent none. The approve, cancel, add and delete
 * actions only report success as None.
 */
package ru.brameno.chat.remote.friends

import javax.inject.Inject
import ru.brameno.chat.data.friends.FriendsRemote
import ru.brameno.chat.domain.type.None
import ru.brameno.chat.remote.core.Request
import ru.brameno.chat.remote.service.ApiService

class FriendsRemoteImpl @Inject constructor(
    private val request: Request,
    private val service: ApiService
) : FriendsRemote {

    override fun getFriends(userId: Long, token: String) =
        request.make(service.getFriends(userId, token)) { it.friends }

    override fun getFriendRequests(userId: Long, token: String) =
        request.make(service.getFriendRequests(userId, token)) { it.friendRequests }

    /**
     * Approval and cancellation send the same three ids; only the endpoint differs.
     */
    override fun approveFriendRequest(userId: Long, requestUserId: Long, friendsId: Long, token: String) =
        request.make(service.approveFriendRequest(userId, requestUserId, friendsId, token)) { None() }

    override fun cancelFriendRequest(userId: Long, requestUserId: Long, friendsId: Long, token: String) =
        request.make(service.cancelFriendRequest(userId, requestUserId, friendsId, token)) { None() }

    /**
     * The friend to add is given by email, while deleteFriend takes friendsId instead.
     */
    override fun addFriend(email: String, userId: Long, token: String) =
        request.make(service.addFriend(email, userId, token)) { None() }

    override fun deleteFriend(userId: Long, friendsId: Long, token: String) =
        request.make(service.deleteFriend(userId, friendsId, token)) { None() }
}
