/*
 * Holds fragment_ringtone_category's root and three looked-up views untyped, and users cast each
 * field, such as recyclerView, to its view class.
 */
package layouts;

/**
 * View binding of fragment_ringtone_category.
 */
public final class CategoryBinding {
    public final Object root;
    public final Object categoryText;
    public final Object constraintLayout;
    public final Object recyclerView;

    public CategoryBinding(Object root, Object categoryText, Object constraintLayout, Object recyclerView) {
        this.root = root;
        this.categoryText = categoryText;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }
}
