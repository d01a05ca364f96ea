/*
 * Static helper that fetches the ChatManager from an AppModule and throws NullPointerException
 * when the module returns null.
 */
package app.di;

import app.core.ChatManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ApiServiceFactory implements Provider {
  public static ChatManager provideApiService(AppModule module) {
    return (ChatManager) Preconditions.checkNotNullFromProvides(module.provideApiService());
  }
}
