/*
 * Enum catalogue of the app's animals. Each is built from a numeric id, resource ids for its name,
 * images and details-screen texts, its sound names, an optional video resource, an optional
 * package name and a varargs list of categories. The constructor turns the categories into their
 * ids in categoryIds, in the order given, so category checks work on plain integers. Companion
 * provides lookup by id, and entries exposes the constants as a Kotlin EnumEntries list.
 */
package app.animals;

import static app.animals.AnimalCategory.*;

import app.lookup.AnimalLookup;

import java.util.ArrayList;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import solsario.animalsounds.R;

/**
 * The animal catalogue. Each animal has a name, images and sounds (image i goes with sound i;
 * sounds are res/raw names), its texts for the details screen and the ids of its categories (ALL
 * is every animal's, so it is not listed).
 */
public enum Animal {
    /**
     * Ids are set by hand, not taken from the ordinal; they start at 1 and must stay unique so
     * that an id names one animal.
     */
    COW(1, R.string.animal_name_cow, List.of(R.drawable.animal_cow_1, R.drawable.animal_cow_2), List.of("sound_cow_1", "sound_cow_2"),
            R.string.animal_subtitle_cow, R.string.animal_summary_cow, R.string.animal_details_cow, R.string.animal_facts_cow, R.string.animal_trivia_cow,
            R.string.animal_learn_more_cow, R.string.animal_video_cow, null, FARM_ANIMALS, HERBIVORES),
    HORSE(2, R.string.animal_name_horse, List.of(R.drawable.animal_horse_1, R.drawable.animal_horse_2), List.of("sound_horse_1", "sound_horse_2"),
            R.string.animal_subtitle_horse, R.string.animal_summary_horse, R.string.animal_details_horse, R.string.animal_facts_horse, R.string.animal_trivia_horse,
            R.string.animal_learn_more_horse, R.string.animal_video_horse, null, FARM_ANIMALS, HERBIVORES),
    SHEEP(3, R.string.animal_name_sheep, List.of(R.drawable.animal_sheep_1, R.drawable.animal_sheep_2), List.of("sound_sheep_1", "sound_sheep_2"),
            R.string.animal_subtitle_sheep, R.string.animal_summary_sheep, R.string.animal_details_sheep, R.string.animal_facts_sheep, R.string.animal_trivia_sheep,
            R.string.animal_learn_more_sheep, R.string.animal_video_sheep, null, FARM_ANIMALS, HERBIVORES),
    /**
     * Only LION carries a package name; every other animal passes null.
     */
    LION(4, R.string.animal_name_lion, List.of(R.drawable.animal_lion_1, R.drawable.animal_lion_2), List.of("sound_lion_1", "sound_lion_2"),
            R.string.animal_subtitle_lion, R.string.animal_summary_lion, R.string.animal_details_lion, R.string.animal_facts_lion, R.string.animal_trivia_lion,
            R.string.animal_learn_more_lion, R.string.animal_video_lion, "com.example.customsounds", WILD_ANIMALS, CARNIVORES),
    /**
     * Categories may come in any order; WOLF lists NEW between its ecological and dietary ones,
     * and categoryIds keeps that order, giving [2, 7, 5].
     */
    WOLF(5, R.string.animal_name_wolf, List.of(R.drawable.animal_wolf_1, R.drawable.animal_wolf_2), List.of("sound_wolf_1", "sound_wolf_2"),
            R.string.animal_subtitle_wolf, R.string.animal_summary_wolf, R.string.animal_details_wolf, R.string.animal_facts_wolf, R.string.animal_trivia_wolf,
            R.string.animal_learn_more_wolf, R.string.animal_video_wolf, null, WILD_ANIMALS, NEW, CARNIVORES),
    TIGER(6, R.string.animal_name_tiger, List.of(R.drawable.animal_tiger_1, R.drawable.animal_tiger_2), List.of("sound_tiger_1", "sound_tiger_2"),
            R.string.animal_subtitle_tiger, R.string.animal_summary_tiger, R.string.animal_details_tiger, R.string.animal_facts_tiger, R.string.animal_trivia_tiger,
            R.string.animal_learn_more_tiger, R.string.animal_video_tiger, null, WILD_ANIMALS, CARNIVORES),
    DUCK(7, R.string.animal_name_duck, List.of(R.drawable.animal_duck_1, R.drawable.animal_duck_2), List.of("sound_duck_1", "sound_duck_2"),
            R.string.animal_subtitle_duck, R.string.animal_summary_duck, R.string.animal_details_duck, R.string.animal_facts_duck, R.string.animal_trivia_duck,
            R.string.animal_learn_more_duck, R.string.animal_video_duck, null, BIRDS, NEW, OMNIVORES),
    CROW(8, R.string.animal_name_crow, List.of(R.drawable.animal_crow_1, R.drawable.animal_crow_2), List.of("sound_crow_1", "sound_crow_2"),
            R.string.animal_subtitle_crow, R.string.animal_summary_crow, R.string.animal_details_crow, R.string.animal_facts_crow, R.string.animal_trivia_crow,
            R.string.animal_learn_more_crow, R.string.animal_video_crow, null, BIRDS, OMNIVORES),
    CHICKEN(9, R.string.animal_name_chicken, List.of(R.drawable.animal_chicken_1, R.drawable.animal_chicken_2), List.of("sound_chicken_1", "sound_chicken_2"),
            R.string.animal_subtitle_chicken, R.string.animal_summary_chicken, R.string.animal_details_chicken, R.string.animal_facts_chicken, R.string.animal_trivia_chicken,
            R.string.animal_learn_more_chicken, R.string.animal_video_chicken, null, BIRDS, OMNIVORES);

    /**
     * Shared id lookup object, reachable as Animal.Companion.
     */
    public static final AnimalLookup Companion = new AnimalLookup();
    /**
     * Built once from values(), so it lists the constants in declaration order, COW first and
     * CHICKEN last.
     */
    public static final EnumEntries<Animal> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Id passed to favourite changes and list rows; it is separate from the ordinal, so reordering
     * the constants leaves ids unchanged.
     */
    public final int id;
    public final int nameResId;
    /**
     * Image resources; AnimalRowCallbacks reads this list and soundFileNames with the same sound
     * index, so their lengths must match.
     */
    public final List<Integer> imageResIds;
    /**
     * Raw resource names, passed to the player and to the ringtone sheet.
     */
    public final List<String> soundFileNames;
    /**
     * String resources for the sections of the details screen.
     */
    public final int subtitle;
    public final int summary;
    public final int details;
    public final int facts;
    public final int trivia;
    /**
     * String resource holding a link for the learn-more action.
     */
    public final int learnMoreUrlResId;
    /** String resource of a YouTube video id, null when the animal has no video. */
    public final Integer videoIdResId;
    /** Package of the partner app with a custom sound of this animal, null when there is none. */
    public final String packageName;
    /**
     * Filled only by the constructor; no animal passes ALL, so id 0 never appears here.
     */
    public final List<Integer> categoryIds = new ArrayList<>();

    /**
     * Varargs must come last, so every animal passes its category constants after the package
     * name.
     */
    Animal(int id, int nameResId, List<Integer> imageResIds, List<String> soundFileNames, int subtitle, int summary,
            int details, int facts, int trivia, int learnMoreUrlResId, Integer videoIdResId, String packageName, AnimalCategory... categories) {
        this.id = id;
        this.nameResId = nameResId;
        this.imageResIds = imageResIds;
        this.soundFileNames = soundFileNames;
        this.subtitle = subtitle;
        this.summary = summary;
        this.details = details;
        this.facts = facts;
        this.trivia = trivia;
        this.learnMoreUrlResId = learnMoreUrlResId;
        this.videoIdResId = videoIdResId;
        this.packageName = packageName;
        // COW's FARM_ANIMALS and HERBIVORES become [1, 4].
        for (AnimalCategory category : categories) {
            categoryIds.add(category.id);
        }
    }
}
