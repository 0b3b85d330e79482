/*
 * Injects a BaseListFragment by passing it to BaseFragment_MembersInjector's setters, which
 * compiles only because BaseListFragment extends BaseFragment. No setters of its own are defined
 * here, so the navigator and view-model factory fields it fills are the inherited ones.
 */
package ru.brameno.chat.ui.core;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brameno.chat.ui.core.navigation.Navigator;

public final class BaseListFragment_MembersInjector implements MembersInjector<BaseListFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseListFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseListFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseListFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Order matches BaseFragment_MembersInjector: navigator first, then view-model factory. Each
   * value is read from its provider on every call.
   */
  @Override
  public void injectMembers(BaseListFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
