// Stand-in for the consent SDK's component holder (UMP internals, not served): one per process, with the information provider and the executor.
package com.google.android.ump;

import android.content.Context;

public class ConsentComponent {
    private static ConsentComponent instance;
    public final ConsentProvider consentInformationProvider;
    public final ConsentExecutor executor = new ConsentExecutor();

    private ConsentComponent() {
        consentInformationProvider = new ConsentProvider(new ConsentInformationImpl(this));
    }

    public static synchronized ConsentComponent of(Context context) {
        if (instance == null) instance = new ConsentComponent();
        return instance;
    }
}
