/*
 * Server calls for the friend list and requests, each taking the signed-in user's id and token and
 * returning Either.
 */
package ru.brameno.chat.data.friends

import ru.brameno.chat.domain.friends.FriendEntity
import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure
import ru.brameno.chat.domain.type.None

interface FriendsRemote {
    fun getFriends(userId: Long, token: String): Either<Failure, List<FriendEntity>>
    fun getFriendRequests(userId: Long, token: String): Either<Failure, List<FriendEntity>>
    /**
     * Takes both the request's user id and a separate friendsId, which FriendsRepositoryImpl reads
     * from the FriendEntity.
     */
    fun approveFriendRequest(userId: Long, requestUserId: Long, friendsId: Long, token: String): Either<Failure, None>
    fun cancelFriendRequest(userId: Long, requestUserId: Long, friendsId: Long, token: String): Either<Failure, None>
    fun addFriend(email: String, userId: Long, token: String): Either<Failure, None>
    fun deleteFriend(userId: Long, friendsId: Long, token: String): Either<Failure, None>
}
