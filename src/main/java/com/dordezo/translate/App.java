/*
 * Application subclass that stores itself in a static field during onCreate and owns one
 * StorageCommon, so code without a Context can reach both.
 */
package com.dordezo.translate;

import android.app.Application;

public class App extends Application {
    private static App instance;
    private StorageCommon storageCommon;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        storageCommon = new StorageCommon();
    }

    public StorageCommon getStorageCommon() {
        return storageCommon;
    }
}
