/*
 * Fills a FirebaseService's updateToken and notificationHelper fields from two providers.
 * injectMembers reads one value from each, in that order, and writes them through the static
 * setters. The service must be injected before its code touches either field.
 */
package ru.brameno.chat.ui.firebase;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brameno.chat.domain.account.UpdateToken;

public final class FirebaseService_MembersInjector implements MembersInjector<FirebaseService> {
  private final Provider<UpdateToken> updateTokenProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public FirebaseService_MembersInjector(Provider<UpdateToken> updateTokenProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.updateTokenProvider = updateTokenProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<FirebaseService> create(Provider<UpdateToken> updateTokenProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new FirebaseService_MembersInjector(updateTokenProvider, notificationHelperProvider);
  }

  /**
   * Each call asks the providers again, so injecting twice replaces both references.
   */
  @Override
  public void injectMembers(FirebaseService instance) {
    injectUpdateToken(instance, updateTokenProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  /**
   * Assigns the field directly and stores null if given null.
   */
  public static void injectUpdateToken(FirebaseService instance, UpdateToken updateToken) {
    instance.updateToken = updateToken;
  }

  /**
   * Same direct write as injectUpdateToken. notificationHelper must be visible from this package.
   */
  public static void injectNotificationHelper(FirebaseService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
