/*
 * Contract for friend and friend-request data. Every call returns Either, with a Failure on the
 * left and the list or None on the right.
 */
package ru.brameno.chat.domain.friends

import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure
import ru.brameno.chat.domain.type.None

interface FriendsRepository {
    /**
     * FriendsViewModel calls both list getters twice, first with needFetch false and then with
     * true.
     */
    fun getFriends(needFetch: Boolean): Either<Failure, List<FriendEntity>>
    fun getFriendRequests(needFetch: Boolean): Either<Failure, List<FriendEntity>>
    fun approveFriendRequest(friendEntity: FriendEntity): Either<Failure, None>
    fun cancelFriendRequest(friendEntity: FriendEntity): Either<Failure, None>
    fun addFriend(email: String): Either<Failure, None>
    fun deleteFriend(friendEntity: FriendEntity): Either<Failure, None>
}
