/*
 * Local store of friends and requests, split by the isRequest flag; replaceFriends swaps one kind
 * wholesale.
 */
package ru.brameno.chat.data.friends

import ru.brameno.chat.domain.friends.FriendEntity

interface FriendsCache {
    fun getFriends(isRequest: Boolean): List<FriendEntity>
    fun replaceFriends(friends: List<FriendEntity>, isRequest: Boolean)
    fun removeFriend(id: Long)
}
