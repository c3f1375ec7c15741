/*
 * Reacts to a single LiveData value in one of four ways chosen by kind. It turns a stored version
 * code into a badge flag, shows or hides an activity's ad view, renders a collection element as
 * text, or sets a settings row subtitle from a theme. target holds whatever the branch needs and
 * is cast per branch, so kind and target type must match. Branches with side effects return
 * Unit.INSTANCE, and the text branch returns the string.
 */
package app.animal.state;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;

import app.settings.SettingsBinding;

import views.ContentLayoutHolder;
import app.theme.AppTheme;
import app.settings.SettingsFragment;
import solsario.animalsounds.animal_details.AnimalDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UiStateObserver
               implements Function1 {
  public final int kind;
  public final Object target;

  public UiStateObserver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object input) {
    boolean below;
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        Long versionCode = (Long) input;
        // A code of 50 yields true and 51 yields false. A null input throws NullPointerException
        // when it is unboxed.
        below = (versionCode.longValue() < 51) ? true : false;
        ((MediatorLiveData) target).setValue(Boolean.valueOf(below));
        return unit;
      case 1:
        Boolean hideAd = (Boolean) input;
        boolean hide = hideAd.booleanValue();
        AnimalDetailsActivity animalDetailsActivity = (AnimalDetailsActivity) target;
        if (hide) {
          ContentLayoutHolder layout = animalDetailsActivity.contentLayout;
          // GONE, unlike INVISIBLE, frees the ad's space in the layout.
          layout.layoutAdView.setVisibility(View.GONE);
        } else {
          ContentLayoutHolder layout = animalDetailsActivity.contentLayout;
          layout.layoutAdView.setVisibility(View.VISIBLE);
        }
        return unit;
      case 2:
        // A collection that contains itself is printed as a placeholder.
        return target == input ? "(this Collection)" : String.valueOf(input);
      // Every kind other than 0, 1 and 2, including negative ones, lands here. The input must be an
      // AppTheme.
      default:
        AppTheme option = (AppTheme) input;
        SettingsBinding binding = ((SettingsFragment) target).binding;
        int subTitle = option.labelRes;
        binding.settingsTheme.setSubTitle(subTitle);
        return unit;
    }
  }
}
