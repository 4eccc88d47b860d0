// Replacement for Firebase Remote Config (Firebase is not served here). The config server is a
// local properties file named by the system property "remote.config": fetchAndActivate() reads
// it, makes its values the active ones and answers whether they changed. With no such file the
// fetch fails, as it does offline, and the active values stay as they were. Within the minimum
// fetch interval of the last fetch (12 hours unless the settings say otherwise) it reads nothing
// and answers that nothing changed.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private Properties active = new Properties();
    private long minimumFetchIntervalMillis = 12 * 60 * 60 * 1000L;
    private long fetchedAt = -1;

    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalMillis = settings.getMinimumFetchIntervalInSeconds() * 1000;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        if (fetchedAt >= 0 && System.currentTimeMillis() - fetchedAt < minimumFetchIntervalMillis) {
            return Tasks.forResult(false);
        }
        String file = System.getProperty("remote.config");
        if (file == null) {
            return Tasks.forException(new IOException("No remote config server (remote.config is not set)"));
        }
        Properties fetched = new Properties();
        try (Reader reader = new FileReader(file)) {
            fetched.load(reader);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        fetchedAt = System.currentTimeMillis();
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    public boolean getBoolean(String key) {
        // Only "true", in any case, gives true here, while Firebase also takes 1, t, yes, y and
        // on.
        return Boolean.parseBoolean(active.getProperty(key));
    }
}
