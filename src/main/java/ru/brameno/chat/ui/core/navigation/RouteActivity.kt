/*
 * Entry screen with no layout of its own. It injects itself and hands off to Navigator.showMain,
 * which picks the next screen and finishes this one.
 */
package ru.brameno.chat.ui.core.navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.brameno.chat.ui.App

class RouteActivity : AppCompatActivity() {

    @Inject lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        navigator.showMain(this)
    }
}
