/*
 * Reads string flag values from the shared Remote Config instance, using each flag definition's
 * key as the parameter name.
 */
package app.analytics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import flags.FlagDefinition;

/**
 * The app's Remote Config wrapper: the shared FirebaseRemoteConfig and the flag values read from it.
 */
public final class RemoteFlags {
    public final FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();

    public final String getString(FlagDefinition flag) {
        return instance.getString(flag.key);
    }
}
