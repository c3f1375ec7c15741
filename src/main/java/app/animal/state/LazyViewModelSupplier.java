package app.animal.state;

import androidx.lifecycle.a0;

// Even kinds supply the owner's store, odd kinds its creation extras.
public final class LazyViewModelSupplier extends D4.j_2 implements C4.a_2 {
  public final int kind;
  public final Object owner;

  /**
   * The owner arrives typed as r4.c_2 but is stored as Object, so every branch casts it back
   * before calling getValue().
   */
  public LazyViewModelSupplier(r4.c_2 owner, int kind) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object b() {
    // Only parity matters here. Every even case from 0 to 22 reads e() from the owner's value, and
    // every odd case takes the fallback path. The default branch covers 23 and every unlisted
    // value, including negatives and larger even numbers such as 24, so those always behave like
    // odd kinds.
    switch (kind) {
      case 0:
        // getValue() runs again on every b() call because this class keeps no result. The cast to
        // a0 throws ClassCastException if the value is of another type.
        return ((a0) ((r4.c_2) owner).getValue()).e();
      case 1:
        {
          // The odd-kind path also casts to a0 first, so a value that is not an a0 fails here
          // before the instanceof check below is reached.
          a0 value = (a0) ((r4.c_2) owner).getValue();
          androidx.lifecycle.j_2 casted;
          // A value that is an a0 but not an androidx.lifecycle.j_2 does not fail. It yields the
          // shared constant j0.a_2.b in place of d().
          if (value instanceof androidx.lifecycle.j_2) {
            casted = (androidx.lifecycle.j_2) value;
          } else {
            casted = null;
          }
          return casted != null ? casted.d() : j0.a_2.b;
        }
      case 2:
        return ((a0) ((r4.c_2) owner).getValue()).e();
      case 3:
        {
          a0 value = (a0) ((r4.c_2) owner).getValue();
          androidx.lifecycle.j_2 casted;
          if (value instanceof androidx.lifecycle.j_2) {
            casted = (androidx.lifecycle.j_2) value;
          } else {
            casted = null;
          }
          return casted != null ? casted.d() : j0.a_2.b;
        }
      case 4:
        return ((a0) ((r4.c_2) owner).getValue()).e();
      case 5:
        {
          a0 value = (a0) ((r4.c_2) owner).getValue();
          androidx.lifecycle.j_2 casted;
          if (value instanceof androidx.lifecycle.j_2) {
            casted = (androidx.lifecycle.j_2) value;
          } else {
            casted = null;
          }
          return casted != null ? casted.d() : j0.a_2.b;
        }
      case 6:
        return ((a0) ((r4.c_2) owner).getValue()).e();
      case 7:
        {
          a0 value = (a0) ((r4.c_2) owner).getValue();
          androidx.lifecycle.j_2 casted;
          if (value instanceof androidx.lifecycle.j_2) {
            casted = (androidx.lifecycle.j_2) value;
          } else {
            casted = null;
          }
          return casted != null ? casted.d() : j0.a_2.b;
        }
      case 8:
        return ((a0) ((r4.c_2) owner).getValue()).e();
      case 9:
        {
          a0 value = (a0) ((r4.c_2) owner).getValue();
          androidx.lifecycle.j_2 casted;
          if (value instanceof androidx.lifecycle.j_2) {
            casted = (androidx.lifecycle.j_2) value;
          } else {
            casted = null;
          }
          return casted != null ? casted.d() : j0.a_2.b;
        }
      case 10:
        return ((a0) ((r4.c_2) owner).getValue()).e();
      case 11:
        {
          a0 value = (a0) ((r4.c_2) owner).getValue();
          androidx.lifecycle.j_2 casted;
          if (value instanceof androidx.lifecycle.j_2) {
            casted = (androidx.lifecycle.j_2) value;
          } else {
            casted = null;
          }
          return casted != null ? casted.d() : j0.a_2.b;
        }
      case 12:
        return ((a0) ((r4.c_2) owner).getValue()).e();
      case 13:
        {
          a0 value = (a0) ((r4.c_2) owner).getValue();
          androidx.lifecycle.j_2 casted;
          if (value instanceof androidx.lifecycle.j_2) {
            casted = (androidx.lifecycle.j_2) value;
          } else {
            casted = null;
          }
          return casted != null ? casted.d() : j0.a_2.b;
        }
      case 14:
        return ((a0) ((r4.c_2) owner).getValue()).e();
      case 15:
        {
          a0 value = (a0) ((r4.c_2) owner).getValue();
          androidx.lifecycle.j_2 casted;
          if (value instanceof androidx.lifecycle.j_2) {
            casted = (androidx.lifecycle.j_2) value;
          } else {
            casted = null;
          }
          return casted != null ? casted.d() : j0.a_2.b;
        }
      case 16:
        return ((a0) ((r4.c_2) owner).getValue()).e();
      case 17:
        {
          a0 value = (a0) ((r4.c_2) owner).getValue();
          androidx.lifecycle.j_2 casted;
          if (value instanceof androidx.lifecycle.j_2) {
            casted = (androidx.lifecycle.j_2) value;
          } else {
            casted = null;
          }
          return casted != null ? casted.d() : j0.a_2.b;
        }
      case 18:
        return ((a0) ((r4.c_2) owner).getValue()).e();
      case 19:
        {
          a0 value = (a0) ((r4.c_2) owner).getValue();
          androidx.lifecycle.j_2 casted;
          if (value instanceof androidx.lifecycle.j_2) {
            casted = (androidx.lifecycle.j_2) value;
          } else {
            casted = null;
          }
          return casted != null ? casted.d() : j0.a_2.b;
        }
      case 20:
        return ((a0) ((r4.c_2) owner).getValue()).e();
      case 21:
        {
          a0 value = (a0) ((r4.c_2) owner).getValue();
          androidx.lifecycle.j_2 casted;
          if (value instanceof androidx.lifecycle.j_2) {
            casted = (androidx.lifecycle.j_2) value;
          } else {
            casted = null;
          }
          return casted != null ? casted.d() : j0.a_2.b;
        }
      case 22:
        return ((a0) ((r4.c_2) owner).getValue()).e();
      default:
        {
          a0 value = (a0) ((r4.c_2) owner).getValue();
          androidx.lifecycle.j_2 casted;
          if (value instanceof androidx.lifecycle.j_2) {
            casted = (androidx.lifecycle.j_2) value;
          } else {
            casted = null;
          }
          return casted != null ? casted.d() : j0.a_2.b;
        }
    }
  }
}
