package app.animal.state;

import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;

import java.util.ArrayList;

import app.animals.AnimalCategory;
import app.provider.AdProvider;
import K4.l_2;
import s4.d_2;

public final class AnimalListObserver implements C4.l_2 {
  public final int kind;
  public final AnimalListViewModel viewModel;
  public final C_2 liveData;

  public AnimalListObserver(AnimalListViewModel viewModel, C_2 c_2) {
    kind = 0;
    this.viewModel = viewModel;
    liveData = c_2;
  }

  public AnimalListObserver(C_2 liveData, AnimalListViewModel viewModel, int kind) {
    this.kind = kind;
    this.liveData = liveData;
    this.viewModel = viewModel;
  }

  @Override
  public final Object h(Object input) {
    switch (kind) {
      case 0:
        {
          // Builds the category list once, moving NEW to the second position when flagged.
          Boolean isNew = (Boolean) input;
          AnimalListViewModel viewModel = this.viewModel;
          // This builds at most once per view model. Later inputs still return the unit value but
          // post nothing, so a changed flag after the first build is ignored.
          if (!viewModel.loaded) {
            AnimalCategory[] elements = AnimalCategory.values();
            ArrayList result = new ArrayList(new d_2(elements, false));
            if (isNew.booleanValue()) {
              AnimalCategory category = AnimalCategory.NEW;
              result.remove(category);
              // The add at index 1 places NEW right behind whichever category comes first. For
              // example, [A, B, NEW] becomes [A, NEW, B].
              result.add(1, category);
            }
            viewModel.loaded = true;
            liveData.i(result);
          }
          input = r4.k_2.a;
          break;
        }
      case 1:
        {
          AnimalCategory it = (AnimalCategory) input;
          int kind = it.id;
          AnimalListViewModel viewModel = this.viewModel;
          D_2 queryData = viewModel.searchQuery;
          String value = (String) queryData.d();
          // Kinds 1 and 2 post to the same list. Each one reads the other source's current value,
          // so the posted list reflects both the category and the query, whichever of them
          // changed.
          ArrayList list = (value == null || l_2.Y(value)) ?
              AdProvider.listForType(kind)
              : viewModel.source.search(value, kind);
          liveData.i(list);
          input = r4.k_2.a;
          break;
        }
      default:
        {
          String query = (String) input;
          AnimalListViewModel viewModel = this.viewModel;
          D_2 categoryData = viewModel.selectedType;
          AnimalCategory animalCategory = (AnimalCategory) categoryData.d();
          // Until a category has been selected, type id 0 is used.
          int typeId = (animalCategory != null) ? animalCategory.id : 0;
          ArrayList list = (query == null || l_2.Y(query)) ?
              AdProvider.listForType(typeId)
              : viewModel.source.search(query, typeId);
          liveData.i(list);
          input = r4.k_2.a;
          break;
        }
    }
    return input;
  }
}
