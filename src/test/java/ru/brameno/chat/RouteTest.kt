/*
 * Checks that the launcher RouteActivity sends a signed-out app to login, and the same app to home
 * after a UI login in the same test.
 */
package ru.brameno.chat

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.brameno.chat.ui.core.navigation.RouteActivity
import ru.brameno.chat.ui.home.HomeActivity
import ru.brameno.chat.ui.login.LoginActivity

class RouteTest : AppTest() {

    private fun route(): String? {
        val activity = Robolectric.buildActivity(RouteActivity::class.java).setup().get()
        waitUntil { activity.isFinishing }
        // Waits for RouteActivity to finish, then returns the class of the activity it started.
        return shadowOf(activity).nextStartedActivity.component?.className
    }

    @Test
    fun signedOutUserIsSentToLoginAndSignedInUserToHome() {
        assertEquals(LoginActivity::class.java.name, route())

        register("ann@example.com")
        loginThroughUi("ann@example.com")
        assertEquals(HomeActivity::class.java.name, route())
    }
}
