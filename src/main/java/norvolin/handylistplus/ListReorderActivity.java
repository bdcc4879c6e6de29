/*
 * Lets the user reorder the items of one stored list by moving rows, then saves the new positions.
 * onCreate reads which list to edit from the default shared preferences. Each onResume opens the
 * database, rebuilds the in-memory rows from that list's items and sets up a RecyclerView whose
 * adapter and ItemTouchHelper share those rows. onDone writes each row's index back as its order
 * and closes; onCancel closes without writing.
 */
package norvolin.handylistplus;

import android.app.ActionBar;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class ListReorderActivity extends AppCompatActivity {

    /**
     * Stays at -1 when no "ReorderListID" preference exists; buildData then loads nothing and the
     * screen shows no rows.
     */
    private int m_nCurrentListID;  // The current list being reordered
    ListsDatabase m_ListsDB;

    /**
     * Handed to the adapter through setDataList; onDone saves the order this list is in when the
     * button is pressed.
     */
    private ArrayList<DataModel> list = new ArrayList<>();

    @Override
    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate (savedInstanceState);

        setContentView (R.layout.activity_list_reorder);

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        m_nCurrentListID = prefs.getInt ("ReorderListID", -1);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            getActionBar().setDisplayShowHomeEnabled(false);
            Drawable drawGradient = getResources().getDrawable(R.drawable.action_bar_gradient);
            actionBar.setBackgroundDrawable(drawGradient);
        }
    }

    @Override
    public void onResume () {

        super.onStart ();

        // A new database object is made on every resume; if it fails to initialise, only a toast
        // appears and the rows and recycler view are not rebuilt.
        m_ListsDB = new ListsDatabase (this);
        if (!m_ListsDB.Initialised())
            Toast.makeText (getApplicationContext(), "Could not initialise database!", Toast.LENGTH_LONG).show ();
        else {
            buildData ();
            initRecyclerView ();
        }
        super.onResume ();
    }

    private void initRecyclerView () {

        final RecyclerView recyclerView = findViewById (R.id.recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager (this);
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        final boolean bAlternateTheme = sharedPreferences.getBoolean("AlternateTheme", false);
        final boolean bStrikeThroughTicked = sharedPreferences.getBoolean ("StrikeThroughWhenTicked", false);
        final int nBackgroundColor = (bAlternateTheme) ? Color.BLACK : Color.WHITE;

        // Paint entire view background
        final ViewGroup viewGroup = findViewById (R.id.activityListItems);
        if (viewGroup != null)
            viewGroup.setBackgroundColor (nBackgroundColor);

        recyclerView.setLayoutManager (layoutManager);
        final RecyclerViewAdapter adapter = new RecyclerViewAdapter ();
        // With the alternate theme the first colour is white and the second black, the reverse
        // otherwise; the third is gray in both themes.
        adapter.setColors ((bAlternateTheme) ? Color.WHITE : Color.BLACK, (bAlternateTheme) ? Color.BLACK : Color.WHITE, Color.GRAY);
        adapter.setVibrator ((Vibrator) getSystemService (VIBRATOR_SERVICE));
        adapter.setDataList (list);

        // The callback is given the adapter so row moves made by touch reach it; attaching the
        // helper to the recycler view is what enables those moves.
        final ItemTouchHelper.Callback moveRowCallback = new RecyclerRowMoveCallback (adapter);
        final ItemTouchHelper touchHelper = new ItemTouchHelper (moveRowCallback);
        touchHelper.attachToRecyclerView (recyclerView);

        recyclerView.setAdapter (adapter);
    }

    private void buildData () {

        int nItemCount = 0;
        String[] itemsList;
        String sItem;

        if (m_nCurrentListID >= 0) {

            itemsList = m_ListsDB.GetListItems (m_nCurrentListID, false, true, -1, false);
            // A null result is treated as an empty list.
            if (itemsList != null)
                nItemCount = itemsList.length;

            // Clearing before refilling stops each resume from adding a second copy of rows
            // already loaded.
            list.clear ();  // If existing items

            if (nItemCount > 0) {
                for (int k = 0; k < nItemCount; k++) {
                    sItem = itemsList[k];
                    list.add (new DataModel (sItem));
                }
            }
        }
    }

    /**
     * Each item's order is its index in the list: rows A, B, C with C moved to the top are saved
     * as C 0, A 1, B 2.
     */
    public void onDone (View view) {

        final int nCount = list.size ();
        String sTitle;
        DataModel item;

        for (int k = 0; k < nCount; k++) {
            item = list.get (k);
            sTitle = item.getTitle ();
            m_ListsDB.SetItemOrder (m_nCurrentListID, sTitle, k);
        }
        Toast.makeText (this, "Items reordered", Toast.LENGTH_SHORT).show ();
        this.finish ();
    }

    public void onCancel (View view) {

        // Nothing is written, so the stored order is left as it was.
        this.finish ();
    }
}
