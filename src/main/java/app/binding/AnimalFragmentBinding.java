/*
 * Holds the views of the animal list screen so the fragment reaches them through fields instead of
 * lookups; all references are fixed at construction, and root is the layout's top-level
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

/**
 * View binding of fragment_animal2: the list, the category chips and their scroller, the loading
 * bar, the feedback button, the separator, the search field and the rewarded-offer button.
 */
public final class AnimalFragmentBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ChipGroup chipGroup;
    /**
     * Horizontal scroller that holds the chip group, so the chips can run wider than the screen.
     */
    public final HorizontalScrollView chipScroll;
    public final ProgressBar progressBar;
    public final Button feedbackButton;
    public final View separator;
    public final AppCompatEditText searchEditText;
    public final Button rewardedOfferButton;

    /**
     * Arguments follow the field order; the two Button parameters share a type, so swapping them
     * would not be caught at compile time.
     */
    public AnimalFragmentBinding(ConstraintLayout root, RecyclerView recyclerView, ChipGroup chipGroup, HorizontalScrollView chipScroll, ProgressBar progressBar, Button feedbackButton, View separator, AppCompatEditText searchEditText, Button rewardedOfferButton) {
        // No argument is checked for null, so a missing view shows up only when its field is used.
        this.root = root;
        this.recyclerView = recyclerView;
        this.chipGroup = chipGroup;
        this.chipScroll = chipScroll;
        this.progressBar = progressBar;
        this.feedbackButton = feedbackButton;
        this.separator = separator;
        this.searchEditText = searchEditText;
        this.rewardedOfferButton = rewardedOfferButton;
    }
}
