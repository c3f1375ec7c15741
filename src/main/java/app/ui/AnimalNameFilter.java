/*
 * Filters a category's animals by name. It loads the category's animals from AnimalLookup, keeps
 * those whose localized name, read through the stored context, contains the query, and returns
 * their ids in the same order. Matching never ignores case. Under a Japanese default locale the
 * query's hiragana is first turned into katakana and names are compared as they are; otherwise
 * names are lowercased with Locale.ROOT. The default locale is read on every call, so a locale
 * change takes effect on the next filter.
 */
package app.ui;

import app.animals.Animal;
import app.lookup.AnimalLookup;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnimalNameFilter {

    /**
     * kind 1 stores the application context instead of the given one. Any other kind keeps the
     * context as passed.
     */
    public AnimalNameFilter(Context context, int kind) {
        switch (kind) {
            // Keeping the application context means the filter never holds on to an activity.
            case 1 -> this.context = context.getApplicationContext();
            default -> this.context = context;
        }
    }

    /**
     * Used here for getString on each animal's nameResId, so its configuration decides the
     * language of the names.
     */
    public final Context context;

    /**
     * Returns the ids of animals in categoryId whose localized name matches filterText, in the order
     * getAnimals returns them.
     */
    public ArrayList filterAnimalIds(String filterText, int categoryId) {
        // A null filterText is rejected with an exception before any lookup.
        Intrinsics.checkNotNullParameter(filterText, "filterText");
        Animal.Companion.getClass();
        // A category no animal carries gives an empty list and so no ids; ALL gives every animal.
        List animals = AnimalLookup.getAnimals(categoryId);

        List result;
        // Under a Japanese default locale, hiragana in the query is mapped before matching and
        // names are not lowercased.
        if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), "ja")) {
            result = new ArrayList();
            for (Object element : animals) {
                String name = context.getString(((Animal) element).nameResId);
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                List queryChars = new ArrayList(filterText.length());
                for (int i = 0; i < filterText.length(); i++) {
                    // Works on UTF-16 chars, so each half of a surrogate pair passes through
                    // unchanged, since neither half is in the hiragana block.
                    int charCode = filterText.charAt(i);
                    char mappedChar;
                    Character.UnicodeBlock block = Character.UnicodeBlock.of((char) charCode);
                    // Character.UnicodeBlock.of returns null for unassigned code points, hence the
                    // null check.
                    if (block != null && block.equals(Character.UnicodeBlock.HIRAGANA)) {
                        // Shift a hiragana character to the matching katakana one.
                        mappedChar = (char) (charCode + 96);
                        // For example, U+3042 plus 96 (0x60) gives U+30A2.
                    } else {
                        mappedChar = (char) charCode;
                    }
                    queryChars.add(mappedChar);
                }
                // The mapped characters are joined with no separator back into one query string.
                if (StringsKt.contains(name, CollectionsKt.joinToString(queryChars, "", "", "", -1, "...", null), false)) {
                    result.add(element);
                }
            }
        } else {
            result = new ArrayList();
            for (Object element : animals) {
                String name = context.getString(((Animal) element).nameResId);
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                // Only the name is lowercased, using Locale.ROOT to avoid locale rules such as the
                // Turkish dotless i. filterText is compared as given.
                String lowerCaseName = name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCaseName, "toLowerCase(...)");
                // Example: name "Lion" becomes "lion", so query "li" matches but "Li" does not.
                if (StringsKt.contains(lowerCaseName, filterText, false)) {
                    result.add(element);
                }
            }
        }

        // Presized to the match count; ids come out in the same order as the matches.
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(result, 10));
        Iterator iterator = result.iterator();
        while (iterator.hasNext()) {
            ids.add(((Animal) iterator.next()).id);
        }

        return ids;
    }
}
