/*
 * Supplies ViewModel plumbing from a lazily obtained owner. Each invoke() call resolves the Lazy
 * and, based on kind, returns either the owner's ViewModelStore or its default CreationExtras. The
 * switch repeats only these two behaviours across all of its branches, and the kind is fixed at
 * construction. The result comes back as Object, so the caller must know from the kind which of
 * the two types to expect.
 */
package app.animal.state;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Even kinds supply the owner's store, odd kinds its creation extras.
public final class LazyViewModelSupplier extends Lambda implements Function0 {
  /**
   * Any int is accepted here, and nothing checks it until invoke() picks a branch. An unexpected
   * kind therefore never fails and instead falls to the extras path.
   */
  public final int kind;
  /**
   * The field is final and set only by the constructor, so one supplier always resolves the same
   * Lazy.
   */
  public final Object owner;

  /**
   * The owner arrives typed as Lazy but is stored as Object, so every branch casts it back
   * before calling getValue().
   */
  public LazyViewModelSupplier(Lazy owner, int kind) {
    // Arity 0 matches Function0, whose invoke() takes no arguments.
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Callers cast the result: a ViewModelStore for even kinds 0 to 22, and a CreationExtras
   * otherwise. If a caller expects the other type for a kind, the ClassCastException surfaces at
   * the caller, not here.
   */
  @Override
  public final Object invoke() {
    // Only parity matters here. Every even case from 0 to 22 reads getViewModelStore() from the owner's value, and
    // every odd case takes the fallback path. The default branch covers 23 and every unlisted
    // value, including negatives and larger even numbers such as 24, so those always behave like
    // odd kinds.
    switch (kind) {
      case 0:
        // getValue() runs again on every invoke() call because this class keeps no result. The cast to
        // ViewModelStoreOwner throws ClassCastException if the value is of another type.
        return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
      case 1:
        {
          // The odd-kind path also casts to ViewModelStoreOwner first, so a value that is not one fails here
          // before the instanceof check below is reached.
          ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
          // This holds the owner narrowed to the provider-factory interface, or null when it is
          // not one. The null doubles as the signal for the fallback.
          HasDefaultViewModelProviderFactory factoryOwner;
          // A value that is a ViewModelStoreOwner but not a HasDefaultViewModelProviderFactory does not fail. It yields the
          // shared constant CreationExtras.Empty.INSTANCE in place of getDefaultViewModelCreationExtras().
          if (value instanceof HasDefaultViewModelProviderFactory) {
            // This cast cannot fail because the instanceof check has just passed.
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
          } else {
            // A null from getValue() also passes the ViewModelStoreOwner cast and lands here. Odd
            // kinds therefore return CreationExtras.Empty.INSTANCE for a null owner value, while
            // even kinds throw NullPointerException when calling getViewModelStore() on it.
            factoryOwner = null;
          }
          // Nothing here depends on the kind number, so kind 1 and kind 13, for example, give
          // identical results for the same owner.
          return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
      // This is the same as case 0, and every even branch below repeats this one line unchanged.
      case 2:
        return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
      // This is the same lookup as case 1. Each odd branch and the default repeat this block line
      // for line, so a change to the fallback has to be copied into all twelve of them.
      case 3:
        {
          ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
          HasDefaultViewModelProviderFactory factoryOwner;
          if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
          } else {
            factoryOwner = null;
          }
          return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
      case 4:
        return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
      case 5:
        {
          ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
          HasDefaultViewModelProviderFactory factoryOwner;
          if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
          } else {
            factoryOwner = null;
          }
          return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
      case 6:
        return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
      case 7:
        {
          ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
          HasDefaultViewModelProviderFactory factoryOwner;
          if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
          } else {
            factoryOwner = null;
          }
          return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
      // Kind 8, like every even case, never reaches the instanceof check. An owner without a
      // default factory therefore still works here, as long as it is a ViewModelStoreOwner.
      case 8:
        return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
      case 9:
        {
          ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
          HasDefaultViewModelProviderFactory factoryOwner;
          if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
          } else {
            factoryOwner = null;
          }
          return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
      case 10:
        return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
      case 11:
        {
          ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
          HasDefaultViewModelProviderFactory factoryOwner;
          if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
          } else {
            factoryOwner = null;
          }
          return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
      case 12:
        return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
      case 13:
        {
          ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
          HasDefaultViewModelProviderFactory factoryOwner;
          if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
          } else {
            factoryOwner = null;
          }
          return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
      case 14:
        return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
      case 15:
        {
          ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
          HasDefaultViewModelProviderFactory factoryOwner;
          if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
          } else {
            factoryOwner = null;
          }
          return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
      case 16:
        return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
      case 17:
        {
          ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
          HasDefaultViewModelProviderFactory factoryOwner;
          if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
          } else {
            factoryOwner = null;
          }
          return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
      case 18:
        return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
      case 19:
        {
          ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
          HasDefaultViewModelProviderFactory factoryOwner;
          if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
          } else {
            factoryOwner = null;
          }
          return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
      case 20:
        return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
      case 21:
        {
          ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
          HasDefaultViewModelProviderFactory factoryOwner;
          if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
          } else {
            factoryOwner = null;
          }
          return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
      case 22:
        return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
      default:
        {
          ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
          HasDefaultViewModelProviderFactory factoryOwner;
          if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
          } else {
            factoryOwner = null;
          }
          // Every branch, including this default, returns, so no path leaves the switch and
          // invoke() needs no trailing return.
          return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
  }
}
