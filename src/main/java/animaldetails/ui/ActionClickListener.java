/*
 * Handles clicks for several lists and buttons with one listener class, and kind picks the action.
 * Kind 0 opens an app by package name or its store page, 1 swaps the current details fragment for
 * one showing the clicked animal, 2 opens a category screen, 3 opens details for a featured
 * animal, and any other value hands the animal id to an ad-list listener. Each branch casts holder
 * and data to the types it expects, so a kind paired with the wrong objects throws
 * ClassCastException on click.
 */
package animaldetails.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.list.AdListAdapter;
import analytics.EventLogger;
import clicks.SimilarAnimalCallback;
import app.events.GoAnimalOfThisWeekDetailsEvent;
import app.events.GoRelatedAnimalDetailsEvent;
import kotlin.jvm.internal.Intrinsics;
import app.animals.Animal;
import app.animals.AnimalCategory;
import navigation.AnimalDetailsIntents;
import app.lookup.AnimalLookup;
import app.recommend.ui.CategoryTitleItem;
import app.recommend.ui.FeaturedAnimalItem;
import app.recommend.ui.RecommendsAdapter;
import utils.AppUtils;

import solsario.animalsounds.R;
import solsario.animalsounds.recommends.CategorySpecificAnimalsActivity;
import solsario.animalsounds.recommends.RecommendsFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Read on every click: 0 to 3 have their own cases, and every other value, negatives included,
     * takes the default branch.
     */
    public final int kind;
    /**
     * The owner of the click: a Button for kind 0, an AnimalListAdapter for 1, a RecommendsAdapter
     * for 2 and 3, and an AdListAdapter otherwise.
     */
    public final Object holder;
    /**
     * The clicked item: an Animal for kinds 0, 1 and the default, a CategoryTitleItem for 2, and a
     * FeaturedAnimalItem for 3.
     */
    public final Object data;

    public ActionClickListener(Object holder, int kind, Object data) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object data = this.data;
        Object holder = this.holder;
        switch (this.kind) {
            case 0:
                Button button = (Button) holder;
                Context context = button.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String packageName = ((Animal) data).packageName;
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                try {
                    // The package manager returns null when the package has no launchable
                    // activity, and the else branch treats that as not installed.
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                    if (launchIntent != null) {
                        context.startActivity(launchIntent);
                        return;
                    } else {
                        AppUtils.openStoreListing(context, packageName);
                        return;
                    }
                } catch (ActivityNotFoundException exception) {
                    AppUtils.openStoreListing(context, packageName);
                    return;
                }
            case 1:
                // A null callback turns the click into a no-op.
                SimilarAnimalCallback callback = (SimilarAnimalCallback) ((AnimalListAdapter) holder).callback;
                if (callback != null) {
                    Animal clickedAnimal = (Animal) data;
                    int animalId = clickedAnimal.id;
                    // The lookup is used only to get a name for analytics; a null result skips the
                    // event, but the navigation below still happens.
                    Animal relatedAnimal = AnimalLookup.fromId(animalId);
                    AnimalDetailsFragment detailsFragment = callback.fragment;
                    if (relatedAnimal != null) {
                        detailsFragment.getAnalytics().log(new GoRelatedAnimalDetailsEvent(relatedAnimal.name()));
                    }
                    FragmentManager fragmentManager = detailsFragment.getParentFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The back-stack entry lets the back button return to the previous animal's
                    // details.
                    transaction.addToBackStack(null);
                    AnimalDetailsFragment newDetailsFragment = new AnimalDetailsFragment();
                    Bundle bundle = new Bundle();
                    // The id travels as a fragment argument, which the framework keeps when it
                    // recreates the fragment.
                    bundle.putInt("EXTRA_ANIMAL_ID", animalId);
                    newDetailsFragment.setArguments(bundle);
                    transaction.replace(R.id.animal_details_container, newDetailsFragment);
                    // commit() schedules the transaction to run later on the main thread, and it
                    // throws IllegalStateException if called after the host has saved its state.
                    transaction.commit();
                    return;
                }
                return;
            case 2:
                // A null resIds makes the click a no-op; otherwise its fragment field must be the
                // RecommendsFragment.
                AdContainerBinding recommendsController = (AdContainerBinding) ((RecommendsAdapter) holder).resIds;
                if (recommendsController != null) {
                    AnimalCategory animalCategory = ((CategoryTitleItem) data).category;
                    Intrinsics.checkNotNullParameter(animalCategory, "category");
                    RecommendsFragment recommendsFragment = (RecommendsFragment) recommendsController.fragment;
                    Intent intent = new Intent(recommendsFragment.getContext(), CategorySpecificAnimalsActivity.class);
                    intent.putExtra("EXTRA_CATEGORY_ID", animalCategory.id);
                    recommendsFragment.startActivity(intent);
                    return;
                }
                return;
            case 3:
                AdContainerBinding featuredController = (AdContainerBinding) ((RecommendsAdapter) holder).resIds;
                if (featuredController != null) {
                    Animal animal = ((FeaturedAnimalItem) data).animal;
                    Intrinsics.checkNotNullParameter(animal, "animal");
                    RecommendsFragment featuredHostFragment = (RecommendsFragment) featuredController.fragment;
                    ((EventLogger) featuredHostFragment.analyticsLogger.getValue()).log(new GoAnimalOfThisWeekDetailsEvent(animal.name()));
                    // requireContext() throws IllegalStateException if the fragment is no longer
                    // attached.
                    featuredHostFragment.startActivity(AnimalDetailsIntents.newIntent(featuredHostFragment.requireContext(), animal.id));
                    return;
                }
                return;
            default:
                ((AdListAdapter) holder).listener.onDetailsClicked(((Animal) data).id);
                return;
        }
    }
}
