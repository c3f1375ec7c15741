// Stand-in for the consent SDK's information provider (UMP internals, not served): gives the one ConsentInformationImpl.
package com.google.android.ump;

public class ConsentProvider {
    private final ConsentInformationImpl info;

    public ConsentProvider(ConsentInformationImpl info) {
        this.info = info;
    }

    public ConsentInformationImpl get() {
        return info;
    }
}
