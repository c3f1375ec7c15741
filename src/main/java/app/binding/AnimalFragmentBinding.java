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
    public final HorizontalScrollView chipScroll;
    public final ProgressBar progressBar;
    public final Button clearButton;
    public final View errorContainer;
    public final AppCompatEditText searchEditText;
    public final Button errorButton;

    public AnimalFragmentBinding(ConstraintLayout root, RecyclerView recyclerView, ChipGroup chipGroup, HorizontalScrollView chipScroll, ProgressBar progressBar, Button clearButton, View errorContainer, AppCompatEditText searchEditText, Button errorButton) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.chipGroup = chipGroup;
        this.chipScroll = chipScroll;
        this.progressBar = progressBar;
        this.clearButton = clearButton;
        this.errorContainer = errorContainer;
        this.searchEditText = searchEditText;
        this.errorButton = errorButton;
    }
}
