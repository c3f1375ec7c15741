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
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import solsario.animalsounds.R;

/** View binding of fragment_animal_details: the views y() looks up, and the ones the UI code fills. */
public final class FragmentAnimalDetailsBinding {
    public final CoordinatorLayout root;
    public final AppCompatImageView animalImage;
    public final AppBarLayout headerBar;
    public final NativeAdView nativeAdView;
    public final AppCompatTextView nativeAdHeadline;
    public final AppCompatTextView nativeAdBody;
    public final AppCompatTextView nativeAdAdvertiser;
    public final ShapeableImageView nativeAdIcon;
    public final MediaView nativeAdMedia;
    public final NativeAdView smallNativeAdView;
    public final MaterialButton smallAdCallToAction;
    public final RecyclerView recommendationsList;
    public final Button favoriteButton;
    public final MaterialToolbar toolbar;
    public final FrameLayout fullscreenContainer;
    public final YouTubePlayerView youtubePlayer;
    public final AppCompatTextView smallAdHeadline;
    public final AppCompatTextView smallAdBody;
    public final ImageView smallAdIcon;
    public final View adPlaceholder;
    public final Button buyCustomSoundButton;
    public final Button playSoundButton;
    public final Button ringtoneButton;
    public final Button learnMoreButton;
    public final View readMoreButton;
    public final TextView summaryText;
    public final TextView detailsText;
    public final TextView subtitleText;
    public final TextView factsText;
    public final TextView triviaText;

    public FragmentAnimalDetailsBinding(CoordinatorLayout root, AppCompatTextView headerTitle, AppCompatImageView animalImage,
            AppCompatTextView animalInfo, AppBarLayout headerBar, AppCompatTextView animalTitle, MaterialDivider infoSeparator,
            Button installButton, Button openButton, ShapeableImageView iconImage, MaterialButton adChoicesButton,
            AppCompatTextView headerRating, AppCompatTextView headerSize, NativeAdView nativeAdView, AppCompatTextView title,
            AppCompatTextView body, AppCompatTextView advertiser, ShapeableImageView icon, MediaView media,
            NativeAdView adContainer, AppCompatTextView stars, MaterialButton adActionButton, Button shareButton,
            RecyclerView similarList, Button playButton, Button favoriteButton, MaterialToolbar toolbar,
            AppCompatTextView imageLabel, FrameLayout fullscreenContainer, YouTubePlayerView youtubePlayer) {
        this.root = root;
        this.animalImage = animalImage;
        this.headerBar = headerBar;
        this.nativeAdView = nativeAdView;
        this.nativeAdHeadline = title;
        this.nativeAdBody = body;
        this.nativeAdAdvertiser = advertiser;
        this.nativeAdIcon = icon;
        this.nativeAdMedia = media;
        this.smallNativeAdView = adContainer;
        this.smallAdCallToAction = adActionButton;
        this.recommendationsList = similarList;
        this.favoriteButton = favoriteButton;
        this.toolbar = toolbar;
        this.fullscreenContainer = fullscreenContainer;
        this.youtubePlayer = youtubePlayer;
        // The views that y() does not look up.
        this.smallAdHeadline = find(R.id.small_ad_headline);
        this.smallAdBody = find(R.id.small_ad_body);
        this.smallAdIcon = find(R.id.small_ad_icon);
        this.adPlaceholder = find(R.id.ad_placeholder);
        this.buyCustomSoundButton = find(R.id.buy_custom_sound_button);
        this.playSoundButton = find(R.id.play_sound_button);
        this.ringtoneButton = find(R.id.ringtone_button);
        this.learnMoreButton = find(R.id.learn_more_button);
        this.readMoreButton = find(R.id.read_more_button);
        this.summaryText = find(R.id.summary_text);
        this.detailsText = find(R.id.details_text);
        this.subtitleText = find(R.id.subtitle_text);
        this.factsText = find(R.id.facts_text);
        this.triviaText = find(R.id.trivia_text);
    }

    private <T extends View> T find(int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
