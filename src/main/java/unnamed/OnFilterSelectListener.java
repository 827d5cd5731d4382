package unnamed;

/**
 * Single-choice callback of the filter/tab popups: the chosen position.
 */
public interface OnFilterSelectListener {
    void onFilterSelected(int position);
}
