/*
 * Turns ringtone-sheet callbacks into analytics for one animal: cancelling logs a screen view, and
 * each select or update logs the event for the chosen EventType. All four events are built on
 * every call and one is picked by ordinal, so the arrays must follow EventType's declaration
 * order.
 */
package animaldetails.ui;

import analytics.AnalyticsEvent;
import app.animals.Animal;
import app.events.CompleteAlarmEvent;
import app.events.CompleteContactRingtoneEvent;
import app.events.CompleteNotificationEvent;
import app.events.CompleteRingtoneEvent;
import app.events.SelectAlarmEvent;
import app.events.SelectContactRingtoneEvent;
import app.events.SelectNotificationEvent;
import app.events.SelectRingtoneEvent;
import app.ringtone.EventType;
import app.ringtone.RingtoneListener;

/**
 * The ringtone sheet's listener on the details screen (kind 0): target is the Animal, owner the
 * AnimalDetailsFragment whose logger hears of the sheet and of each choice for its first sound.
 */
public final class RecommendsController implements RingtoneListener {
    /**
     * Cast to Animal on each call; its name() goes into every logged event.
     */
    public final Object target;
    public final int kind;
    public final Object owner;

    public RecommendsController(Object target, int kind, Object owner) {
        this.target = target;
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The type's ordinal indexes the array, e.g. the second declared EventType picks the second
     * event; an ordinal above 3 would throw.
     */
    private void log(AnalyticsEvent[] eventsByType, EventType type) {
        ((AnimalDetailsFragment) owner).getAnalytics().log(eventsByType[type.ordinal()]);
    }

    /**
     * Logged as a screen view, e.g. an animal named cat gives ringtone_setting_modal_cat.
     */
    @Override
    public void onCancel() {
        ((AnimalDetailsFragment) owner).getAnalytics().logScreen("RingtoneSettingModalBottomSheet", "ringtone_setting_modal_" + ((Animal) target).name());
    }

    @Override
    public void onSelected(EventType type) {
        String name = ((Animal) target).name();
        log(new AnalyticsEvent[]{new SelectRingtoneEvent(name, 0), new SelectAlarmEvent(name, 0), new SelectNotificationEvent(name, 0), new SelectContactRingtoneEvent(name, 0)}, type);
    }

    @Override
    public void onUpdated(EventType type) {
        String name = ((Animal) target).name();
        log(new AnalyticsEvent[]{new CompleteRingtoneEvent(name, 0), new CompleteAlarmEvent(name, 0), new CompleteNotificationEvent(name, 0), new CompleteContactRingtoneEvent(name, 0)}, type);
    }
}
