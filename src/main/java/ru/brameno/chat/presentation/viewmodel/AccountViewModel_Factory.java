/*
 * Builds AccountViewModel objects from six use-case providers through Dagger's Factory interface.
 * The constructor, or the static create, only stores the providers. Each call to get takes one
 * value from every provider and hands them to the static newInstance, which runs the
 * AccountViewModel constructor. No provider is queried until get runs, so the factory can exist
 * before its dependencies can be produced. Callers that already hold the six use cases can call
 * newInstance directly and bypass the providers.
 */
package ru.brameno.chat.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brameno.chat.domain.account.EditAccount;
import ru.brameno.chat.domain.account.GetAccount;
import ru.brameno.chat.domain.account.Login;
import ru.brameno.chat.domain.account.Logout;
import ru.brameno.chat.domain.account.Register;
import ru.brameno.chat.domain.account.UpdateLastSeen;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * The fields keep providers rather than use cases, so every get asks each provider again;
   * whether it returns a shared or a new object depends on how that provider was bound.
   */
  private final Provider<Register> registerUseCaseProvider;

  private final Provider<Login> loginUseCaseProvider;

  private final Provider<GetAccount> getAccountUseCaseProvider;

  private final Provider<Logout> logoutUseCaseProvider;

  private final Provider<EditAccount> editAccountUseCaseProvider;

  private final Provider<UpdateLastSeen> updateLastSeenUseCaseProvider;

  public AccountViewModel_Factory(Provider<Register> registerUseCaseProvider,
      Provider<Login> loginUseCaseProvider, Provider<GetAccount> getAccountUseCaseProvider,
      Provider<Logout> logoutUseCaseProvider, Provider<EditAccount> editAccountUseCaseProvider,
      Provider<UpdateLastSeen> updateLastSeenUseCaseProvider) {
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.editAccountUseCaseProvider = editAccountUseCaseProvider;
    this.updateLastSeenUseCaseProvider = updateLastSeenUseCaseProvider;
  }

  @Override
  public AccountViewModel get() {
    // Arguments are fetched left to right in the same order as the AccountViewModel constructor
    // parameters, and each call builds a new view model; if any provider throws, nothing is
    // constructed.
    return newInstance(registerUseCaseProvider.get(), loginUseCaseProvider.get(), getAccountUseCaseProvider.get(), logoutUseCaseProvider.get(), editAccountUseCaseProvider.get(), updateLastSeenUseCaseProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<Register> registerUseCaseProvider, Provider<Login> loginUseCaseProvider,
      Provider<GetAccount> getAccountUseCaseProvider, Provider<Logout> logoutUseCaseProvider,
      Provider<EditAccount> editAccountUseCaseProvider,
      Provider<UpdateLastSeen> updateLastSeenUseCaseProvider) {
    return new AccountViewModel_Factory(registerUseCaseProvider, loginUseCaseProvider, getAccountUseCaseProvider, logoutUseCaseProvider, editAccountUseCaseProvider, updateLastSeenUseCaseProvider);
  }

  public static AccountViewModel newInstance(Register registerUseCase, Login loginUseCase,
      GetAccount getAccountUseCase, Logout logoutUseCase, EditAccount editAccountUseCase,
      UpdateLastSeen updateLastSeenUseCase) {
    // Takes ready use cases and performs no lookup, so the constructor receives exactly what the
    // caller passes.
    return new AccountViewModel(registerUseCase, loginUseCase, getAccountUseCase, logoutUseCase, editAccountUseCase, updateLastSeenUseCase);
  }
}
