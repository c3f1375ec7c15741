/*
 * Passes the binding's root MaskableFrameLayout to ViewHolder as the item view, and keeps the
 * binding so the adapter can fill its child views.
 */
package animaldetails.ui;

import app.layout.CardBinding;
import com.google.android.material.carousel.MaskableFrameLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class AnimalViewHolder extends ViewHolder {

  public final CardBinding binding;

  public AnimalViewHolder(CardBinding binding) {
        super((MaskableFrameLayout) binding.root);
    this.binding = binding;
  }
}
