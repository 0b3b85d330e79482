/*
 * Dagger factory that builds a SharedPrefsManager from a provider of SharedPreferences.
 */
package ru.brameno.chat.cache;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsManager_Factory implements Factory<SharedPrefsManager> {
  private final Provider<SharedPreferences> prefsProvider;

  public SharedPrefsManager_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SharedPrefsManager get() {
    // The provider is asked on every call and a new manager is built each time, unless the
    // provider itself caches.
    return newInstance(prefsProvider.get());
  }

  public static SharedPrefsManager_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new SharedPrefsManager_Factory(prefsProvider);
  }

  /**
   * Static construction path that get uses and that direct callers can use as well.
   */
  public static SharedPrefsManager newInstance(SharedPreferences prefs) {
    return new SharedPrefsManager(prefs);
  }
}
