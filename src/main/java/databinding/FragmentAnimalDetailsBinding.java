/*
 * Holds every view of the animal details screen so code can use them without repeated lookups.
 * Thirty views arrive through the constructor from whoever inflated the layout. The remaining
 * fourteen are found under root by id at the end of the constructor: the text sections, the sound
 * and ringtone buttons, and the small ad's headline, body, icon and placeholder. All fields are
 * final, so the binding reflects one inflation of the layout and must be rebuilt if the view tree
 * is inflated again.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import solsario.animalsounds.R;

/**
 * View binding of fragment_animal_details: the views AnimalDetailsFragment looks up, and the
 * animal's texts and buttons and the small native ad that DetailsUiUpdater fills, found under root.
 */
public final class FragmentAnimalDetailsBinding {
    /**
     * The CoordinatorLayout that every id lookup in the constructor searches; it must already
     * contain the inflated layout when the binding is built.
     */
    public final CoordinatorLayout root;
    public final AppCompatTextView headerTitle;
    public final AppCompatImageView animalImage;
    public final AppCompatTextView animalInfo;
    public final AppBarLayout headerBar;
    public final AppCompatTextView animalTitle;
    public final MaterialDivider infoSeparator;
    public final Button installButton;
    public final Button openButton;
    public final ShapeableImageView iconImage;
    public final MaterialButton adChoicesButton;
    public final AppCompatTextView headerRating;
    public final AppCompatTextView headerSize;
    /**
     * One of two NativeAdView references held by the binding. Which one an ad is registered on is
     * decided by the caller, not here.
     */
    public final NativeAdView nativeAdView;
    public final AppCompatTextView title;
    public final AppCompatTextView body;
    public final AppCompatTextView advertiser;
    public final ShapeableImageView icon;
    /**
     * MediaView and NativeAdView are Google Mobile Ads native ad types; the binding only holds
     * them and attaches no ad itself.
     */
    public final MediaView media;
    public final NativeAdView adContainer;
    public final AppCompatTextView stars;
    public final MaterialButton adActionButton;
    public final Button shareButton;
    public final RecyclerView similarList;
    public final Button playButton;
    public final Button favoriteButton;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView imageLabel;
    public final FrameLayout fullscreenContainer;
    /**
     * Player view from the android-youtube-player library; its lifecycle is handled by the screen,
     * not by this binding.
     */
    public final YouTubePlayerView youtubePlayer;
    /**
     * Fields from here down are not constructor parameters. The constructor fills them with
     * findViewById after the passed-in views are stored.
     */
    public final TextView summaryText;
    public final TextView subtitleText;
    public final TextView detailsText;
    public final TextView factsText;
    public final TextView triviaText;
    public final Button readMoreButton;
    public final Button playSoundButton;
    public final Button ringtoneButton;
    public final Button learnMoreButton;
    public final Button buyCustomSoundButton;
    /**
     * The small native ad's views. Like the text sections they are looked up by id, so each one is
     * null if its id is missing from the inflated layout.
     */
    public final AppCompatTextView smallAdHeadline;
    public final AppCompatTextView smallAdBody;
    public final ImageView smallAdIcon;
    /**
     * Typed as plain View, so any view class can carry this id.
     */
    public final View adPlaceholder;

    /**
     * Arguments are stored in order and none is checked for null, so a missing view surfaces only
     * when a caller uses the field.
     */
    public FragmentAnimalDetailsBinding(CoordinatorLayout root, AppCompatTextView headerTitle, AppCompatImageView animalImage,
            AppCompatTextView animalInfo, AppBarLayout headerBar, AppCompatTextView animalTitle, MaterialDivider infoSeparator,
            Button installButton, Button openButton, ShapeableImageView iconImage, MaterialButton adChoicesButton,
            AppCompatTextView headerRating, AppCompatTextView headerSize, NativeAdView nativeAdView, AppCompatTextView title,
            AppCompatTextView body, AppCompatTextView advertiser, ShapeableImageView icon, MediaView media,
            NativeAdView adContainer, AppCompatTextView stars, MaterialButton adActionButton, Button shareButton,
            RecyclerView similarList, Button playButton, Button favoriteButton, MaterialToolbar toolbar,
            AppCompatTextView imageLabel, FrameLayout fullscreenContainer, YouTubePlayerView youtubePlayer) {
        this.root = root;
        this.headerTitle = headerTitle;
        this.animalImage = animalImage;
        this.animalInfo = animalInfo;
        this.headerBar = headerBar;
        this.animalTitle = animalTitle;
        this.infoSeparator = infoSeparator;
        this.installButton = installButton;
        this.openButton = openButton;
        this.iconImage = iconImage;
        this.adChoicesButton = adChoicesButton;
        this.headerRating = headerRating;
        this.headerSize = headerSize;
        this.nativeAdView = nativeAdView;
        this.title = title;
        this.body = body;
        this.advertiser = advertiser;
        this.icon = icon;
        this.media = media;
        this.adContainer = adContainer;
        this.stars = stars;
        this.adActionButton = adActionButton;
        this.shareButton = shareButton;
        this.similarList = similarList;
        this.playButton = playButton;
        this.favoriteButton = favoriteButton;
        this.toolbar = toolbar;
        this.imageLabel = imageLabel;
        this.fullscreenContainer = fullscreenContainer;
        this.youtubePlayer = youtubePlayer;
        // These lookups depend on root being non-null and search root's whole subtree.
        // findViewById returns the first match of a depth-first search, so an id repeated in the
        // tree, for example by an included layout used twice, resolves to its first occurrence.
        this.summaryText = root.findViewById(R.id.summaryText);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.detailsText = root.findViewById(R.id.detailsText);
        this.factsText = root.findViewById(R.id.factsText);
        this.triviaText = root.findViewById(R.id.triviaText);
        this.readMoreButton = root.findViewById(R.id.readMoreButton);
        this.playSoundButton = root.findViewById(R.id.playSoundButton);
        this.ringtoneButton = root.findViewById(R.id.ringtoneButton);
        this.learnMoreButton = root.findViewById(R.id.learnMoreButton);
        this.buyCustomSoundButton = root.findViewById(R.id.buyCustomSoundButton);
        this.smallAdHeadline = root.findViewById(R.id.smallAdHeadline);
        this.smallAdBody = root.findViewById(R.id.smallAdBody);
        this.smallAdIcon = root.findViewById(R.id.smallAdIcon);
        this.adPlaceholder = root.findViewById(R.id.adPlaceholder);
    }
}
