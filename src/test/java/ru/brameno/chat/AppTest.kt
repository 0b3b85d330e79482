/*
 * Base class for the Robolectric tests. Before each test it binds a new ChatServer to a free local
 * port and points the chat.api.url system property at it. After each test it drains pending work
 * and stops the server. The wait helpers all rest on waitUntil, which pumps the main looper and
 * polls a condition. The post-based helpers seed other users' data over HTTP with the same form
 * encoding the server parses. The UI helpers act on screens the way a user would.
 */
package ru.brameno.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import chatstub.ChatServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.time.Duration
import java.net.URL
import java.net.URLEncoder
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.None
import ru.brameno.chat.domain.type.UseCase
import ru.brameno.chat.ui.home.HomeActivity
import ru.brameno.chat.ui.login.LoginActivity

/**
 * Test helpers: a fresh stand-in server per test, with the app's API setting pointed at it, and
 * waits for the app's background work to reach the main thread.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: ChatServer

    @Before
    fun startServer() {
        // Port 0 lets the OS choose a free port, and port() reads back the one actually bound, so
        // the URL below always matches.
        server = ChatServer.start(0)
        System.setProperty("chat.api.url", "http://127.0.0.1:${server.port()}")
    }

    // Работа прошлого теста не должна дойти до следующего
    @After
    fun stopServer() {
        settle()
        server.stop()
    }

    // Дождаться, пока фоновый поток опустеет, вместе с работой, что её ответы запустили
    fun settle() = repeat(2) {
        // Each round queues a no-op use case and waits until its callback sets done. The second
        // round covers work queued while the first round's waitUntil was pumping the main looper.
        var done = false
        object : UseCase<None, None>() {
            override fun run(params: None) = Either.Right(None())
        }(None()) { done = true }
        waitUntil { done }
    }

    fun waitUntil(condition: () -> Boolean) {
        // Gives up after 10 seconds. Each pass advances the main looper by 20 ms of virtual time,
        // runs what became due, and then tests the condition. The condition is tested before the
        // deadline, so a condition that turns true on the last pass still passes.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // Real sleep lets the app's background threads make progress and post their results to
            // the main looper.
            Thread.sleep(20)
        }
    }

    fun waitForToast(): String {
        // Returns the latest toast once there is one. If two toasts arrive in one looper pass,
        // only the later text is seen.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    // Прямой запрос к серверу: подготовка данных другого пользователя
    fun post(endpoint: String, vararg params: Pair<String, Any>): JsonObject {
        val conn = URL("http://127.0.0.1:${server.port()}/$endpoint").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        // Keys are sent as they are and values are URL-encoded with UTF-8 after toString. For
        // example, "userId" to 3L, "token" to "" becomes "userId=3&token=".
        conn.outputStream.write(params.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second.toString(), "UTF-8")}" }.toByteArray())
        // Reading the input stream sends the request. A 404 or 405 answer from the server makes
        // this throw instead of returning JSON.
        return JsonParser().parse(conn.inputStream.reader().readText()).asJsonObject
    }

    fun register(email: String, name: String = email.substringBefore('@'), password: String = "secret"): Long {
        post("register", "email" to email, "name" to name, "password" to password, "token" to "", "userDate" to 0)
        return post("login", "email" to email, "password" to password, "token" to "").getAsJsonObject("user")["id"].asLong
    }

    // Запрос в друзья от from к to и его одобрение
    fun makeFriends(from: Long, to: Long, toEmail: String) {
        post("addFriend", "userId" to from, "token" to "", "email" to toEmail)
        // The server lists each pending request as its sender, with friendsId set to the request's
        // own id. first throws if no request from this sender exists, for example when the two
        // users are already linked.
        val request = post("getFriendRequests", "userId" to to, "token" to "").getAsJsonArray("friendRequests")
            .first { it.asJsonObject["id"].asLong == from }.asJsonObject
        post("approveFriendRequest", "userId" to to, "token" to "", "requestUserId" to from, "friendsId" to request["friendsId"].asLong)
    }

    fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    fun offline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the connectivity manager report no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }

    // Строка списка, когда RecyclerView её выложил
    fun RecyclerView.row(position: Int): View {
        var row: View? = null
        // Polls because the row exists only after the RecyclerView has laid it out. The holder's
        // view is captured as soon as it appears.
        waitUntil { findViewHolderForAdapterPosition(position)?.itemView?.also { row = it } != null }
        return row!!
    }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    // Вход через экран входа, как это делает пользователь
    fun loginThroughUi(email: String, password: String = "secret"): Intent {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.type(R.id.etEmail, email)
        activity.type(R.id.etPassword, password)
        activity.click(R.id.btnLogin)
        var started: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns. The intent is captured
        // inside the same call, because a second call would not return it again.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        return started!!
    }
}
