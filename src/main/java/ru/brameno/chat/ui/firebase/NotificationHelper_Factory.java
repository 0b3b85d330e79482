/*
 * Builds NotificationHelper objects for Dagger from a Context provider and a
 * GetMessagesWithContact provider. Each get call reads both and passes them, in that order, to the
 * constructor through newInstance. create wraps the providers in a new factory for Dagger to hold.
 */
package ru.brameno.chat.ui.firebase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brameno.chat.domain.messages.GetMessagesWithContact;

public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<GetMessagesWithContact> getMessagesWithContactProvider;

  public NotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<GetMessagesWithContact> getMessagesWithContactProvider) {
    this.contextProvider = contextProvider;
    this.getMessagesWithContactProvider = getMessagesWithContactProvider;
  }

  @Override
  public NotificationHelper get() {
    // The Context comes from whatever binding the graph supplies for Context. The helper keeps the
    // instance it is given.
    return newInstance(contextProvider.get(), getMessagesWithContactProvider.get());
  }

  public static NotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<GetMessagesWithContact> getMessagesWithContactProvider) {
    return new NotificationHelper_Factory(contextProvider, getMessagesWithContactProvider);
  }

  /**
   * Callers can build a helper without Dagger by passing their own Context and
   * GetMessagesWithContact here.
   */
  public static NotificationHelper newInstance(Context context,
      GetMessagesWithContact getMessagesWithContact) {
    return new NotificationHelper(context, getMessagesWithContact);
  }
}
