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

public final class EmojiInitializer {

    /**
     * kind 1 stores the application context instead of the given one. Any other kind keeps the
     * context as passed.
     */
    public EmojiInitializer(Context context, int kind) {
        switch (kind) {
            case 1 -> this.context = context.getApplicationContext();
            default -> this.context = context;
        }
    }

    public final Context context;

    /**
     * Returns the ids of animals for lang whose localized name matches filterText, in the order
     * getAnimals returns them.
     */
    public ArrayList filterEmojiIds(String filterText, int lang) {
        Intrinsics.checkNotNullParameter(filterText, "filterText");
        Animal.Companion.getClass();
        List baseEmojis = AnimalLookup.getAnimals(lang);

        List result;
        // Under a Japanese default locale, hiragana in the query is mapped before matching and
        // names are not lowercased.
        if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), "ja")) {
            result = new ArrayList();
            for (Object element : baseEmojis) {
                String emojiName = context.getString(((Animal) element).nameResId);
                Intrinsics.checkNotNullExpressionValue(emojiName, "getString(...)");
                List lowercaseHiragana = new ArrayList(filterText.length());
                for (int i = 0; i < filterText.length(); i++) {
                    int charCode = filterText.charAt(i);
                    char hiraganaChar;
                    char lowerAsciiChar;
                    Character.UnicodeBlock block = Character.UnicodeBlock.of((char) charCode);
                    // Character.UnicodeBlock.of returns null for unassigned code points, hence the
                    // null check.
                    if (block != null && block.equals(Character.UnicodeBlock.HIRAGANA)) {
                        // Shift a hiragana character to the matching katakana one.
                        lowerAsciiChar = (char) (charCode + 96);
                        // For example, U+3042 plus 96 (0x60) gives U+30A2.
                        hiraganaChar = lowerAsciiChar;
                    } else {
                        hiraganaChar = (char) charCode;
                    }
                    lowercaseHiragana.add(hiraganaChar);
                }
                // The mapped characters are joined with no separator back into one query string.
                if (StringsKt.contains(emojiName, CollectionsKt.joinToString(lowercaseHiragana, "", "", "", -1, "...", null), false)) {
                    result.add(element);
                }
            }
        } else {
            result = new ArrayList();
            for (Object element : baseEmojis) {
                String emojiName = context.getString(((Animal) element).nameResId);
                Intrinsics.checkNotNullExpressionValue(emojiName, "getString(...)");
                // Only the name is lowercased, using Locale.ROOT to avoid locale rules such as the
                // Turkish dotless i. filterText is compared as given.
                String lowerCaseEmojiName = emojiName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCaseEmojiName, "toLowerCase(...)");
                if (StringsKt.contains(lowerCaseEmojiName, filterText, false)) {
                    result.add(element);
                }
            }
        }

        ArrayList a_EmojiIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(result, 10));
        Iterator iterator = result.iterator();
        while (iterator.hasNext()) {
            a_EmojiIds.add(((Animal) iterator.next()).id);
        }

        return a_EmojiIds;
    }
}
