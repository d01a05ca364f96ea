package app.di;

import app.core.OgCache;

import dagger.internal.Preconditions;

import inject.InstanceProvider;

public abstract class DataServiceFactory implements InstanceProvider {
  public static 	OgCache provideDataService(AppModule module) {
    // Delegates to AppModule, so the module decides which OgCache instance is returned.
    return (OgCache) Preconditions.d(module.provideDataService());
  }
}
