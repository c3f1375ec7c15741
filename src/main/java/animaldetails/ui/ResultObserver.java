package animaldetails.ui;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for one source of combinedResult, with the rule chosen by kind. value must be non-null,
 * since it is unboxed.
 */
public final class ResultObserver implements Function1 {

  public final int kind;
  public final AnimalViewModel viewModel;
  public final MediatorLiveData result;

  public ResultObserver(AnimalViewModel animalViewModel, MediatorLiveData mediatorLiveData, int kind) {
    this.kind = kind;
    this.viewModel = animalViewModel;
    this.result = mediatorLiveData;
  }

  @Override
  public final Object invoke(Object obj) {
    int kind = this.kind;
    Boolean value = (Boolean) obj;
    switch (kind) {
      // Kind 0 (shuffled changed) sets true only when category is true and shuffled became false.
      // Otherwise it leaves result untouched.
      case 0:
        Object category = this.viewModel.mutableCategory.getValue();
        Boolean bool = Boolean.TRUE;
        if (Intrinsics.areEqual(category, bool) && !value.booleanValue()) {
          this.result.setValue(bool);
        }
        return Unit.INSTANCE;
      // Other kinds (category changed) always emit. The result is true only when category is true
      // and shuffled is exactly false, so an unset shuffled gives false.
      default:
        boolean isSet = value.booleanValue();
        MediatorLiveData mediatorLiveData = this.result;
        if (isSet && Intrinsics.areEqual(this.viewModel.mutableShuffled.getValue(), Boolean.FALSE)) {
          mediatorLiveData.setValue(Boolean.TRUE);
        } else {
          mediatorLiveData.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
  }
}
