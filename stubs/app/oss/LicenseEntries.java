// Stand-in for the OSS licences class loader holder (play-services-oss-licenses internals, not served): the loader that unparcels licence entries.
package app.oss;

public final class LicenseEntries {
    public static final ClassLoader classLoader = LicenseEntries.class.getClassLoader();
}
