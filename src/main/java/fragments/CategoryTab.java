/*
 * Holds one exam category name, fixed at construction.
 */
package fragments;

/** One course-category tab. */
public class CategoryTab {
    public final String examCategory;

    public CategoryTab(String examCategory) {
        this.examCategory = examCategory;
    }
}
