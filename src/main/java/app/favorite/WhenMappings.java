package app.favorite;

import app.sound.PlaybackState;

public abstract class WhenMappings {
    // Maps PlaybackState ordinals to the case labels used in FavoriteFragmentCallback
    public static final int[] $SwitchMap$app$sound$PlaybackState;

    static {
        // Ordinal 0 maps to case 1 and ordinal 1 to case 2; other ordinals stay 0 and match no
        // case.
        int[] mapping = new int[PlaybackState.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$sound$PlaybackState = mapping;
    }
}
