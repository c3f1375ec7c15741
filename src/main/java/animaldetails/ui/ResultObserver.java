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
      // Kind 0 (adFree changed) sets true only when nativeAdLoaded is true and adFree
      // became false. Otherwise it leaves result untouched.
      case 0:
        Object nativeAdLoaded = this.viewModel.nativeAdLoaded.getValue();
        Boolean bool = Boolean.TRUE;
        if (Intrinsics.areEqual(nativeAdLoaded, bool) && !value.booleanValue()) {
          this.result.setValue(bool);
        }
        return Unit.INSTANCE;
      // Other kinds (nativeAdLoaded changed) always emit. The result is true only when
      // nativeAdLoaded is true and adFree is exactly false, so an unset adFree gives false.
      default:
        boolean loaded = value.booleanValue();
        MediatorLiveData mediatorLiveData = this.result;
        if (loaded && Intrinsics.areEqual(this.viewModel.adFree.getValue(), Boolean.FALSE)) {
          mediatorLiveData.setValue(Boolean.TRUE);
        } else {
          mediatorLiveData.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
  }
}
