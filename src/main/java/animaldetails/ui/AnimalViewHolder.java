package animaldetails.ui;

import com.google.android.gms.internal.ads.rr;
import com.google.android.material.carousel.MaskableFrameLayout;

import recycler.ViewHolder;

/**
 * Keeps the binding so binding a row needs no further view lookups.
 */
public final class AnimalViewHolder extends ViewHolder {

  public final rr binding;

  public AnimalViewHolder(rr binding) {
        super((MaskableFrameLayout) binding.v);
    this.binding = binding;
  }
}
