/*
 * Receives from ItemTouchCallback the from and to positions of a dragged item's move, and the
 * position of a swiped item.
 */
package unnamed;

public interface ItemDragListener {
    void onItemMove(int fromPosition, int toPosition);

    void onItemSwipe(int position);
}
