package app.di;

import app.core.ChatManager;

import dagger.internal.Preconditions;

import inject.InstanceProvider;

public abstract class ApiServiceFactory implements InstanceProvider {
  public static ChatManager provideApiService(AppModule module) {
    // Delegates to AppModule, so the module decides which ChatManager instance is returned.
    return (ChatManager) Preconditions.d(module.provideApiService());
  }
}
