/*
 * Supplies the home view model to Dagger by delegating get() to the module's provider method,
 * while create() always returns one shared factory instance.
 */
package com.velrovan.nltbible.data.di;

import com.velrovan.nltbible.view.home.homeViewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_HomeViewmodelobjFactory implements Factory<homeViewmodel> {
  @Override
  public homeViewmodel get() {
    return homeViewmodelobj();
  }

  public static AppModule_HomeViewmodelobjFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static homeViewmodel homeViewmodelobj() {
    // Throws if the provider returns null, so get() never yields a null view model.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.homeViewmodelobj());
  }

  /**
   * Holder class delays building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final AppModule_HomeViewmodelobjFactory INSTANCE = new AppModule_HomeViewmodelobjFactory();
  }
}
