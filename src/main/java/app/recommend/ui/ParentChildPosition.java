/*
 * An immutable pair of ints named parent and child position, stored in
 * PositionViewModel.playingPosition. Two pairs are equal only when both parts match. The hash is
 * parent * 31 + child: for example, (2, 5) gives 2 * 31 + 5 = 67. Large values wrap around on int
 * overflow.
 */
package app.recommend.ui;

public final class ParentChildPosition {

    public final int childPosition;

    public final int parentPosition;

    public ParentChildPosition(int parentPosition, int childPosition) {
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParentChildPosition)) return false;
        final ParentChildPosition other = (ParentChildPosition) obj;
        if (this.parentPosition != other.parentPosition) return false;
        return this.childPosition == other.childPosition;
    }

    @Override
    public final int hashCode() {
        final int result = Integer.hashCode(this.parentPosition);
        return result * 31 + Integer.hashCode(this.childPosition);
    }

    @Override
    public final String toString() {
        return "AnimatedViewHolderPosition(parentPosition="
                + this.parentPosition
                + ", childPosition="
                + this.childPosition
                + ")";
    }

}
