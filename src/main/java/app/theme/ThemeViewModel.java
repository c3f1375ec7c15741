/*
 * Seeds its LiveData once, at construction, from the stored preference through UiHelpers.loadTheme
 * with the storage's context; later changes to the stored value show only if themeState is set.
 */
package app.theme;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.ThemeStorage;
import app.ui.UiHelpers;

/** Holds the current theme for the settings screen, starting from the stored one. */
public final class ThemeViewModel extends ViewModel {
    public final ThemeStorage storage;
    public final MutableLiveData<AppTheme> themeState;

    public ThemeViewModel(ThemeStorage storage) {
        this.storage = storage;
        this.themeState = new MutableLiveData<>(UiHelpers.loadTheme(storage.context));
    }
}
