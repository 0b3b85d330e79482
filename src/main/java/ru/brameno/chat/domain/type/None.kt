/*
 * Stateless marker used as a use case's empty input or empty result.
 */
package ru.brameno.chat.domain.type

class None
