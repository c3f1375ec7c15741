/*
 * One class plays several unrelated roles, chosen by the kind value set at construction, and reads
 * the shared fields target, owner and position differently for each role. A static parser turns a
 * gradient or selector color XML resource into a holder carrying either a Shader or a
 * ColorStateList with a default color, which hasStatefulTint then inspects. As a RingtoneListener
 * it logs analytics for a ringtone settings bottom sheet through whichever fragment is the owner.
 * As a row click handler it either forwards to an ad list listener or, on the favorites screen,
 * toggles sound playback or opens the ringtone sheet, passing it a new kind 6 holder as its
 * listener. The ImageView role loads AppCompat image attributes and applies a tint list.
 */
package app.ringtone;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsViewModel;
import app.ads.list.AnimalRowViewHolder;
import app.ads.list.AdListAdapter;
import app.ads.list.AnimalListFragment;
import analytics.AnalyticsEvent;
import app.animals.Animal;
import app.ads.model.PlayingSound;
import animaldetails.ui.AdContainerBinding;
import layouts.FavoriteFragmentBinding;
import kotlin.NoWhenBranchMatchedException;
import app.events.CompleteAlarmEvent;
import app.events.CompleteContactRingtoneEvent;
import app.events.CompleteNotificationEvent;
import app.events.CompleteRingtoneEvent;
import app.events.OpenRingtoneSettingsEvent;
import app.events.PlaySoundEvent;
import app.events.SelectAlarmEvent;
import app.events.SelectContactRingtoneEvent;
import app.events.SelectNotificationEvent;
import app.events.SelectRingtoneEvent;
import app.favorite.FavoriteAdapter;
import app.feedback.PlaybackFeedback;
import app.events.StopSoundEvent;
import app.lookup.AnimalLookup;
import app.model.SoundEntry;
import app.sound.PlaybackViewModel;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.TypedArrayUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.widget.ImageViewCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import solsario.animalsounds.animal.AnimalFragment2;
import solsario.animalsounds.ui.favorite.FavoriteFragment;

/**
 * Methods cast the shared fields without checking kind, so each method must only be called on an
 * instance built for its role: for example, onItemSelected on a kind 7 instance would fail the
 * cast of its ImageView target to FavoriteAdapter.
 */
public final class RingtoneSettingHolder implements RingtoneListener {

    // Selects which role this instance plays; the fields below are interpreted accordingly.
    public final int kind;

    /**
     * Holds the Shader, ImageView, adapter or Animal depending on role; for the listener roles it
     * is the Animal whose name goes into every logged event.
     */
    public Object target;
    /**
     * Animal id for the row click roles, sound index for the listener roles, and default color for
     * the kind 0 color role.
     */
    public int position;
    /**
     * The fragment for the listener roles, the row view holder for the click roles, and the
     * ColorStateList or TintInfo for the color and tint roles.
     */
    public Object owner;

    /**
     * General constructor for the listener and click roles; onItemClick uses it with kind 6, the
     * sound index, the Animal and the FavoriteFragment.
     */
    public RingtoneSettingHolder(int position, int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.owner = owner;
    }

    /**
     * Leaves target and owner null and position 0, so the caller must assign the public fields
     * before calling any method that casts them.
     */
    public RingtoneSettingHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 7 role used by loadAttributes and applyTint; owner stays null until a TintInfo is
     * assigned, and until then applyTint does nothing.
     */
    public RingtoneSettingHolder(ImageView image) {
        this.kind = 7;
        this.position = 0;
        this.target = image;
    }

    /**
     * Kind 0 color result: a gradient gives a Shader, a null list and a transparent color; a
     * selector gives a null Shader, the list and its default color.
     */
    public RingtoneSettingHolder(Shader shader, ColorStateList colorStateList, int color) {
        this.kind = 0;
        this.target = shader;
        this.owner = colorStateList;
        this.position = color;
    }

    /**
     * Opens the XML resource, skips to the first start tag and dispatches on its name: selector
     * goes to ColorStateListInflaterCompat, gradient is parsed here into a Shader, and any other
     * tag throws. A resource with no start tag at all also throws XmlPullParserException, and I/O
     * or parse errors propagate to the caller.
     */
    public static RingtoneSettingHolder parseGradientColor(Resources resources, int id, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser parser = resources.getXml(id);
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        do {
            type = parser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        String name = parser.getName();
        switch (name) {
            case "gradient":
                break;
            case "selector":
                ColorStateList colorStateList = ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme);
                // The list's default color is stored as position, so a caller can use one color
                // without resolving view states.
                return new RingtoneSettingHolder(null, colorStateList, colorStateList.getDefaultColor());
            default:
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
        }

        name = parser.getName();
        if (!name.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + name);
        }

        // Each gradient attribute is read only when the parser reports it present, so absent ones
        // keep the defaults set below: zero coordinates and colors, linear type, clamp tiling and
        // zero radius.
        TypedArray attributes = TypedArrayUtils.obtainAttributes(resources, theme, attrs, androidx.core.R.styleable.GradientColor);
        float startX = 0;
        if (TypedArrayUtils.hasAttribute(parser, "startX")) {
            startX = attributes.getFloat(8, 0f);
        }

        float startY = 0;
        if (TypedArrayUtils.hasAttribute(parser, "startY")) {
            startY = attributes.getFloat(9, 0f);
        }

        float endX = 0;
        if (TypedArrayUtils.hasAttribute(parser, "endX")) {
            endX = attributes.getFloat(10, 0f);
        }

        float endY = 0;
        if (TypedArrayUtils.hasAttribute(parser, "endY")) {
            endY = attributes.getFloat(11, 0f);
        }

        float centerX = 0;
        if (TypedArrayUtils.hasAttribute(parser, "centerX")) {
            centerX = attributes.getFloat(3, 0f);
        }

        float centerY = 0;
        if (TypedArrayUtils.hasAttribute(parser, "centerY")) {
            centerY = attributes.getFloat(4, 0f);
        }

        int gradientType = GradientDrawable.LINEAR_GRADIENT;
        if (TypedArrayUtils.hasAttribute(parser, "type")) {
            gradientType = attributes.getInt(2, GradientDrawable.LINEAR_GRADIENT);
        }

        int startColor = 0;
        if (TypedArrayUtils.hasAttribute(parser, "startColor")) {
            startColor = attributes.getColor(0, 0);
        }

        // Recorded separately so that a missing centerColor gives a two-color gradient rather than
        // three colors with a middle of 0.
        boolean hasCenterColor = TypedArrayUtils.hasAttribute(parser, "centerColor");
        int centerColor = 0;
        if (TypedArrayUtils.hasAttribute(parser, "centerColor")) {
            centerColor = attributes.getColor(7, 0);
        }

        int endColor = 0;
        if (TypedArrayUtils.hasAttribute(parser, "endColor")) {
            endColor = attributes.getColor(1, 0);
        }

        int tileMode = Shader.TileMode.CLAMP.ordinal();
        if (TypedArrayUtils.hasAttribute(parser, "tileMode")) {
            tileMode = attributes.getInt(6, Shader.TileMode.CLAMP.ordinal());
        }

        float gradientRadius = 0;
        if (TypedArrayUtils.hasAttribute(parser, "gradientRadius")) {
            gradientRadius = attributes.getFloat(5, 0f);
        }

        // Released before the item loop, which obtains and recycles its own array for each item.
        attributes.recycle();
        // innerDepth is one level below the gradient tag. The loop ends at document end or at an
        // end tag shallower than innerDepth, which is the closing gradient tag. Only item start
        // tags at depth innerDepth or less, that is direct children, count. Example: a gradient
        // with items (red, offset 0) and (blue, offset 1) yields colors [red, blue] and offsets
        // [0, 1].
        int innerDepth = parser.getDepth() + 1;
        int depth;
        ArrayList<Float> offsets = new ArrayList<>(20);
        ArrayList<Integer> colors = new ArrayList<>(20);
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            if (type == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                attributes = TypedArrayUtils.obtainAttributes(resources, theme, attrs, androidx.core.R.styleable.GradientColorItem);
                boolean hasColor = attributes.hasValue(0);
                boolean hasOffset = attributes.hasValue(1);
                // An item missing either attribute aborts the whole parse rather than being
                // skipped.
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int color = attributes.getColor(0, 0);
                float offset = attributes.getFloat(1, 0f);
                attributes.recycle();
                // Colors and offsets are appended in document order as parallel lists, so index i
                // of each describes the same stop.
                colors.add(color);
                offsets.add(offset);
            }
        }

        ColorStops colorsAndOffsets = null;
        if (colors.size() > 0) {
            colorsAndOffsets = new ColorStops(colors, offsets);
        }

        // Explicit items take priority; only when there are no item children do start, center and
        // end colors apply, as three colors when centerColor was present and two otherwise.
        if (colorsAndOffsets == null) {
            if (hasCenterColor) {
                colorsAndOffsets = new ColorStops(startColor, centerColor, endColor);
            } else {
                colorsAndOffsets = new ColorStops(startColor, endColor);
            }
        }

        Shader gradient = null;
        switch (gradientType) {
            // A sweep gradient uses only the center point and the stops; tile mode and radius are
            // not used.
            case GradientDrawable.SWEEP_GRADIENT: {
                gradient = new SweepGradient(centerX, centerY, colorsAndOffsets.colors, colorsAndOffsets.offsets);
                break;
            }
            case GradientDrawable.RADIAL_GRADIENT: {
                // The radius defaults to 0 when absent, so a radial gradient without a positive
                // gradientRadius is rejected.
                if (gradientRadius <= 0) {
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' " + "attribute with radial type");
                }
                Shader.TileMode mode = Shader.TileMode.CLAMP;
                // tileMode 1 maps to REPEAT and 2 to MIRROR; 0 or any other value keeps CLAMP.
                switch (tileMode) {
                    case 1:
                        mode = Shader.TileMode.REPEAT;
                        break;
                    case 2:
                        mode = Shader.TileMode.MIRROR;
                        break;
                }
                gradient = new RadialGradient(centerX, centerY, gradientRadius, colorsAndOffsets.colors, colorsAndOffsets.offsets, mode);
                break;
            }
            // Any type other than sweep or radial, including an unrecognised value, builds a
            // LinearGradient from the start and end points.
            default:
                Shader.TileMode mode = Shader.TileMode.CLAMP;
                switch (tileMode) {
                    case 1:
                        mode = Shader.TileMode.REPEAT;
                        break;
                    case 2:
                        mode = Shader.TileMode.MIRROR;
                        break;
                }
                gradient = new LinearGradient(startX, startY, endX, endY, colorsAndOffsets.colors, colorsAndOffsets.offsets, mode);
                break;
        }

        // A gradient result carries no color list and a transparent default color.
        return new RingtoneSettingHolder(gradient, null, Color.TRANSPARENT);
    }

    /**
     * Casts owner to long and target to String, so it needs an instance whose owner holds a Long
     * and whose target holds a String. The SoundEntry receives position, that long and that
     * string, in that order.
     */
    public SoundEntry build() {
        String missing = "";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new SoundEntry(position, (long) owner, (String) target);
    }

    @Override
    public void onCancel() {
        // Picks the fragment by kind: 2 is an AnimalFragment2, 3 an AnimalListFragment, and every
        // other kind, including the 6 created by onItemClick, a FavoriteFragment. Each logs the
        // same screen name with the animal's name appended; for example, name() "DOG" gives
        // "ringtone_setting_modal_DOG".
        switch (kind) {
            case 2: {
                ((AnimalFragment2) owner).getAnalyticsHelper().logScreen("RingtoneSettingModalBottomSheet", "ringtone_setting_modal_" + ((Animal) target).name());
                break;
            }
            case 3: {
                ((AnimalListFragment) owner).analytics.logScreen("RingtoneSettingModalBottomSheet", "ringtone_setting_modal_" + ((Animal) target).name());
                break;
            }
            default: {
                ((FavoriteFragment) owner).analyticsLogger.logScreen("RingtoneSettingModalBottomSheet", "ringtone_setting_modal_" + ((Animal) target).name());
                break;
            }
        }
    }

    @Override
    public void onUpdated(EventType type) {
        // The EventType ordinal selects the completion event: 0 ringtone, 1 alarm, 2 notification,
        // 3 contact ringtone, each built from the animal name and position, the sound index. Any
        // other ordinal throws NoWhenBranchMatchedException before anything is logged. The three
        // kind branches differ only in which fragment's logger receives the event, using the same
        // kind dispatch as onCancel.
        switch (kind) {
            case 2: {
                AnalyticsEvent event;
                switch (type.ordinal()) {
                    case 0:
                        event = new CompleteRingtoneEvent(((Animal) target).name(), position);
                        break;
                    case 1:
                        event = new CompleteAlarmEvent(((Animal) target).name(), position);
                        break;
                    case 2:
                        event = new CompleteNotificationEvent(((Animal) target).name(), position);
                        break;
                    case 3:
                        event = new CompleteContactRingtoneEvent(((Animal) target).name(), position);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ((AnimalFragment2) owner).getAnalyticsHelper().log(event);
                break;
            }
            case 3: {
                AnalyticsEvent event;
                switch (type.ordinal()) {
                    case 0:
                        event = new CompleteRingtoneEvent(((Animal) target).name(), position);
                        break;
                    case 1:
                        event = new CompleteAlarmEvent(((Animal) target).name(), position);
                        break;
                    case 2:
                        event = new CompleteNotificationEvent(((Animal) target).name(), position);
                        break;
                    case 3:
                        event = new CompleteContactRingtoneEvent(((Animal) target).name(), position);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ((AnimalListFragment) owner).analytics.log(event);
                break;
            }
            default: {
                AnalyticsEvent event;
                switch (type.ordinal()) {
                    case 0:
                        event = new CompleteRingtoneEvent(((Animal) target).name(), position);
                        break;
                    case 1:
                        event = new CompleteAlarmEvent(((Animal) target).name(), position);
                        break;
                    case 2:
                        event = new CompleteNotificationEvent(((Animal) target).name(), position);
                        break;
                    case 3:
                        event = new CompleteContactRingtoneEvent(((Animal) target).name(), position);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ((FavoriteFragment) owner).analyticsLogger.log(event);
                break;
            }
        }
    }

    @Override
    public void onSelected(EventType type) {
        // Uses the same ordinal mapping and kind dispatch as onUpdated, but builds the Select
        // event classes instead of the Complete ones.
        switch (kind) {
            case 2: {
                AnalyticsEvent event;
                switch (type.ordinal()) {
                    case 0:
                        event = new SelectRingtoneEvent(((Animal) target).name(), position);
                        break;
                    case 1:
                        event = new SelectAlarmEvent(((Animal) target).name(), position);
                        break;
                    case 2:
                        event = new SelectNotificationEvent(((Animal) target).name(), position);
                        break;
                    case 3:
                        event = new SelectContactRingtoneEvent(((Animal) target).name(), position);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ((AnimalFragment2) owner).getAnalyticsHelper().log(event);
                break;
            }
            case 3: {
                AnalyticsEvent event;
                switch (type.ordinal()) {
                    case 0:
                        event = new SelectRingtoneEvent(((Animal) target).name(), position);
                        break;
                    case 1:
                        event = new SelectAlarmEvent(((Animal) target).name(), position);
                        break;
                    case 2:
                        event = new SelectNotificationEvent(((Animal) target).name(), position);
                        break;
                    case 3:
                        event = new SelectContactRingtoneEvent(((Animal) target).name(), position);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ((AnimalListFragment) owner).analytics.log(event);
                break;
            }
            default: {
                AnalyticsEvent event;
                switch (type.ordinal()) {
                    case 0:
                        event = new SelectRingtoneEvent(((Animal) target).name(), position);
                        break;
                    case 1:
                        event = new SelectAlarmEvent(((Animal) target).name(), position);
                        break;
                    case 2:
                        event = new SelectNotificationEvent(((Animal) target).name(), position);
                        break;
                    case 3:
                        event = new SelectContactRingtoneEvent(((Animal) target).name(), position);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ((FavoriteFragment) owner).analyticsLogger.log(event);
                break;
            }
        }
    }

    /**
     * Meaningful only for kind 0 instances. A gradient, with a non-null shader, never reports a
     * stateful tint. A selector result reports true only when its list has state-dependent colors,
     * and a null list gives false.
     */
    public boolean hasStatefulTint() {
        if ((Shader) target == null) {
            ColorStateList tintList = (ColorStateList) owner;
            return tintList != null && tintList.isStateful();
        }
        return false;
    }

    /**
     * Kind 7 role: sets the tint list from the TintInfo held in owner on the ImageView's current
     * drawable. With no drawable or no TintInfo nothing changes, and any tint mode in the TintInfo
     * is not read here.
     */
    public void applyTint() {
        ImageView image = (ImageView) target;
        Drawable drawable = image.getDrawable();
        if (drawable != null) {
            // appcompat's DrawableUtils.fixDrawable (a fix for API 21 and 29-30 drawables) is not public.
        }
        if (drawable != null && owner != null) {
            drawable.setTintList(((TintInfo) owner).mTintList);
        }
    }

    /**
     * For kind 4, position and soundIndex are forwarded to the ad list listener. Otherwise
     * position is an animal id and soundIndex the index of the sound within that animal.
     */
    public void onItemSelected(int soundIndex, Integer payload) {
        // Kind 4 wraps the row holder's current binding adapter position and the payload in a
        // PlayingSound, then hands it to the ad list listener together with position and
        // soundIndex.
        switch (kind) {
            case 4: {
                ((AdListAdapter) target).listener.onSoundClicked(position, soundIndex, new PlayingSound(((AnimalRowViewHolder) owner).getBindingAdapterPosition(), payload));
                break;
            }
            default: {
                AdContainerBinding presenter = ((FavoriteAdapter) target).presenter;
                PlayingSound update = new PlayingSound(((AnimalRowViewHolder) owner).getBindingAdapterPosition(), payload);
                // An id that AnimalLookup cannot resolve turns the tap into a no-op: nothing
                // plays, stops or is logged.
                Animal animal = AnimalLookup.fromId(position);
                if (animal != null) {
                    FavoriteFragment fragment = (FavoriteFragment) presenter.fragment;
                    // Depends on PlayingSound equality: the same view and item count as the sound
                    // already playing.
                    boolean alreadyPlaying = Objects.equals(fragment.getFavoritesViewModel().pendingUpdate, update);
                    // player and adProvider are kotlin Lazy holders, so getValue() creates each
                    // view model on first use.
                    kotlin.Lazy player = fragment.player;
                    // Tapping the sound that is already playing stops it; otherwise it starts playing.
                    if (alreadyPlaying) {
                        ((PlaybackViewModel) player.getValue()).stop();
                        fragment.analyticsLogger.log(new StopSoundEvent(animal.name(), soundIndex));
                        // The interstitial is shown only on stop, and only while the fragment has
                        // an activity; with a null activity it is skipped, but the stop and its
                        // log still happen.
                        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) fragment.getActivity();
                        if (activity != null) {
                            ((AdsViewModel) fragment.adProvider.getValue()).showInterstitial(activity);
                        }
                    } else {
                        // The mute check reads the music stream volume through the RecyclerView's
                        // context; if no AudioManager is available the warning is skipped and
                        // playback still goes ahead.
                        View view = (RecyclerView) presenter.third;
                        Context context = view.getContext();
                        AudioManager audioManager = androidx.core.content.ContextCompat.getSystemService(context, AudioManager.class);
                        // Warn when the media volume is muted.
                        if (audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                            FavoriteFragmentBinding binding = fragment.binding;
                            com.google.android.material.snackbar.Snackbar.make(binding.root, 2131952585, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
                        }
                        // The previous sound is stopped before the new one is recorded, so
                        // pendingUpdate always names the sound actually playing.
                        fragment.refreshAdItem();
                        fragment.getFavoritesViewModel().pendingUpdate = update;
                        ((PlaybackViewModel) player.getValue()).play((String) animal.soundFileNames.get(soundIndex));
                        fragment.analyticsLogger.log(new PlaySoundEvent(animal.name(), soundIndex));
                        Context viewContext = view.getContext();
                        // Playback feedback fires only after play has been requested and logged.
                        PlaybackFeedback.onPlaybackStarted(viewContext);
                    }
                }
                break;
            }
        }
    }

    /**
     * The parameter position is the sound index and shadows the field; this.position is the animal
     * id, and kind 4 forwards both to the listener.
     */
    public void onItemClick(int position) {
        switch (kind) {
            case 4: {
                ((AdListAdapter) target).listener.onRingtoneClicked(this.position, position);
                break;
            }
            default: {
                AdContainerBinding presenter = ((FavoriteAdapter) target).presenter;
                Animal animal = AnimalLookup.fromId(this.position);
                if (animal != null) {
                    FavoriteFragment fragment = (FavoriteFragment) presenter.fragment;
                    fragment.analyticsLogger.log(new OpenRingtoneSettingsEvent(animal.name(), position));
                    // One index selects both the file name and the image id; a null image id
                    // leaves RINGTONE_IMAGE_RES_ID out of the arguments.
                    String soundFileName = (String) animal.soundFileNames.get(position);
                    String filePrefix = fragment.getString(2131951829);
                    Integer imageResId = (Integer) animal.imageResIds.get(position);
                    RingtoneFragment sheet = new RingtoneFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("SOUND_FILE_NAME", soundFileName);
                    bundle.putString("FILE_PREFIX", filePrefix);
                    bundle.putString("AD_UNIT_ID_INTERSTITIAL", "YOUR_INTERSTITIAL_AD_UNIT_ID");
                    bundle.putString("AD_UNIT_ID_NATIVE", "YOUR_NATIVE_AD_UNIT_ID");
                    if (imageResId != null) {
                        bundle.putInt("RINGTONE_IMAGE_RES_ID", imageResId);
                    }
                    bundle.putInt("RINGTONE_TITLE_RES_ID", animal.nameResId);
                    sheet.setArguments(bundle);
                    // The sheet's listener is a kind 6 holder with the sound index as position, so
                    // its onSelected, onUpdated and onCancel calls fall to the FavoriteFragment
                    // branches and log this animal and sound.
                    sheet.listener = new RingtoneSettingHolder(position, 6, animal, fragment);
                    // The sheet is shown on the child fragment manager under the same tag that
                    // onCancel uses as the analytics screen name.
                    sheet.show(fragment.getChildFragmentManager(), "RingtoneSettingModalBottomSheet");
                }
                break;
            }
        }
    }

    /**
     * Kind 7 role: resolves the AppCompatImageView attributes for the wrapped ImageView, using
     * defStyleAttr and no default style resource.
     */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView image = (ImageView) target;

        Context context = image.getContext();
        int[] styleable = androidx.appcompat.R.styleable.AppCompatImageView;

        TintTypedArray typedValues = TintTypedArray.obtainStyledAttributes(
                context,
                attrs,
                styleable,
                defStyleAttr, 0);

        // Stores the resolved attribute data on the view so that attribute inspection tools can
        // show where each value came from.
        ViewCompat.saveAttributeDataForStyleable(
                image,
                image.getContext(),
                styleable,
                attrs,
                typedValues.getWrappedTypeArray(),
                defStyleAttr, 0);

        try {
            Drawable drawable = image.getDrawable();

            TypedArray wrapped = typedValues.getWrappedTypeArray();

            int id;

            // A drawable already set on the view takes precedence. The resource attribute is
            // loaded only when no drawable is set and the id resolves, and a failed load leaves
            // the view without an image.
            if (drawable == null &&
                    (id = wrapped.getResourceId(1, -1)) != -1 &&
                    (drawable = AppCompatResources.getDrawable(image.getContext(), id)) != null) {
                image.setImageDrawable(drawable);
            }

            if (drawable != null) {
                // appcompat's DrawableUtils.fixDrawable (a fix for API 21 and 29-30 drawables) is not public.
            }

            // Tint list and tint mode are applied independently, each only when declared; a tint
            // mode value the parser does not recognise yields the null default.
            if (wrapped.hasValue(2)) {
                ImageViewCompat.setImageTintList(image, typedValues.getColorStateList(2));
            }

            if (wrapped.hasValue(3)) {
                ImageViewCompat.setImageTintMode(image, DrawableUtils.parseTintMode(wrapped.getInt(3, -1), null));
            }

        } finally {
            // Recycling in finally releases the typed array even if loading the drawable or
            // parsing the tint throws.
            typedValues.recycle();
        }
    }
}
