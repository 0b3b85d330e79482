/*
 * Sets the navigator field of a RouteActivity from a single provider. injectMembers reads the
 * provider once per call and writes the value through the static injectNavigator setter.
 */
package ru.brameno.chat.ui.core.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteActivity_MembersInjector implements MembersInjector<RouteActivity> {
  private final Provider<Navigator> navigatorProvider;

  public RouteActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RouteActivity> create(Provider<Navigator> navigatorProvider) {
    return new RouteActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(RouteActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The field write happens here directly, so navigator must stay visible from this package.
   */
  public static void injectNavigator(RouteActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
