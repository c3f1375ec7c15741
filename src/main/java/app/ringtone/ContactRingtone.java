package app.ringtone;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a contact id with the ringtone URI to set for that contact. Both fields take part in
 * equality, so the same contact with two URIs gives two distinct entries.
 */
public final class ContactRingtone {
    public final Uri contactRingtoneUri;
    public final int contactId;

    public ContactRingtone(Uri uri, int i) {
        this.contactRingtoneUri = uri;
        this.contactId = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactRingtone)) {
            return false;
        }
        ContactRingtone contactRingtone = (ContactRingtone) obj;
        return Intrinsics.areEqual(this.contactRingtoneUri, contactRingtone.contactRingtoneUri) && this.contactId == contactRingtone.contactId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash combines both fields, the URI weighted by 31, in step with equals.
        return Integer.hashCode(this.contactId) + (this.contactRingtoneUri.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ContactRingtone(contactRingtoneUri=" + this.contactRingtoneUri + ", contactId=" + this.contactId + ")";
    }
}
