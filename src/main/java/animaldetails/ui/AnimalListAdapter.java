/*
 * Binds a list of Animal values to one of two card layouts, picked once by the adapter's type. For
 * type 0, onCreateViewHolder inflates a card with an image and a label and wraps it in an
 * AnimalViewHolder. For any other type, it inflates a card with an animation, an image, a label
 * and a second image, and wraps it in a MaskedCarouselHolder. onBindViewHolder then switches on
 * the same type, so each holder it casts is the kind created for that type. It sets the animal's
 * first image and its name, and attaches a click listener to the card root.
 */
package animaldetails.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import app.layout.CardBinding;
import android.view.LayoutInflater;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.animals.Animal;
import app.shared.SharedHolder;
import app.recommend.ui.MaskedCarouselHolder;
import app.recommend.ui.RecommendClickListener;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class AnimalListAdapter extends RecyclerView.Adapter {

  public Object callback;
  /**
   * Final, so onCreateViewHolder and onBindViewHolder always take the same branch for a given
   * adapter; only 0 is told apart from all other values.
   */
  public final int type;
  /**
   * A raw list whose elements are cast to Animal on bind; a non-Animal element throws
   * ClassCastException there.
   */
  public final List items;

  public AnimalListAdapter(int type, List items) {
    super();
    this.type = type;
    this.items = items;
  }

  @Override
  public final int getItemCount() {
    // Both branches return the same size, so the item count does not depend on type.
    switch (this.type) {
      case 0:
        return this.items.size();
      default:
        return this.items.size();
    }
  }

  @Override
  public final void onBindViewHolder(ViewHolder viewHolder, int position) {
    // The casts below hold because onCreateViewHolder switches on the same final type and builds
    // the matching holder class.
    switch (this.type) {
      case 0:
        AnimalViewHolder holder = (AnimalViewHolder) viewHolder;
        // items must hold Animal values. The first of imageResIds is used as a drawable resource id.
        Animal animal = (Animal) this.items.get(position);
        // A null element at this position fails here instead of deeper in the view calls.
        Intrinsics.checkNotNullParameter(animal, "animal");
        CardBinding animalBinding = holder.binding;
        ((ShapeableImageView) animalBinding.firstView).setImageResource(CollectionsKt.first(animal.imageResIds).intValue());
        ((AppCompatTextView) animalBinding.secondView).setText(animal.nameResId);
        MaskableFrameLayout maskableFrameLayout = (MaskableFrameLayout) animalBinding.root;
        // The listener sits on the card root, so a tap anywhere on the card reaches it with this
        // row's animal.
        maskableFrameLayout.setOnClickListener(new ActionClickListener(this, 1, animal));
        return;
      default:
        // Same binding steps as case 0, but through the SharedHolder views; the listener also
        // receives the holder.
        MaskedCarouselHolder recommendHolder = (MaskedCarouselHolder) viewHolder;
        Animal recommendAnimal = (Animal) this.items.get(position);
        Intrinsics.checkNotNullParameter(recommendAnimal, "animal");
        SharedHolder recommendBinding = recommendHolder.binding;
        ((ShapeableImageView) recommendBinding.image).setImageResource(CollectionsKt.first(recommendAnimal.imageResIds).intValue());
        ((AppCompatTextView) recommendBinding.label).setText(recommendAnimal.nameResId);
        ((MaskableFrameLayout) recommendBinding.root).setOnClickListener(new RecommendClickListener(this, recommendAnimal, recommendHolder));
        return;
    }
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View cardView;
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent with false gives the view the parent's layout params without attaching
        // it; RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131493014, parent, false);
        // The id is set before each lookup, so when one returns null the exception names the first
        // missing view. For example, if the image is found but the label is not, checkedId already
        // holds the label's id.
        int checkedId = 2131296963;
        ShapeableImageView similarImage = (ShapeableImageView) ViewBindings.findChildViewById(itemView, 2131296963);
        if (similarImage != null) {
          checkedId = 2131296964;
          AppCompatTextView similarLabel = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131296964);
          if (similarLabel != null) {
            return new AnimalViewHolder(new CardBinding((MaskableFrameLayout) itemView, similarImage, similarLabel, 10));
          }
        }
        // Reached only when a required child lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(checkedId)));
      default:
        Intrinsics.checkNotNullParameter(parent, "parent");
        cardView = LayoutInflater.from(parent.getContext()).inflate(2131493009, parent, false);
        // Updated before each of the four lookups, so the exception below names the first view
        // that was not found.
        int checkedViewId = 2131296953;
        LottieAnimationView playingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(cardView, 2131296953);
        if (playingAnimation != null) {
          checkedViewId = 2131296954;
          ShapeableImageView recommendImage = (ShapeableImageView) ViewBindings.findChildViewById(cardView, 2131296954);
          if (recommendImage != null) {
            checkedViewId = 2131296955;
            AppCompatTextView recommendLabel = (AppCompatTextView) ViewBindings.findChildViewById(cardView, 2131296955);
            if (recommendLabel != null) {
              checkedViewId = 2131296962;
              AppCompatImageView recommendBox = (AppCompatImageView) ViewBindings.findChildViewById(cardView, 2131296962);
              if (recommendBox != null) {
                return new MaskedCarouselHolder(new SharedHolder((MaskableFrameLayout) cardView, playingAnimation, recommendImage, recommendLabel, recommendBox, 4));
              }
            }
          }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(checkedViewId)));
    }
  }
}
