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

/**
 * The type fixed at construction picks layout, holder and binding: 0 uses AnimalViewHolder, any
 * other value uses MaskedCarouselHolder. All three overrides must keep this same mapping, because
 * onBindViewHolder casts the holder that onCreateViewHolder built.
 */
public final class AnimalListAdapter extends RecyclerView.Adapter {

  public Object callback;
  public final int type;
  public final List items;

  public AnimalListAdapter(int type, List items) {
    super();
    this.type = type;
    this.items = items;
  }

  @Override
  public final int getItemCount() {
    // Both branches give one row per list entry.
    switch (this.type) {
      case 0:
        return this.items.size();
      default:
        return this.items.size();
    }
  }

  @Override
  public final void onBindViewHolder(ViewHolder viewHolder, int position) {
    switch (this.type) {
      case 0:
        AnimalViewHolder holder = (AnimalViewHolder) viewHolder;
        // items must hold Animal values. The value taken from images must be a Number, because it
        // is used as a drawable resource id.
        Animal animal = (Animal) this.items.get(position);
        Intrinsics.checkNotNullParameter(animal, "animal");
        CardBinding animalBinding = holder.binding;
        ((ShapeableImageView) animalBinding.firstView).setImageResource(((Number) CollectionsKt.first(animal.imageResIds)).intValue());
        ((AppCompatTextView) animalBinding.secondView).setText(animal.nameResId);
        MaskableFrameLayout maskableFrameLayout = (MaskableFrameLayout) animalBinding.root;
        // A new listener is set on every bind. This replaces the one left by the previous item of
        // a recycled view.
        maskableFrameLayout.setOnClickListener(new ActionClickListener(this, 1, animal));
        return;
      default:
        MaskedCarouselHolder holder2 = (MaskedCarouselHolder) viewHolder;
        Animal animal2 = (Animal) this.items.get(position);
        Intrinsics.checkNotNullParameter(animal2, "animal");
        SharedHolder categoryItemBinding = holder2.binding;
        ((ShapeableImageView) categoryItemBinding.image).setImageResource(((Number) CollectionsKt.first(animal2.imageResIds)).intValue());
        ((AppCompatTextView) categoryItemBinding.label).setText(animal2.nameResId);
        ((MaskableFrameLayout) categoryItemBinding.root).setOnClickListener(new RecommendClickListener(this, animal2, holder2));
        return;
    }
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View cardView;
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493014, viewGroup, false);
        // The id is updated before each lookup, so the exception names the first required child
        // that is missing.
        int checkedId = 2131296963;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(itemView, 2131296963);
        if (shapeableImageView != null) {
          checkedId = 2131296964;
          AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131296964);
          if (appCompatTextView != null) {
            return new AnimalViewHolder(new CardBinding((MaskableFrameLayout) itemView, shapeableImageView, appCompatTextView, 10));
          }
        }
        // Reached only when the inflated layout lacks a required child view.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(checkedId)));
      default:
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        cardView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493009, viewGroup, false);
        // Four children are checked in a fixed order. That order decides which id is reported when
        // more than one is missing.
        int checkedViewId = 2131296953;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(cardView, 2131296953);
        if (lottieAnimationView != null) {
          checkedViewId = 2131296954;
          ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(cardView, 2131296954);
          if (shapeableImageView2 != null) {
            checkedViewId = 2131296955;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(cardView, 2131296955);
            if (appCompatTextView2 != null) {
              checkedViewId = 2131296962;
              AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(cardView, 2131296962);
              if (appCompatImageView != null) {
                // The inflated root is cast to MaskableFrameLayout, so the layout root must be of
                // that type.
                return new MaskedCarouselHolder(new SharedHolder((MaskableFrameLayout) cardView, lottieAnimationView, shapeableImageView2, appCompatTextView2, appCompatImageView, 4));
              }
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(checkedViewId)));
    }
  }
}
