/*
 * Reacts to a category chip becoming checked by clearing the fragment's playing mark, publishing
 * the chip's category to the animal view model and logging a category-selection event. For the NEW
 * category it also saves the app's installed version code in shared preferences and pushes the
 * stored value into the view model. Each instance is bound to one fragment and one category, and
 * one is attached to each chip when the chips are built.
 */
package app.animal.state;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.CompoundButton;

import app.animals.PreferenceRepository;

import app.events.SelectCategoryEvent;
import app.animals.AnimalCategory;

import kotlin.jvm.internal.Intrinsics;

import solsario.animalsounds.animal.AnimalFragment2;

public final class AnimalSoundCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AnimalFragment2 fragment;
    public final AnimalCategory category;

    public AnimalSoundCheckListener(AnimalFragment2 fragment, AnimalCategory category)
    {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the checked transition acts, so the chip that becomes unchecked when another is
        // checked does nothing here.
        if (isChecked) {
            // The playing mark is cleared before the new category is published.
            fragment.clearPlayingMark();
            AnimalListViewModel viewModel = fragment.getAnimalViewModel();
            viewModel.selectedCategory.setValue(category);
            fragment.getAnalyticsHelper().log(new SelectCategoryEvent(category.name()));
            // Only the NEW category writes the installed version code under the last-opened key
            // and then refreshes lastNewOpenedVersionCode from the repository.
            if (category == AnimalCategory.NEW)
            {
                AnimalListViewModel viewModel2 = fragment.getAnimalViewModel();
                PreferenceRepository repository = viewModel2.repository;
                repository.getClass();
                Context context = repository.context;
                Intrinsics.checkNotNullParameter(context, "context");
                PackageManager packageManager = context.getPackageManager();
                // Stays 0 if the package lookup throws NameNotFoundException, so a failed lookup
                // stores 0 as the version code.
                long versionCode = 0;
                try {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // API 33 (TIRAMISU) and up need the PackageInfoFlags overload, and lower
                    // levels use the int-flags overload.
                    PackageInfo packageInfo = sdkInt >= Build.VERSION_CODES.TIRAMISU
                            ? packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0))
                            : packageManager.getPackageInfo(context.getPackageName(), 0);
                    // API 28 (P) and up read the long version code, and older levels fall back to
                    // the int versionCode field.
                    versionCode = sdkInt >= Build.VERSION_CODES.P
                            ? packageInfo.getLongVersionCode()
                            : packageInfo.versionCode;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so a read of the same preferences right after it sees the new
                // value.
                repository.preferences
                        .edit()
                        .putLong("preference_key_last_new_animal_sound_opened_version_code", versionCode)
                        .apply();
                // The stored version code is re-emitted after the write so observers see the new
                // state.
                viewModel2.lastNewOpenedVersionCode.setValue(repository.getLastNewAnimalSoundOpenedVersionCode());
            }
        }
    }
}
