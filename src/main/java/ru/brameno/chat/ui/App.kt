/*
 * Builds the app-wide dependency graph when the application starts and keeps it where screens and
 * services can reach it.
 */
package ru.brameno.chat.ui

import android.app.Application
import ru.brameno.chat.presentation.injection.AppModule

class App : Application() {

    companion object {
        /**
         * Reading this before onCreate has run throws, because a lateinit property has no value
         * until then.
         */
        lateinit var appComponent: AppComponent
    }

    override fun onCreate() {
        super.onCreate()
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
    }
}
