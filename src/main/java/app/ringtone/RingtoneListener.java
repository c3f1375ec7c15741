/*
 * Callbacks for a ringtone action being cancelled, selected or updated, each carrying its event
 * type except cancel.
 */
package app.ringtone;

public interface RingtoneListener {
    void onCancel();

    void onSelected(EventType eventType);

    void onUpdated(EventType eventType);
}
