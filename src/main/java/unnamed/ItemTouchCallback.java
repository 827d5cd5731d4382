/*
 * Configures RecyclerView drag-and-drop for ItemTouchHelper and forwards moves to an
 * ItemDragListener. Drag works in four directions on grid layouts and only vertically otherwise.
 * Swiping and long-press start are both off, so a drag begins only when code calls startDrag.
 * While an item is held it gets a shadowed background, and clearView restores the plain one when
 * the gesture ends.
 */
package unnamed;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.melvotec.yiqishun.R;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    private ItemDragListener listener;

    public ItemTouchCallback(ItemDragListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager mgr = recyclerView.getLayoutManager();
        // Grid and staggered-grid managers place items side by side, so they also allow LEFT and
        // RIGHT; any other layout manager gets UP and DOWN only.
        boolean isSnapLayout =
                mgr instanceof GridLayoutManager || mgr instanceof StaggeredGridLayoutManager;
        final int drag = isSnapLayout ? ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT :
                ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipe = 0;
        return makeMovementFlags(drag, swipe);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        // Items of different view types never trade places.
        if (srcViewHolder.getItemViewType() != targetViewHolder.getItemViewType()) {
            return false;
        }
        listener.onItemMove(srcViewHolder.getLayoutPosition(), targetViewHolder.getLayoutPosition());
        // Returning false means ItemTouchHelper does not call onMoved, which leaves reordering the
        // data and notifying the adapter to the listener.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        listener.onItemSwipe(viewHolder.getLayoutPosition());

    }

    /**
     * 拖动item后，让背景显示阴影
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Every non-idle state, drag or swipe, gets the shadow background.
            viewHolder.itemView.setBackgroundResource(R.drawable.bg_white_radius_shadow_10);
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With automatic long-press drag off, a drag starts only when code calls
        // ItemTouchHelper.startDrag for a holder.
        return false;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setBackgroundResource(R.drawable.bg_white_radius_10);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
