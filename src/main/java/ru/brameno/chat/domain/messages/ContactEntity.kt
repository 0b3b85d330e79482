package ru.brameno.chat.domain.messages

// Собеседник в сообщении: другой пользователь
data class ContactEntity(
    var id: Long = 0,
    var name: String = "",
    var image: String = ""
)
