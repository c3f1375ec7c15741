/*
 * Analytics event "play_video" for one animal, with key and value both "video_" followed by the
 * name, such as "video_cat".
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class PlayVideoEvent extends AnalyticsEvent {
    public final String animalName;

    public PlayVideoEvent(String animalName) {
        // String.concat is called before the null check, so a null name throws
        // NullPointerException here rather than at the check below.
        super("play_video", "video_".concat(animalName), "video_".concat(animalName));
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayVideoEvent)) {
            return false;
        }
        PlayVideoEvent playVideoEvent = (PlayVideoEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, playVideoEvent.animalName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on animalName, as equals does.
        return this.animalName.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayVideo(animalName=" + this.animalName + ")";
    }
}
