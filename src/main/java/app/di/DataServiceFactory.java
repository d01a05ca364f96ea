/*
 * Static helper that fetches the OgCache from an AppModule, throwing NullPointerException if the
 * module returns null.
 */
package app.di;

import app.core.OgCache;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DataServiceFactory implements Provider {
  public static 	OgCache provideDataService(AppModule module) {
    return (OgCache) Preconditions.checkNotNullFromProvides(module.provideDataService());
  }
}
