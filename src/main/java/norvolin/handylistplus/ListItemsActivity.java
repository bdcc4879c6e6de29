package norvolin.handylistplus;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.ArrayList;

/**
 * One instance shows one list, held in m_nCurrentListID; opening a linked list starts another
 * instance rather than reusing this one.
 */
public class ListItemsActivity extends Activity
{
	/**
	 * Created anew in each onResume, so it is still null during onCreate; callers before the first
	 * resume must test it.
	 */
	ListsDatabase m_ListsDB;
	/**
	 * Set by ShowChoiceDialog; every clickRename to clickDelete handler cancels it first, so those
	 * handlers need ShowChoiceDialog to have run.
	 */
	AlertDialog m_chooseActionDialog = null;
	private int m_nCurrentListID;
	/**
	 * Row index of the item whose action dialog is open, taken from the long-pressed view's ID
	 * minus one.
	 */
	private int m_nCurrentItem;
	/**
	 * The next three lists run in parallel, one entry per displayed row in display order;
	 * ShowListItems replaces them with new lists on each rebuild.
	 */
	private ArrayList<TextView> m_ListItemControls;
	private ArrayList<CheckBox> m_CheckBoxControls;
	private ArrayList<LinearLayout> m_ListRows;

	private void checkForShortcutIntent(Intent intent)
	{
		if ( intent != null )
		{
			String sURL = intent.getDataString();
			if ( sURL != null )
			{
				int nIndex = sURL.lastIndexOf("/");
				if ( nIndex >= 0 )
				{
					try
					{
						int nListID = Integer.parseInt(sURL.substring(nIndex+1));
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
						SharedPreferences.Editor editor = prefs.edit();
						editor.putInt("CurrentListID", nListID);
						// PreviousListID is cleared so that the restore step in onCreate does not
						// overwrite the list the shortcut asked for.
						editor.putInt("PreviousListID", -1);
						editor.commit();
						m_nCurrentListID = nListID;

						// From onCreate m_ListsDB is still null, because it is only created in
						// onResume, so this step then just records the list ID.
						if ( m_ListsDB != null && m_ListsDB.Initialised() )
						{
							SetPageTitle();
							ShowListItems();
						}
					}
					catch ( NumberFormatException e )
					{
						// Do nothing.
					}
				}
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		// Re-reads the list ID from the new intent; the redraw inside happens only once the
		// database has been opened.
		checkForShortcutIntent(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Rotation is locked to portrait unless the AllowRotation preference is set.
        boolean bAllowRotation = prefs.getBoolean("AllowRotation", false);
        if ( !bAllowRotation )
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		ActionBar actionBar = getActionBar();		
		if ( actionBar != null )
		{
			getActionBar().setDisplayShowHomeEnabled(false);		
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_gradient));
		}

		Intent intent = getIntent();
		// The shortcut check must run before CurrentListID is read below, because it may write a
		// new ID there.
		checkForShortcutIntent(intent);

		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The default of -1 means no list is stored.
		m_nCurrentListID = prefs.getInt("CurrentListID", -1);

		// A PreviousListID of 0 or more is set by clickItem when it opens a linked list. This
		// instance keeps the linked list in m_nCurrentListID, while the stored CurrentListID goes
		// back to the list that opened it and the marker is cleared.
		int nPreviousListID = prefs.getInt("PreviousListID", -1);
		if ( nPreviousListID >= 0 )
		{
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("CurrentListID", nPreviousListID);
			editor.putInt("PreviousListID", -1);
			editor.commit();
		}

		setContentView(R.layout.activity_list_items);
	}
	
	@Override
	protected void onDestroy()
	{
        super.onDestroy();
	}
	
	@Override
	protected void onPause()
	{
        super.onPause();
	}

	/**
	 * Sets the title to the list name followed by a ticked/total count, for example "Shopping
	 * [2/5]" when two of five items have a tick value above zero. Link items count toward the
	 * total but are never counted as ticked. When the list has no name nothing is changed, and
	 * when the item query returns null the count is left off.
	 */
	void SetPageTitle()
	{
		String[] listItems;		
		String sListName = m_ListsDB.GetListName(m_nCurrentListID);
		if ( sListName != null )
		{
			String sExtraInfo = "";
			listItems = m_ListsDB.GetListItems(m_nCurrentListID, true, true, -1, false);
			if (listItems != null )
			{
				int nTotal = listItems.length;
				int nTicked = 0;
				for ( String sItemName : listItems )
				{
					int nTicks = m_ListsDB.GetItemTicked(m_nCurrentListID, sItemName);
					if ( nTicks > 0 )
						nTicked++;
				}
				sExtraInfo = " [" + nTicked + "/" + nTotal +"]";
			}
			setTitle(sListName + sExtraInfo);
		}
	}

	@Override
	public void onResume()
	{
	    super.onStart();

	    // A new database object is opened on every resume, so data changed in other activities is
	    // shown again when the user returns.
	    m_ListsDB = new ListsDatabase(this);
		if ( !m_ListsDB.Initialised() )
		{
	        Toast.makeText(getApplicationContext(), "Could not initialise database!",Toast.LENGTH_LONG ).show();
		}
		else
		{	        
			SetPageTitle();
			ShowListItems();
		}
		
        super.onResume();
	}

	/**
	 * Clears the layout and rebuilds one row per item, reading the preferences for
	 * ticked-at-bottom order, the dark theme and strike-through on each call. For each item it
	 * also reads the tick state and priority from the database. Each row holds a marker, a
	 * checkbox and a text view, with a one-pixel separator placed after it. An empty or null item
	 * list leaves the layout empty.
	 */
	public void ShowListItems()
	{
		int nNumListItems;
		int nTicks;
		
		LinearLayout linearLayout = findViewById(R.id.VerticalLinearLayout);
		if ( linearLayout != null )
		{
			linearLayout.removeAllViews();
		}
		// The control lists are replaced even when the layout is missing, so stale rows from an
		// earlier build are never indexed.
		m_ListItemControls = new ArrayList<TextView>();
		m_ListRows = new ArrayList<LinearLayout>();
		m_CheckBoxControls = new ArrayList<CheckBox>();

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		boolean bReorderListItemsWhenTicked = prefs.getBoolean("TickedItemsAtBottom", false);
		boolean bAlternateTheme = prefs.getBoolean("AlternateTheme", false);
		boolean bStrikeThroughWhenTicked = prefs.getBoolean("StrikeThroughWhenTicked", false);

		int nBackgroundColour;
		if ( bAlternateTheme )
			nBackgroundColour = Color.BLACK;
		else
			nBackgroundColour = Color.WHITE;
		
		ViewGroup activityListItems = findViewById(R.id.activityListItems);
		if ( activityListItems != null )
		{
			activityListItems.setBackgroundColor(nBackgroundColour);
		}
		String sItemName;

		boolean bHasLinks = false;
		String[] listItems = m_ListsDB.GetListItems(m_nCurrentListID, bReorderListItemsWhenTicked, true, -1, false);
		if ( listItems != null )
			nNumListItems = listItems.length;
		else
			nNumListItems = 0;
		
		if ( nNumListItems > 0 )
		{
			// Tick values are fetched once per item and reused below for checkbox state,
			// visibility, colour and strike-through.
			int[] anTicks = new int[nNumListItems];
			for ( int nItem = 0; nItem < nNumListItems; nItem++ )
			{
				anTicks[nItem] = m_ListsDB.GetItemTicked(m_nCurrentListID, listItems[nItem]);

				if ( anTicks[nItem] < 0 )
					bHasLinks = true;
			}
			
			// When the list holds links and ticked-at-bottom is on, the items are fetched again
			// with the reorder flag off and their tick values read again, so lists that contain
			// links are never reordered by tick state.
			if ( bHasLinks && bReorderListItemsWhenTicked )
			{
				listItems = m_ListsDB.GetListItems(m_nCurrentListID, false, true, -1, false);
				if ( listItems != null )
					nNumListItems = listItems.length;
				else
					nNumListItems = 0;

				for ( int nItem = 0; nItem < nNumListItems; nItem++ )
				{
					anTicks[nItem] = m_ListsDB.GetItemTicked(m_nCurrentListID, listItems[nItem]);
				}					
			}

			if ( listItems != null )
			{
				nNumListItems = listItems.length;

				if ( linearLayout != null )
				{		
					linearLayout.setBackgroundColor(nBackgroundColour);
					Resources res = getResources();
		
					// Starts at zero and is incremented before use, so the IDs are 1-based: row 0
					// gets ID 1, and TickItem and ShowChoiceDialog subtract one to get back to the
					// row.
					int nID=0;
		
					for ( int nItem = 0; nItem < nNumListItems; nItem++ )
					{
						sItemName = listItems[nItem];
						nTicks = anTicks[nItem];
		
						// Get the item's priority from the database...
				        int nPriority = m_ListsDB.GetItemPriority(m_nCurrentListID, sItemName);
						// Priority 1 gets a yellow-orange marker and priority 2 a red one; any
						// other value uses the background colour, so the marker can't be seen.
						int nPriorityColour = nBackgroundColour;
						switch ( nPriority )
						{
							case 1:	nPriorityColour = Color.rgb(255, 201, 14);	break;
							case 2:	nPriorityColour = Color.RED;				break;
						}
						
						// Create the visual marker for the items priority...
						View priorityMarker = new View(getApplicationContext());
						priorityMarker.setBackgroundColor(nPriorityColour);
						// The marker is 9 pixels wide and as tall as its row.
						ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(9, ViewGroup.LayoutParams.MATCH_PARENT);
						priorityMarker.setLayoutParams(params);							
		
						LinearLayout itemAndCheckBox = new LinearLayout(getApplicationContext());
						itemAndCheckBox.setOrientation(LinearLayout.HORIZONTAL);
						itemAndCheckBox.setGravity(Gravity.CENTER_VERTICAL);
						itemAndCheckBox.setPadding(1, 0, 1, 0);
						
						// Create a checkbox...
						CheckBox checkBox = new CheckBox(getApplicationContext()); 
						// Link items (negative ticks) have their checkbox removed from the layout;
						// any positive value counts as checked.
						checkBox.setVisibility(nTicks >= 0 ? View.VISIBLE : View.GONE);
						checkBox.setChecked(nTicks > 0);
						nID++;
						checkBox.setId(nID);
						checkBox.setPadding(0, 5, 0, 5);
						checkBox.setGravity(Gravity.CENTER_VERTICAL);

						if ( bAlternateTheme )
						{
							// In the dark theme the checkbox is tinted from a colour state list so
							// it shows up on the black background.
							ColorStateList csl = getResources().getColorStateList(R.color.colorstatelist);
							checkBox.setButtonTintList(csl);
						}

						// Looks up the platform's holo light check drawable by name at runtime, so
						// every row uses the same checkbox style.
						int id = Resources.getSystem().getIdentifier("btn_check_holo_light", "drawable", "android");
						checkBox.setButtonDrawable(id);

						checkBox.setOnClickListener(new OnClickListener() 
						{
							public void onClick(View v) 
							{
								TickItem(v);
							}
						});

						// Create a text-view for the text...
						TextView tv = new TextView(getApplicationContext());
						tv.setText(sItemName);
						// The text view shares its checkbox's ID, so either view maps to the same
						// row index.
						tv.setId(nID);
						
						// Ordinary items use plain white or black text, while links get a separate
						// colour in each theme so they stand out.
						if ( nTicks >= 0 )
						{
							if ( bAlternateTheme )
								tv.setTextColor(Color.WHITE);
							else
								tv.setTextColor(Color.BLACK);
						}
						else
						{
							if ( bAlternateTheme )
								tv.setTextColor(0xff91caff);
							else
								tv.setTextColor(0xff1a88d6);
						}
						// Strike-through is added only to ticked items. Rows are rebuilt from new
						// views each time, so unticking never has to clear the flag.
						if ( bStrikeThroughWhenTicked && nTicks > 0 )
						{
							int nPaintFlags = tv.getPaintFlags();
							tv.setPaintFlags(nPaintFlags | Paint.STRIKE_THRU_TEXT_FLAG);
						}
						params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						tv.setLayoutParams(params);
						tv.setPadding(0, 5, 0, 5);
						tv.setTypeface(null, Typeface.BOLD);
						tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
						tv.setGravity(Gravity.CENTER_VERTICAL);
						tv.setBackgroundDrawable(res.getDrawable(R.drawable.select));
						tv.setOnClickListener(new OnClickListener() 
						{
							public void onClick(View v) 
							{
								clickItem(v);
							}
						});

						// Returning true consumes the long press so that it does not also fire the
						// click listener.
						tv.setOnLongClickListener(new OnLongClickListener()
						{
							@Override
							public boolean onLongClick(View v) 
							{
								ShowChoiceDialog(v);
								return true;
							}							
						});

						itemAndCheckBox.addView(priorityMarker);
						itemAndCheckBox.addView(checkBox);
						itemAndCheckBox.addView(tv);		
		
						linearLayout.addView(itemAndCheckBox);
		
						View hSep = new View(getApplicationContext());
						// The separator is mid grey, 96 on the dark theme and 208 on the light
						// one, so it contrasts with either background.
						int nCol = bAlternateTheme ? 96 : 208;
						hSep.setBackgroundColor(Color.rgb(nCol, nCol, nCol));
						params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
						hSep.setLayoutParams(params);
						linearLayout.addView(hSep);
						
						// Rows are added to the three lists at the same index as their place in
						// the layout.
						m_ListItemControls.add(tv);
						m_ListRows.add(itemAndCheckBox);
						m_CheckBoxControls.add(checkBox);
					}
				}
				else
				{
			        Toast.makeText(getApplicationContext(), "Could not get linear layout",Toast.LENGTH_LONG ).show();
				}			
			}
		}	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.list_items, menu);
		return true;
	}

	/**
	 * For an ordinary item it shows a High/Medium/Normal priority picker; for a link it opens the
	 * linked list. A link's tick value is decoded as -nTicked-1, the inverse of the -nID-1 written
	 * by AddListAsListItem, so a value of -4 opens list 3.
	 */
	public void clickItem(View v)
	{
		String sItemName;
		final TextView tv = (TextView)v;
		
		sItemName = tv.getText().toString();

	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setTitle("Priority");
        String[] priorityChoices= {"High", "Medium", "Normal"};

        final String sItemNameFinal = sItemName;
        int nTicked = m_ListsDB.GetItemTicked(m_nCurrentListID, sItemName);
        if ( nTicked >= 0 )
        {
	        builder.setItems(priorityChoices, new DialogInterface.OnClickListener()
	        {
	            public void onClick(DialogInterface dialog, int which)
	            {
	            	dialog.dismiss();

	            	// Maps the choice index to the stored priority: High (0) gives 2, Medium (1)
	            	// gives 1 and Normal (2) gives 0, which matches the colours in ShowListItems.
	            	int nPriority = 3 - which - 1;
	            	m_ListsDB.SetItemPriority(m_nCurrentListID, sItemNameFinal, nPriority);

	            	ShowListItems();
	            }
	        });

	        builder.show();
        }
        else
        {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor editor = prefs.edit();
			// The current list is saved here as the parent so that the new instance's onCreate can
			// restore it after reading the linked list's ID.
			editor.putInt("CurrentListID", -nTicked-1);
			editor.putInt("PreviousListID", m_nCurrentListID);
			editor.commit();
			
			Intent myIntent = new Intent(this, ListItemsActivity.class);
			this.startActivityForResult(myIntent, 0);
        }
	}

	/**
	 * Runs when a checkbox is clicked. It reads the checkbox's new state, stores 1 or 0 for the
	 * item named by the text view in the same row, and updates the title count.
	 */
	public void TickItem(View v)
	{
		String sItemName;
		int nTicked=0;

		CheckBox cb = (CheckBox)v;
		// Checkbox IDs are 1-based row numbers, so subtracting one gives the index into
		// m_ListItemControls.
		int nID = v.getId()-1;

		TextView newTV = m_ListItemControls.get(nID);
		if ( newTV != null )
		{
			sItemName = newTV.getText().toString();
			
			if ( cb.isChecked() )
				nTicked = 1;
	
			m_ListsDB.SetItemTicked(m_nCurrentListID, sItemName, nTicked);

			SetPageTitle();
			
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			boolean bReorderListItemsWhenTicked = prefs.getBoolean("TickedItemsAtBottom", false);
			boolean bStrikeThroughWhenTicked = prefs.getBoolean("StrikeThroughWhenTicked", false);

			// The rows are rebuilt only when tick state changes their order or their text style;
			// otherwise the clicked checkbox already shows the new state.
			if ( bReorderListItemsWhenTicked || bStrikeThroughWhenTicked )
				ShowListItems();			
		}
	}

	/**
	 * Renames the chosen item through a text dialog filled with its current name. Links are
	 * refused with a message instead.
	 */
	public void clickRename(View v)
	{
		m_chooseActionDialog.cancel();

		TextView tv = m_ListItemControls.get(m_nCurrentItem);
		if ( tv != null )
		{
			final String sOldItemName = tv.getText().toString();
			int nTicks = m_ListsDB.GetItemTicked(m_nCurrentListID, sOldItemName);
			if ( nTicks >= 0 )
			{
				LayoutInflater factory = LayoutInflater.from(this);
				final View textEntryView = factory.inflate(R.layout.enter_name_layout, null);

				EditText etNewName = textEntryView.findViewById(R.id.editTextName);
				etNewName.setText(sOldItemName);

				// Create a generic dialog to get the details from the user...
				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle("Enter new item name");
				dialogBuilder.setView(textEntryView);
				dialogBuilder.setCancelable(false);

				dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() 
				{			
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						EditText etNewName = textEntryView.findViewById(R.id.editTextName);
						String sNewItemName = etNewName.getText().toString();
						
						m_ListsDB.RenameListItem(m_nCurrentListID, sOldItemName, sNewItemName );
						// Uses the context of the view passed into clickRename, because this
						// listener has no view of its own.
						Toast.makeText(v.getContext(), "Item renamed", Toast.LENGTH_SHORT ).show();	
						ShowListItems();
					}
				});

				dialogBuilder.setNegativeButton("Cancel", null);

				// Create and show the "enter name" dialog...
				AlertDialog dialog = dialogBuilder .create();	
				dialog.show();
			}
			else
			{
				Toast.makeText(this, "You cannot rename a list here", Toast.LENGTH_LONG ).show();
			}
		}
	}

	/**
	 * Cancels the action dialog and reuses clickItem, so a link row opens its list instead of the
	 * priority picker.
	 */
	public void clickPriority(View v)
	{
		m_chooseActionDialog.cancel();

		TextView tv = m_ListItemControls.get(m_nCurrentItem);
		if ( tv != null )
		{
			clickItem(tv);
		}
	}

	public void clickMoveTop(View v)
	{
		m_chooseActionDialog.cancel();

		TextView tv = m_ListItemControls.get(m_nCurrentItem);
		if ( tv != null )
		{
			String sItemName = tv.getText().toString();

			// The rows are rebuilt only when the database reports that the item moved.
			if ( m_ListsDB.MoveItemToTop(m_nCurrentListID, sItemName) )
				ShowListItems();			
		}
	}

	public void clickMoveUp(View v)
	{
		m_chooseActionDialog.cancel();

		TextView tv = m_ListItemControls.get(m_nCurrentItem);
		if ( tv != null )
		{
			String sItemName = tv.getText().toString();

			if ( m_ListsDB.MoveItemUp(m_nCurrentListID, sItemName) )
				ShowListItems();			
		}
	}

	/**
	 * Repeats the single move five times and always rebuilds, even when the item is already near
	 * the top and some moves do nothing.
	 */
	public void clickMoveUp5(View v)
	{
		m_chooseActionDialog.cancel();

		TextView tv = m_ListItemControls.get(m_nCurrentItem);
		if ( tv != null )
		{
			String sItemName = tv.getText().toString();
			
			for ( int nItem = 0; nItem < 5; nItem++ )
				m_ListsDB.MoveItemUp(m_nCurrentListID, sItemName);

			ShowListItems();
		}
	}

	/**
	 * Works like clickMoveUp5, with ten single moves.
	 */
	public void clickMoveUp10(View v)
	{
		m_chooseActionDialog.cancel();

		TextView tv = m_ListItemControls.get(m_nCurrentItem);
		if ( tv != null )
		{
			String sItemName = tv.getText().toString();
			
			for ( int nItem = 0; nItem < 10; nItem++ )
				m_ListsDB.MoveItemUp(m_nCurrentListID, sItemName);

			ShowListItems();
		}
	}

	/**
	 * Mirror of clickMoveUp: rebuilds only when the move succeeded.
	 */
	public void clickMoveDown(View v)
	{
		m_chooseActionDialog.cancel();

		TextView tv = m_ListItemControls.get(m_nCurrentItem);
		if ( tv != null )
		{
			String sItemName = tv.getText().toString();

			if ( m_ListsDB.MoveItemDown(m_nCurrentListID, sItemName) )
				ShowListItems();
		}
	}

	/**
	 * Mirror of clickMoveUp5, with five downward moves and an unconditional rebuild.
	 */
	public void clickMoveDown5(View v)
	{
		m_chooseActionDialog.cancel();

		TextView tv = m_ListItemControls.get(m_nCurrentItem);
		if ( tv != null )
		{
			String sItemName = tv.getText().toString();
			
			for ( int nItem = 0; nItem < 5; nItem++ )
				m_ListsDB.MoveItemDown(m_nCurrentListID, sItemName);

			ShowListItems();
		}
	}

	/**
	 * Mirror of clickMoveUp10, with ten downward moves.
	 */
	public void clickMoveDown10(View v)
	{
		m_chooseActionDialog.cancel();

		TextView tv = m_ListItemControls.get(m_nCurrentItem);
		if ( tv != null )
		{
			String sItemName = tv.getText().toString();
			
			for ( int nItem = 0; nItem < 10; nItem++ )
				m_ListsDB.MoveItemDown(m_nCurrentListID, sItemName);

			ShowListItems();
		}
	}

	/**
	 * Mirror of clickMoveTop: rebuilds only when the database reports the move.
	 */
	public void clickMoveBottom(View v)
	{
		m_chooseActionDialog.cancel();

		TextView tv = m_ListItemControls.get(m_nCurrentItem);
		if ( tv != null )
		{
			String sItemName = tv.getText().toString();

			if ( m_ListsDB.MoveItemToBottom(m_nCurrentListID, sItemName) )
				ShowListItems();			
		}
	}

	/**
	 * Offers every list name from GetListNames(true) and moves the chosen item there. The picked
	 * name is turned back into an ID, and a negative ID skips the move.
	 */
	public void clickMoveToList(View v)
	{
		String sItemName;
		int nItem;
		final String[] items;

		// Held only so the listener can get a context for its toast after this method returns.
		final View vwAnchor = v;
		
		m_chooseActionDialog.cancel();

		TextView tv = m_ListItemControls.get(m_nCurrentItem);
		if ( tv != null )
		{
			sItemName = tv.getText().toString();

			items = m_ListsDB.GetListNames(true);
			int nNumItems = items.length;
			// With no list names, no dialog is shown and nothing happens.
			if ( nNumItems > 0 )
			{
				final String sItemNameFinal = sItemName;
				final String[] itemListFinal = items;

				CharSequence[] charSequenceItems = new CharSequence[nNumItems];
				for ( nItem = 0; nItem < nNumItems; nItem++ )
					charSequenceItems[nItem] = items[nItem];
		
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Move item to list:");
				builder.setItems(charSequenceItems, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						String sListName = itemListFinal[which];						
						int nListID = m_ListsDB.GetListID(sListName);
						if ( nListID >= 0 )
						{
							if ( m_ListsDB.MoveItemToList(m_nCurrentListID, sItemNameFinal, nListID) )
							{
								ShowListItems();
								Toast.makeText(vwAnchor.getContext(), "Item moved to \"" + sListName + "\"", Toast.LENGTH_SHORT ).show();
							}
						}
					}
				});
		
				builder.create().show();				
			}
		}
	}

	/**
	 * Asks for confirmation, then deletes the chosen item and refreshes both the title count and
	 * the rows. The wording differs for links, because a negative tick value means only the link
	 * is removed.
	 */
	public void clickDelete(View v)
	{
		String sItemName;
		final String sItemNameFinal;
		final Context con;
		final View vFinal = v;
		con = v.getContext();

		m_chooseActionDialog.cancel();

		TextView tv = m_ListItemControls.get(m_nCurrentItem);
		if ( tv != null )
		{
			sItemName = tv.getText().toString();
			sItemNameFinal = sItemName;

			boolean bLinkOnly = false;
			if ( m_ListsDB.GetItemTicked(m_nCurrentListID, sItemName) < 0 )
				bLinkOnly = true;
			
			new AlertDialog.Builder(con)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle("Delete item")
			.setMessage(bLinkOnly ? "Are you sure you want to delete the link to \"" + sItemName + "\" ?" : "Are you sure you want to delete \"" + sItemName + "\" ?")
			.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
			{
				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					m_ListsDB.DeleteListItem(m_nCurrentListID, sItemNameFinal);
					Toast.makeText(vFinal.getContext(), "Item deleted", Toast.LENGTH_SHORT ).show();					
					SetPageTitle();
					ShowListItems();
				}
			})
			.setNegativeButton("No", null)
			.create().show();				
		}
	}
	
	/**
	 * Records which row was long-pressed, then opens the action dialog whose buttons call the
	 * clickRename to clickDelete handlers. An ID outside the current rows leaves no dialog open,
	 * but m_nCurrentItem still takes the out-of-range value.
	 */
	public void ShowChoiceDialog(View v)
	{
		m_nCurrentItem = v.getId()-1;

		if ( m_nCurrentItem >= 0 && m_nCurrentItem < m_ListItemControls.size() )
		{
			TextView tv = m_ListItemControls.get(m_nCurrentItem);
			if ( tv != null )
			{
				String sItemName = tv.getText().toString();
	
				LayoutInflater factory = LayoutInflater.from(this);
				View textEntryView = factory.inflate(R.layout.choose_item_action_layout, null);
	    		
				m_chooseActionDialog = new AlertDialog.Builder(this)
				.setView(textEntryView)
				.setTitle("Item: " + sItemName)
				.show();
			}
		}
	}

	/**
	 * Reads the name and priority from the add-item dialog's view. High maps to 2, Medium to 1 and
	 * anything else to 0.
	 */
	public void AddListItem(final Activity activity, View view)
	{
		int nPriority = 0;
		
		EditText etItemName = view.findViewById(R.id.editTextName);			
		
		RadioGroup rg = view.findViewById(R.id.radioGroupPriority); 
		if ( rg.getCheckedRadioButtonId() == R.id.radioButtonHigh )
			nPriority = 2;
		else if ( rg.getCheckedRadioButtonId() == R.id.radioButtonMedium )
			nPriority = 1;

		String sNewItemName = etItemName.getText().toString();
		
		// Splits on LF or CRLF. String.split drops trailing empty strings, so "milk\n" yields one
		// element, which the single-item path below takes as the name. An empty input yields [""]
		// and "\n" yields no element; both reach the empty-name check.
		String[] sItemList = sNewItemName.split("\\r?\\n");
		sNewItemName = ( sItemList.length > 0 ? sItemList[0] : "" );
		// In multi-line input each non-empty line is added unless it already exists; duplicates
		// and blank lines are skipped without a message, unlike the single-name path below.
		if ( sItemList.length > 1 )
		{
			for ( int nItem = 0; nItem < sItemList.length; nItem++ )
			{
				String sItemName = sItemList[nItem];
				if ( sItemName.length() > 0 && !m_ListsDB.ListItemExists(m_nCurrentListID, sItemName) )
				{
					if ( m_ListsDB.AddListItem(m_nCurrentListID, sItemName, false, 0) )
					{
						// Priority is written as a separate step only after the add succeeds, and
						// only when it is above 0.
						if ( nPriority > 0 )
							m_ListsDB.SetItemPriority(m_nCurrentListID, sItemName, nPriority);
					}
				}
			}
			SetPageTitle();
			ShowListItems();
		}
		else if ( sNewItemName.length() == 0 )
		{
			Toast.makeText(activity, "You have not entered a name for the item", Toast.LENGTH_LONG ).show();
		}
		else if ( m_ListsDB.ListItemExists(m_nCurrentListID, sNewItemName) )
		{
			Toast.makeText(activity, "An item named \"" + sNewItemName + "\" already exists in this list.", Toast.LENGTH_LONG ).show();
		}
		else
		{
			if ( m_ListsDB.AddListItem(m_nCurrentListID, sNewItemName, false, 0) )
			{
				if ( nPriority > 0 )
					m_ListsDB.SetItemPriority(m_nCurrentListID, sNewItemName, nPriority);
			}
			SetPageTitle();
			ShowListItems();
		}			
	}

	/**
	 * Adds another list to this one as a link item. The ID is stored as -nID-1 so that even list 0
	 * becomes -1, which keeps every link negative; for example list 3 is stored as -4.
	 */
	public void AddListAsListItem(Activity activity, String sNewItemName, int nPriority, int nID)
	{
		if ( m_ListsDB.ListItemExists(m_nCurrentListID, sNewItemName) )
		{
			Toast.makeText(activity, "An item named \"" + sNewItemName + "\" already exists in this list.", Toast.LENGTH_LONG ).show();
		}
		else
		{
			if ( m_ListsDB.AddListItem(m_nCurrentListID, sNewItemName, false, -nID-1) )
			{
				if ( nPriority > 0 )
					m_ListsDB.SetItemPriority(m_nCurrentListID, sNewItemName, nPriority);
			}
			SetPageTitle();
			ShowListItems();
		}		
	}

	/**
	 * Opens the add-item dialog with the keyboard shown. OK adds the item, while "Next >" (the
	 * negative button) adds it and then calls this method again for a fresh empty dialog.
	 */
	public void AddItem(final View fv)
	{
		LayoutInflater factory = LayoutInflater.from(this);
		final View textEntryView = factory.inflate(R.layout.add_list_item, null);

		final EditText etItemName = textEntryView.findViewById(R.id.editTextName);		
		etItemName.requestFocus();
		etItemName.setText("");

		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle("Enter item name");
		dialogBuilder.setView(textEntryView);		

		final Activity act = this;
		
		dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() 
		{			
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				AddListItem(act, textEntryView);
			}
		});

		dialogBuilder.setNeutralButton("Cancel", null);

		dialogBuilder.setNegativeButton("Next >", new DialogInterface.OnClickListener() 
		{			
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				AddListItem(act, textEntryView);
				AddItem(fv);
			}
		});

		
		// The dialog can't be dismissed by back or an outside touch, so closing it always goes
		// through one of the three buttons.
		dialogBuilder.setCancelable(false);
		
		// Create a generic dialog to get the details from the user...
		AlertDialog dialog = dialogBuilder.create();
		// Asks for the soft keyboard to be visible as soon as the dialog opens.
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		
		// Create and show the "enter name" dialog...
		dialog.show();
	}

	/**
	 * Counts items with a tick value above zero to word the confirmation; with none ticked it only
	 * shows a message. The database call then decides which rows are removed.
	 */
	public void DeleteTicked(final View v)
	{
		boolean bFoundTicked = false;
		int nTicked = 0;

		final Context con = v.getContext();
		final String[] listItems = m_ListsDB.GetListItems(m_nCurrentListID, true, true, -1, false);
		if ( listItems != null )
		{
			for ( String sItemName : listItems )
			{
				int nTicks = m_ListsDB.GetItemTicked(m_nCurrentListID, sItemName);
				if ( nTicks > 0 )
				{
					nTicked++;
					bFoundTicked = true;
				}
			}
		}

		if ( !bFoundTicked )
			Toast.makeText(this, "No items are ticked.", Toast.LENGTH_LONG ).show();
		else
		{
			String sMessage;
			if ( nTicked == 1 )
				sMessage = "Are you sure you want to delete the ticked item ?"; 
			else
				sMessage = "Are you sure you want to delete the " + nTicked + " ticked items ?";
			
			new AlertDialog.Builder(con)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle("Delete item")
			.setMessage(sMessage)
			.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
			{
				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					m_ListsDB.DeleteTickedListItems(m_nCurrentListID);
					SetPageTitle();
					ShowListItems();
					Toast.makeText(con, "Ticked items deleted", Toast.LENGTH_SHORT ).show();
				}
			})
			.setNegativeButton("No", null)
			.create().show();				
		}
	}

	public void ShowMenu(View v)
	{
		openOptionsMenu();
	}

	/**
	 * If every visible checkbox is checked, they are all unticked; otherwise the visible unticked
	 * ones are ticked. performClick goes through TickItem, so every change is saved.
	 */
	public void SelectAllItems(View v)
	{
		// Each loop below reads the current m_CheckBoxControls afresh by index, because
		// performClick can call ShowListItems and replace that list while the loop runs.
		int nCount = m_CheckBoxControls.size();
		int nItem;
		
		boolean bSelectAll = false;
		
		boolean bAllItemsAreSelected = true;
		
		for ( nItem = 0; nItem < nCount; nItem++ )
		{
			CheckBox cb = m_CheckBoxControls.get(nItem);
			if ( cb.getVisibility() == View.VISIBLE && !cb.isChecked() )
			{
				bAllItemsAreSelected = false;
				break;
			}
		}
		
		bSelectAll = !bAllItemsAreSelected;
		if ( bSelectAll )
		{			
			for ( nItem = 0; nItem < nCount; nItem++ )
			{
				CheckBox cb = m_CheckBoxControls.get(nItem);
				
				if ( cb.getVisibility() == View.VISIBLE )
				{
					if ( !cb.isChecked() )
						m_CheckBoxControls.get(nItem).performClick();
				}			
			}
		}
		else
		{
			for ( nItem = 0; nItem < nCount; nItem++ )
			{
				CheckBox cb = m_CheckBoxControls.get(nItem);
				
				if ( cb.getVisibility() == View.VISIBLE )
				{
					if ( cb.isChecked() )
						m_CheckBoxControls.get(nItem).performClick();
				}			
			}			
		}

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		boolean bReorderListItemsWhenTicked = prefs.getBoolean("TickedItemsAtBottom", false);

		// With ticked-at-bottom on, each tick rebuilds and reorders the rows, so an index can land
		// on a row that has moved and leave some items unticked. A single follow-up pass fixes
		// that, and passing null stops it from recursing again.
		if ( v != null && bSelectAll && bReorderListItemsWhenTicked )
		{
			boolean bAllItemsAreSelectedNow = true;

			for ( nItem = 0; nItem < nCount; nItem++ )
			{
				CheckBox cb = m_CheckBoxControls.get(nItem);
				if ( cb.getVisibility() == View.VISIBLE && !cb.isChecked() )
				{
					bAllItemsAreSelectedNow = false;
					break;
				}
			}
			
			if ( !bAllItemsAreSelectedNow )
				SelectAllItems(null);
		}
	}

	/**
	 * Writes the list to a file through the database and reports success or failure in a toast.
	 */
	public void ExportListActual(String sListName, Boolean bShowTickedItemsAtBottom )
	{
		boolean bResult = m_ListsDB.ExportList(this, m_nCurrentListID, sListName, bShowTickedItemsAtBottom);
		if ( bResult )
			Toast.makeText(getApplicationContext(), "\"" + sListName + "\" exported to HandyList folder on SD card",Toast.LENGTH_LONG ).show();	
		else
	        Toast.makeText(getApplicationContext(), "Could not export list to SD card!\nHave you provided the app permission to acccess your phone's storage ?",Toast.LENGTH_LONG ).show();			
	}

	/**
	 * Passes the list ID to the reorder screen through the ReorderListID preference, since the
	 * intent carries no extras.
	 */
	public void ReorderItems()
	{
		Context con = getApplicationContext();

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("ReorderListID", m_nCurrentListID);
		editor.commit();
		
		Intent myIntent = new Intent(this, ListReorderActivity.class);
		this.startActivityForResult(myIntent, 0);
	}
	
	/**
	 * Lets the user pick a list to add here as a link item. Picking the current list is refused,
	 * because a list can't be added to itself.
	 */
	public void AddListAsItem()
	{
        String[] lists = m_ListsDB.GetListNames(true);

        final String currentListName = m_ListsDB.GetListName(m_nCurrentListID);
        
        if ( lists.length > 0 )
        {
			// Build the dialog...
	        AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setTitle("Choose list to add");

	        final Activity finalAct = this;

	        builder.setItems(lists, new DialogInterface.OnClickListener() 
	        {
	            public void onClick(DialogInterface dialog, int which) 
	            {
	                // Get the list name from the list item that was clicked...
	            	String sListName = lists[which];
	            	// Compares by name, so any list with the same name as the current one is
	            	// refused as well.
	            	if ( sListName.compareTo(currentListName) == 0 )
	            	{
						Toast.makeText(finalAct, "You cannot add a list to itself", Toast.LENGTH_LONG ).show();
	            	}
	            	else
	            	{
		            	int nID = m_ListsDB.GetListID(sListName);
		                AddListAsListItem(finalAct, sListName, 0, nID);
	            	}
	            }
	        });

        	builder.create().show();
        }
	}

	/**
	 * Searches the displayed rows for the entered text, ignoring case by upper-casing both
	 * strings, then scrolls to the first match and reports its 1-based row number. An empty search
	 * string matches the first row, because every string contains "".
	 */
	public void SearchForItem()
	{
		LayoutInflater factory = LayoutInflater.from(this);
		final View textEntryView = factory.inflate(R.layout.enter_name_layout, null);

		EditText etFilter = textEntryView.findViewById(R.id.editTextName);
		etFilter.setText("");

		// Create a generic dialog to get the details from the user...
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle("String to search for");
		dialogBuilder.setView(textEntryView);
		dialogBuilder.setCancelable(false);

		final Activity finalAct = this;
		
		dialogBuilder.setPositiveButton("Search", new DialogInterface.OnClickListener() 
		{			
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				EditText etFilter = textEntryView.findViewById(R.id.editTextName);
				String sSearchString = etFilter.getText().toString();
				sSearchString = sSearchString.toUpperCase();

				boolean bFound = false;				
				
				int nCount = m_ListItemControls.size();
				
				for ( int nItem = 0; nItem < nCount; nItem++ )
				{
					TextView tv = m_ListItemControls.get(nItem);
					if ( tv != null )
					{
						String sItemName = tv.getText().toString();
						sItemName = sItemName.toUpperCase();
						
						if ( sItemName.contains(sSearchString) )
						{
							ScrollView sv = findViewById(R.id.ScrollView);
							
							LinearLayout ll = null;

							// m_ListRows is checked by size because it is indexed in parallel with
							// m_ListItemControls.
							if ( nItem < m_ListRows.size() )
								ll = m_ListRows.get(nItem);
							
							if ( ll != null )
							{
								sv.smoothScrollTo(0, ll.getTop());
								bFound = true;
								Toast.makeText(finalAct, "Found on row " + Integer.toString(nItem+1), Toast.LENGTH_LONG ).show();
								break;
							}
						}
					}
				}

				if ( !bFound )
				{
					Toast.makeText(finalAct, "Not found", Toast.LENGTH_LONG ).show();
				}
			}
		});

		dialogBuilder.setNegativeButton("Cancel", null);

		// Create and show the "enter name" dialog...
		AlertDialog dialog = dialogBuilder.create();	
		dialog.show();
	}
	
	/**
	 * Reads the ticked-at-bottom preference so the exported order matches the screen. If a file
	 * for this list name already exists, it asks before overwriting.
	 */
	public void ExportList()
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		final boolean bShowTickedItemsAtBottom = prefs.getBoolean("TickedItemsAtBottom", false);

		final String sListName = m_ListsDB.GetListName(m_nCurrentListID);

		boolean bFileExists = m_ListsDB.ListFileAlreadyExists(this, sListName);
		if ( bFileExists )
		{
			new AlertDialog.Builder(this)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle("Export List")
			.setMessage("A file with this name already exists. Would you like to overwrite it ?")
			.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
			{
				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					ExportListActual(sListName, bShowTickedItemsAtBottom);
				}
			})
			.setNegativeButton("No", null)
			.create().show();				
		}
		else
		{
			ExportListActual(sListName, bShowTickedItemsAtBottom);
		}
	}

	/**
	 * Sends the list through the database's email helper, in the same order as the screen; only
	 * failure is reported.
	 */
	public void EmailList()
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		boolean bShowTickedItemsAtBottom = prefs.getBoolean("TickedItemsAtBottom", false);
		String sListName = m_ListsDB.GetListName(m_nCurrentListID);

		boolean bResult = m_ListsDB.EmailList(this, m_nCurrentListID, sListName, bShowTickedItemsAtBottom);
		if ( !bResult )
		{
			Toast.makeText(getApplicationContext(), "Could not email list !", Toast.LENGTH_LONG ).show();	
		}
	}
	
	/**
	 * Works like EmailList, but sends the list as an SMS.
	 */
	public void SMSList()
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		boolean bShowTickedItemsAtBottom = prefs.getBoolean("TickedItemsAtBottom", false);
		String sListName = m_ListsDB.GetListName(m_nCurrentListID);

		boolean bResult = m_ListsDB.SMSList(this, m_nCurrentListID, sListName, bShowTickedItemsAtBottom);
		if ( !bResult )
		{
			Toast.makeText(getApplicationContext(), "Could not send list as an SMS !", Toast.LENGTH_LONG ).show();	
		}
	}
	
	/**
	 * Flips the ticked-at-bottom preference, says which mode is now active and rebuilds the rows
	 * to match.
	 */
	public void ToggleReorderWhenItemTicked()
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		boolean bTickedItemsAtBottom = prefs.getBoolean("TickedItemsAtBottom", false);
		bTickedItemsAtBottom = !bTickedItemsAtBottom;

		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("TickedItemsAtBottom", bTickedItemsAtBottom);
		editor.commit();

		if ( bTickedItemsAtBottom )
			Toast.makeText(this, "Ticked items will be shown at bottom",Toast.LENGTH_LONG ).show();
		else
			Toast.makeText(this, "Ticked items will not be re-ordered",Toast.LENGTH_LONG ).show();
		
		ShowListItems();
	}

	/**
	 * Flips the strike-through preference and rebuilds, so existing ticked rows pick up or lose
	 * the style at once.
	 */
	public void ToggleStrikeThroughWhenItemTicked()
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		boolean bStrikeThroughWhenTicked = prefs.getBoolean("StrikeThroughWhenTicked", false);
		bStrikeThroughWhenTicked = !bStrikeThroughWhenTicked;

		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("StrikeThroughWhenTicked", bStrikeThroughWhenTicked);
		editor.commit();

		if ( bStrikeThroughWhenTicked )
			Toast.makeText(this, "Strike through is on",Toast.LENGTH_LONG ).show();
		else
			Toast.makeText(this, "Strike through is off",Toast.LENGTH_LONG ).show();

		ShowListItems();
	}

	private Intent createShortcutIntent()
	{
		Intent shortcutActivityIntent = new Intent(this, ListItemsActivity.class);

		shortcutActivityIntent.setAction(Intent.ACTION_MAIN);
		String sSchemeFullURL = "handylist://shortcut/" + Integer.toString(m_nCurrentListID);
		
		Uri uri = Uri.parse(sSchemeFullURL);
		
		shortcutActivityIntent.setData(uri);
		return shortcutActivityIntent;
	}

	/**
	 * On API 26 and later it asks the launcher to pin a shortcut labelled with the list name,
	 * using that name as the shortcut ID. When pinning isn't supported nothing happens, while
	 * older versions get a message instead.
	 */
	public void CreateHomeScreenShortcut()
	{
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
		{
		    String listName = m_ListsDB.GetListName(m_nCurrentListID);

		    if (ShortcutManagerCompat.isRequestPinShortcutSupported(this))
		    {
		    	ShortcutManager shortcutManager =  getSystemService(ShortcutManager.class);

			    Intent InternalActivityIntent = createShortcutIntent();

		    	ShortcutInfo pinShortcutInfo =
		            new ShortcutInfo.Builder(this, listName)
		            .setIcon(Icon.createWithResource(this, R.drawable.ic_launcher))
		            .setShortLabel(listName)
		            .setIntent(InternalActivityIntent)
		            .build();
		    
		        shortcutManager.requestPinShortcut(pinShortcutInfo, null);
		    }
		}
		else
		{
			Toast.makeText(this, "Short cuts are only supported on Android 8 (Oreo) and later",Toast.LENGTH_LONG ).show();
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Each known menu item runs its action and returns true; anything else goes to the
		// superclass.
		switch ( item.getItemId() )
		{
			case R.id.itemAddListAsItem:				AddListAsItem();				return true;
			case R.id.itemSearchForItem:				SearchForItem();				return true;
			case R.id.itemReorder:						ReorderItems();					return true;				
			case R.id.itemExport:						ExportList();					return true;
			case R.id.itemEmail:						EmailList();					return true;
			case R.id.itemSMS:							SMSList();						return true;
			case R.id.itemReorderWhenTicked:			ToggleReorderWhenItemTicked();	return true;
			case R.id.itemStrikeThroughWhenTicked:		ToggleStrikeThroughWhenItemTicked();	return true;
			case R.id.itemCreateHomeScreenShortcut:		CreateHomeScreenShortcut();				return true;
			default:									return super.onOptionsItemSelected(item);
		}
	}	
}
