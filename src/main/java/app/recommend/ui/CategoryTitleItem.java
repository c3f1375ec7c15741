/*
 * A section-title row for one animal category. The constructor rejects a null category with an
 * exception, so hashCode can rely on it. equals compares by identity, which for enum constants is
 * the same as value equality.
 */
package app.recommend.ui;

import app.animals.AnimalCategory;

public final class CategoryTitleItem extends RecommendsItem {

    public final AnimalCategory category;

    public CategoryTitleItem(AnimalCategory category) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CategoryTitleItem)) return false;
        final CategoryTitleItem categoryTitle = (CategoryTitleItem) obj;
        return this.category == categoryTitle.category;
    }

    @Override
    public final int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public final String toString() {
        return "CategoryTitle(category=" + this.category + ")";
    }

}
