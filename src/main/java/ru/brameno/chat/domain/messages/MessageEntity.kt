package ru.brameno.chat.domain.messages

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

// type 1 - текст, 2 - изображение (в message путь к нему на сервере)
@Entity(tableName = "messages_table")
data class MessageEntity(
    @PrimaryKey var id: Long = 0,
    var senderId: Long = 0,
    var receiverId: Long = 0,
    var message: String = "",
    var date: Long = 0,
    var type: Int = 0,
    @Embedded(prefix = "contact_") var contact: ContactEntity? = null,
    var fromMe: Boolean = false
)
