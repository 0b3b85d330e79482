/*
 * No server is started and no property is set here, so the server named by -Dchat.api.url must
 * already be running. The login step runs only when -Dexample.email is given, and the password
 * defaults to empty.
 */
package ru.brameno.chat

import android.os.Looper
import android.view.View
import android.widget.EditText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.brameno.chat.ui.core.navigation.RouteActivity
import ru.brameno.chat.ui.login.LoginActivity

/**
 * The README's example: does the host's part (launch the launcher activity, type on the login
 * screen) against the server that -Dchat.api.url names, and prints which screen the app shows.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchExample {

    @Test
    fun launch() {
        println("screen: " + launchApp())
        // Without an email property, the run ends after the first routing.
        val email = System.getProperty("example.email") ?: return
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText(System.getProperty("example.password", ""))
        login.findViewById<View>(R.id.btnLogin).performClick()
        waitFor { shadowOf(login).nextStartedActivity != null }
        println("screen after logging in as $email: " + launchApp())
    }

    private fun launchApp(): String {
        val route = Robolectric.buildActivity(RouteActivity::class.java).setup().get()
        waitFor { route.isFinishing }
        // RouteActivity is expected to finish after starting its target. The short class name is
        // what gets printed.
        return shadowOf(route).nextStartedActivity.component!!.shortClassName
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 500 rounds with 20 ms sleeps, about 10 seconds. Unlike AppTest's waitUntil, idle()
        // runs only tasks that are already due and does not advance the clock.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        error("the app did not answer")
    }
}
