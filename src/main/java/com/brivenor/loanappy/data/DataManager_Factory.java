/*
 * Dagger factory that builds a new DataManager on every get, held as a single enum constant.
 */
package com.brivenor.loanappy.data;

import dagger.internal.Factory;

public enum DataManager_Factory implements Factory<DataManager> {
  INSTANCE;

  @Override
  public DataManager get() {
    return new DataManager();
  }

  public static Factory<DataManager> create() {
    return INSTANCE;
  }
}
