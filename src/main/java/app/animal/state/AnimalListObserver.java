/*
 * Derives the animal list screen's LiveData values. Depending on kind, an incoming value either
 * rebuilds the ordered category list or turns a newly chosen category or search query into a list
 * of animal ids. Each branch writes its result into the held MediatorLiveData with setValue and
 * returns Unit.INSTANCE. The category and query branches each read the other input's latest value
 * from the view model, so whichever one changes, the id list reflects both.
 */
package app.animal.state;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.animals.AnimalCategory;
import app.lookup.AnimalLookup;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class AnimalListObserver implements Function1 {
  public final int kind;
  public final AnimalListViewModel viewModel;
  public final MediatorLiveData liveData;

  /**
   * The two-argument form always uses kind 0. The three-argument form takes its parameters in the
   * opposite order and receives the kind explicitly.
   */
  public AnimalListObserver(AnimalListViewModel viewModel, MediatorLiveData liveData) {
    kind = 0;
    this.viewModel = viewModel;
    this.liveData = liveData;
  }

  public AnimalListObserver(MediatorLiveData liveData, AnimalListViewModel viewModel, int kind) {
    this.kind = kind;
    this.liveData = liveData;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object input) {
    switch (kind) {
      case 0:
        {
          // Builds the category list once, moving NEW to the second position when flagged.
          Boolean showNewBadge = (Boolean) input;
          // The flag lives on the view model, so once a list has been posted, later showNewBadge
          // values leave the category order unchanged.
          if (!viewModel.categoriesBuilt) {
            AnimalCategory[] elements = AnimalCategory.values();
            ArrayList result = new ArrayList(Arrays.asList(elements));
            if (showNewBadge.booleanValue()) {
              AnimalCategory category = AnimalCategory.NEW;
              result.remove(category);
              // Removing first keeps NEW from appearing twice. For example, [A, B, NEW, C] becomes
              // [A, NEW, B, C].
              result.add(1, category);
            }
            viewModel.categoriesBuilt = true;
            liveData.setValue(result);
          }
          input = Unit.INSTANCE;
          break;
        }
      case 1:
        {
          AnimalCategory category = (AnimalCategory) input;
          int categoryId = category.id;
          MutableLiveData queryData = viewModel.searchQuery;
          String value = (String) queryData.getValue();
          // A null or whitespace-only query means no filter, so the full list for the category id
          // is used.
          ArrayList list = (value == null || StringsKt.isBlank(value)) ?
              AnimalLookup.listForType(categoryId)
              : viewModel.source.filterAnimalIds(value, categoryId);
          liveData.setValue(list);
          input = Unit.INSTANCE;
          break;
        }
      default:
        {
          String query = (String) input;
          MutableLiveData categoryData = viewModel.selectedCategory;
          AnimalCategory animalCategory = (AnimalCategory) categoryData.getValue();
          // Before any category has been chosen, type id 0 is used.
          int typeId = (animalCategory != null) ? animalCategory.id : 0;
          ArrayList list = (query == null || StringsKt.isBlank(query)) ?
              AnimalLookup.listForType(typeId)
              : viewModel.source.filterAnimalIds(query, typeId);
          liveData.setValue(list);
          input = Unit.INSTANCE;
          break;
        }
    }
    return input;
  }
}
