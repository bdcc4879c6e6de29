/*
 * Supplies one plain TextView row per DataModel title and keeps the backing list in step with
 * drags. onRowMoved removes the entry at the old position, reinserts it at the new one in the same
 * list object handed to setDataList, then tells RecyclerView about that single move. Colours and
 * the vibrator should be set before rows are bound or dragged. Until setColors is called, every
 * colour is 0.
 */
package norvolin.handylistplus;

import android.os.Vibrator;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows one row per DataModel on the reorder screen. A moved row moves its entry in the list it was
 * given, so the activity's own list holds the new order.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.RowViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before setDataList. setDataList replaces this reference
     * with the caller's list; it does not copy it.
     */
    private ArrayList<DataModel> dataList = new ArrayList<> ();
    private int textColor, backgroundColor, draggedColor;
    private Vibrator vibrator;

    static class RowViewHolder extends RecyclerView.ViewHolder {

        final TextView textView;

        RowViewHolder (TextView textView) {

            super (textView);
            this.textView = textView;
        }
    }

    public void setDataList (ArrayList<DataModel> list) {

        dataList = list;
        notifyDataSetChanged ();
    }

    public void setColors (int text, int background, int dragged) {

        textColor = text;
        backgroundColor = background;
        draggedColor = dragged;
    }

    public void setVibrator (Vibrator vibrator) {

        this.vibrator = vibrator;
    }

    @Override
    public RowViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {

        final TextView textView = new TextView (parent.getContext ());
        textView.setLayoutParams (new RecyclerView.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // setPadding takes pixels, while the text size below is in scaled pixels.
        textView.setPadding (20, 25, 20, 25);
        textView.setTextSize (TypedValue.COMPLEX_UNIT_SP, 17);
        return new RowViewHolder (textView);
    }

    @Override
    public void onBindViewHolder (RowViewHolder holder, int position) {

        holder.textView.setText (dataList.get (position).getTitle ());
        holder.textView.setTextColor (textColor);
        holder.textView.setBackgroundColor (backgroundColor);
    }

    @Override
    public int getItemCount () {

        return dataList.size ();
    }

    public void onRowMoved (int fromPosition, int toPosition) {

        // Removing first shifts the later entries down, and the reinsert puts the entry exactly at
        // toPosition. For [A, B, C], moving 0 to 2 gives [B, C] and then [B, C, A].
        dataList.add (toPosition, dataList.remove (fromPosition));
        notifyItemMoved (fromPosition, toPosition);
    }

    public void onRowSelected (RecyclerView.ViewHolder holder) {

        holder.itemView.setBackgroundColor (draggedColor);
        // The vibrator may be left null, and then a drag starts without a buzz.
        if (vibrator != null)
            vibrator.vibrate (50);
    }

    public void onRowClear (RecyclerView.ViewHolder holder) {

        // Restores the colour that onBindViewHolder gives every row.
        holder.itemView.setBackgroundColor (backgroundColor);
    }
}
