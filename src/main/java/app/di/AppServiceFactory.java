/*
 * Static helper that fetches the UserSessionManager from an AppModule and throws
 * NullPointerException when the module returns null.
 */
package app.di;

import app.core.UserSessionManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class AppServiceFactory implements Provider {
  public static UserSessionManager provideAppService(AppModule module) {
    return (UserSessionManager) Preconditions.checkNotNullFromProvides(module.provideAppService());
  }
}
