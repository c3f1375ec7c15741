/*
 * Forwards each text change in a search box into view-model state. Kind 0 clears the animal
 * fragment's playing mark and then sets its view model's search query. Any other kind sets the
 * state of the category view model on the category-specific animals activity. Only onTextChanged
 * acts, since afterTextChanged and beforeTextChanged return without doing anything for every kind.
 */
package app.animal.state;

import android.text.Editable;
import android.text.TextWatcher;

import solsario.animalsounds.animal.AnimalFragment2;
import solsario.animalsounds.recommends.CategorySpecificAnimalsActivity;

import app.ui.StateViewModel;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * Held as Object and cast on each change: AnimalFragment2 for kind 0 and
     * CategorySpecificAnimalsActivity otherwise. A mismatch throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public SearchTextWatcher(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Both branches return at once, so edits finishing has no effect.
        switch (this.kind)
        {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind)
        {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind)
        {
            case 0:
            {
                AnimalFragment2 fragment;
                // A null sequence is ignored and the current query stays as it was.
                if (s != null)
                {
                    String query = s.toString();
                    if (query != null)
                    {
                        fragment = (AnimalFragment2) this.target;
                        // Runs on every keystroke: the playing mark is cleared before the new
                        // query is published.
                        fragment.clearPlayingMark();
                        fragment.getAnimalViewModel().searchQuery.setValue(query);
                    }
                }
            } return;
            default:
            {
                CategorySpecificAnimalsActivity activity;
                if (s != null)
                {
                    String query = s.toString();
                    if (query != null)
                    {
                        // Every keystroke stores the full current text with no delay, so the view
                        // model receives each intermediate string.
                        activity = (CategorySpecificAnimalsActivity) this.target;
                        ((StateViewModel) activity.categoryViewModel.getValue()).mutableState.setValue(query);
                    }
                }
            } return;
        }
    }

    private void handleEditable(Editable editable) {
    }

    private void handleEditableChange(Editable editable) {
    }

    private void handleTextChange(int start, int before, int count, CharSequence charSequence) {
    }

    private void handleTextChangeBefore(int start, int before, int count, CharSequence charSequence) {
    }
}
