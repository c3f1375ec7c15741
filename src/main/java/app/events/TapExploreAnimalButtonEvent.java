/*
 * Fixed analytics event "tap_explore_animal_button" held in one static instance, with key and
 * value both "explore_animal_button".
 */
package app.events;

import analytics.AnalyticsEvent;

public final class TapExploreAnimalButtonEvent extends AnalyticsEvent {
    public static final TapExploreAnimalButtonEvent TAP_EXPLORE_ANIMAL_BUTTON = new TapExploreAnimalButtonEvent("tap_explore_animal_button", "explore_animal_button", "explore_animal_button");

    public TapExploreAnimalButtonEvent(String name, String key, String value) {
        super(name, key, value);
    }
}
