/*
 * Holds one saved pairing of a ringtone URI with a contact id, compared field by field so that two
 * entries with the same URI and id are equal and hash alike.
 */
package app.ringtone;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ContactRingtone {
    public final Uri contactRingtoneUri;
    public final int contactId;

    public ContactRingtone(Uri contactRingtoneUri, int contactId) {
        this.contactRingtoneUri = contactRingtoneUri;
        this.contactId = contactId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactRingtone)) {
            return false;
        }
        ContactRingtone contactRingtone = (ContactRingtone) other;
        return Intrinsics.areEqual(this.contactRingtoneUri, contactRingtone.contactRingtoneUri) && this.contactId == contactRingtone.contactId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines as URI hash times 31 plus the id, over the same two fields that equals
        // compares; for example, id 5 adds 5 to 31 times the URI's hash.
        return Integer.hashCode(this.contactId) + (this.contactRingtoneUri.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ContactRingtone(contactRingtoneUri=" + this.contactRingtoneUri + ", contactId=" + this.contactId + ")";
    }
}
