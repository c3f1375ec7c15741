// Stand-in for play-services-oss-licenses License (not served): a licence by name.
package app.oss;

public final class LicenseEntry {
    public final String name;

    public LicenseEntry(String name) {
        this.name = name;
    }
}
