package app.di;

import app.core.UserSessionManager;

import dagger.internal.Preconditions;

import inject.InstanceProvider;

public abstract class AppServiceFactory implements InstanceProvider {
  public static UserSessionManager provideAppService(AppModule module) {
    // Delegates to AppModule, which takes the value from ERApplication's settings manager.
    return (UserSessionManager) Preconditions.d(module.provideAppService());
  }
}
