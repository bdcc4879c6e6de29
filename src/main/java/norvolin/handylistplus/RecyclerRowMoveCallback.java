/*
 * Drag-to-reorder for the reorder screen's rows, driven by an ItemTouchHelper. A long press starts
 * a drag that can go only up or down. Each time the dragged row passes another row, the step goes
 * to the adapter's onRowMoved. The adapter is also told when a drag starts and when the row is let
 * go, so it can colour the row and then restore it. Swiping is turned off, which is why onSwiped
 * is empty.
 */
package norvolin.handylistplus;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a long-pressed row of the reorder screen be dragged up or down; rows cannot be swiped away.
 */
public class RecyclerRowMoveCallback extends ItemTouchHelper.Callback {

    private final RecyclerViewAdapter adapter;

    public RecyclerRowMoveCallback (RecyclerViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled () {

        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled () {

        return false;
    }

    @Override
    public int getMovementFlags (RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        return makeMovementFlags (ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove (RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

        // Returning true tells ItemTouchHelper the move was taken, so it keeps reporting later
        // steps from the row's new position.
        adapter.onRowMoved (viewHolder.getAdapterPosition (), target.getAdapterPosition ());
        return true;
    }

    @Override
    public void onSwiped (RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged (RecyclerView.ViewHolder viewHolder, int actionState) {

        // The view holder is null when the state goes back to idle, so only the start of a drag
        // reaches the adapter.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null)
            adapter.onRowSelected (viewHolder);
        super.onSelectedChanged (viewHolder, actionState);
    }

    @Override
    public void clearView (RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        super.clearView (recyclerView, viewHolder);
        // Called after the drop, once the drag has settled, and undoes the colour set in
        // onRowSelected.
        adapter.onRowClear (viewHolder);
    }
}
