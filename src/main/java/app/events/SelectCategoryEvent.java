/*
 * Analytics event "select_category" keyed by a category name rather than an animal name. That name
 * is both key and value, and equality, hashing and toString use it alone.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class SelectCategoryEvent extends AnalyticsEvent {
    public final String categoryName;

    public SelectCategoryEvent(String categoryName) {
        // Super runs first, so the null check on the next line throws only after a null name has
        // been passed up.
        super("select_category", categoryName, categoryName);
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.categoryName = categoryName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectCategoryEvent)) {
            return false;
        }
        SelectCategoryEvent selectCategoryEvent = (SelectCategoryEvent) obj;
        if (!Intrinsics.areEqual(this.categoryName, selectCategoryEvent.categoryName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.categoryName.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectCategory(categoryName=" + this.categoryName + ")";
    }
}
