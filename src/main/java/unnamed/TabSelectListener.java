package unnamed;

/**
 * Tab clicks of the sliding tab layout: a newly selected tab, or the selected one tapped again.
 */
public interface TabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
