/*
 * Creates PermissionManager objects with no dependencies, using one shared stateless factory
 * instance.
 */
package ru.brameno.chat.ui.core;

import dagger.internal.Factory;

public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private static final PermissionManager_Factory INSTANCE = new PermissionManager_Factory();

  @Override
  public PermissionManager get() {
    // Every get call builds a new PermissionManager.
    return newInstance();
  }

  public static PermissionManager_Factory create() {
    return INSTANCE;
  }

  public static PermissionManager newInstance() {
    return new PermissionManager();
  }
}
