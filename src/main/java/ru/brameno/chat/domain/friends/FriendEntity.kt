package ru.brameno.chat.domain.friends

import androidx.room.Entity
import androidx.room.PrimaryKey

// Друг или запрос в друзья (isRequest); friendsId - id дружбы или запроса на сервере
@Entity(tableName = "friends_table")
data class FriendEntity(
    @PrimaryKey var id: Long = 0,
    var name: String = "",
    var email: String = "",
    var friendsId: Long = 0,
    var status: String = "",
    var image: String = "",
    var lastSeen: Long = 0,
    var isRequest: Boolean = false
)
