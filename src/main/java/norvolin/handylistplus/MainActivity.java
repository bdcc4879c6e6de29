/*
 * Shows every stored list as a tappable row and drives list management, search, import and export
 * against a ListsDatabase. onCreate opens the database, picks the startup dialog from preference
 * flags and asks for storage permission. onResume and every change call ShowLists, which rebuilds
 * the whole screen and refills m_ListControls so that the row with view id n+1 sits at index n.
 * Tapping or long-pressing a row stores that index in m_nCurrentList, and the handlers read the
 * list name back from that row. Each path that opens a list writes CurrentListID and
 * PreviousListID to the default preferences before starting ListItemsActivity, with no intent
 * extras.
 */
package norvolin.handylistplus;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class MainActivity extends Activity
{
	/**
	 * Request code passed to ActivityCompat.requestPermissions and handed back unchanged, so
	 * onRequestPermissionsResult can tell this request apart from any other.
	 */
	static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 5000;

	/**
	 * Created in onCreate; every read or write of lists and items in this class goes through it.
	 */
	ListsDatabase m_ListsDB;
	
	/**
	 * One TextView per shown list, in display order. ShowLists replaces it on every redraw, and a
	 * row's view id minus 1 is its index here.
	 */
	ArrayList<View> m_ListControls;
	/**
	 * Index into m_ListControls of the row last tapped or long-pressed. The row handlers set it
	 * before the action methods read the list name from that row.
	 */
	int m_nCurrentList = 0;
	/**
	 * Action dialog opened by the last long press. Each rename, delete or move handler cancels it
	 * before acting, so the dialog closes whichever button was pressed.
	 */
	AlertDialog m_chooseActionDialog = null;
    /**
     * True once the permission is held at start or granted in the result callback. ImportList
     * reads it only to choose its error text.
     */
    boolean m_bFilePermissionGranted = false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        
		// Whether to allow screen rotation or not
		SharedPreferences settings;
		// One preferences object serves the rotation setting and both one-time dialog flags below.
		settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		
		// AllowRotation defaults to false, so the screen stays locked to portrait unless the user
		// has turned the option on.
		if (!settings.getBoolean("AllowRotation", false))
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// Set default title until it has been determined how many lists there are
		setTitle("Lists...");

		// getActionBar returns null when the theme has no action bar, so both calls that style it
		// sit behind this check.
		ActionBar actionBar = getActionBar();

		if (actionBar != null)
		{
			getActionBar().setDisplayShowHomeEnabled(false);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_gradient));
		}
		
        // Without a usable database nothing on this screen can work, so a failed Initialised check
        // shows a toast and finishes the activity.
        m_ListsDB = new ListsDatabase(this);
		
        if(!m_ListsDB.Initialised())
        {
	        Toast.makeText( getApplicationContext(),
	        				"Could not initialise database!",
			                Toast.LENGTH_LONG).show(); 
	        finish();
        }
        else
        {
    		// Determine whether help dialog should be shown
    		boolean bShowHelp = settings.getBoolean("ShowHelpAtStartup", true);
    	    // Both flags are read before either is written. The editor then sets help off and the
    	    // storage notice as shown in one commit, so each dialog appears at most once.
    	    boolean bStorageUpgradeMsgShown = settings.getBoolean("StorageUpgradeMessageShown", false);
    		SharedPreferences.Editor editor = settings.edit();
    		editor.putBoolean("ShowHelpAtStartup", false);
    	    editor.putBoolean("StorageUpgradeMessageShown", true);
    		// Because the storage flag is set here even when help is shown, a first run shows only
    		// the help dialog. The storage notice appears only when ShowHelpAtStartup was already
    		// false and the notice flag was not yet set.
    		editor.commit();

	        if (bShowHelp)
	        {
	        	ShowHelp();
	        }
	        else
            {
                if (!bStorageUpgradeMsgShown)
                {
                    // Not cancelable, so only the OK button closes the notice.
                    new AlertDialog.Builder(this)
                            .setIcon(R.drawable.ic_launcher)
                            .setCancelable(false)
                            .setTitle("Important!")
                            .setMessage("To meet new Google requirements, files are now imported from, and exported to," +
                                    " Android/data/norvolin.handylistplus/files on your phone's internal storage.\n\n" +
                                    "Previously exported files will need to be manually copied to this new location if you" +
                                    " want to import them.\n\n" +
                                    "Also, exported files will now be removed when you uninstall the app, so copy them" +
                                    " elsewhere if you need to keep your data.")
                            .setPositiveButton("OK", null)
                            .create()
                            .show();
                }
            }
        }

        // Ask for storage permission if not already granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            // The request is asynchronous. m_bFilePermissionGranted stays false until
            // onRequestPermissionsResult reports a grant.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);

        }
        else
        {
            m_bFilePermissionGranted = true;
        }
}

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        // Only this class's own request code is handled; other codes fall through with no effect.
        switch (requestCode)
        {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
            {
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    m_bFilePermissionGranted = true;
                }
                else
                {
                    m_bFilePermissionGranted = false;
                }

                return;
            }
        }
    }

    @Override
	public void onResume()
	{
	    // Rebuilding on every resume means that returning from ListItemsActivity or PrefsActivity
	    // shows changed lists, priorities, theme and sort order.
	    ShowLists();

		super.onResume();		
	}

	/**
	 * Handler for the add button. It rejects an empty name and any name for which GetListID
	 * already finds an id other than -1. Otherwise it adds the list, redraws, and opens the new
	 * list straight away.
	 */
	public void AddList(View view)
	{
		LayoutInflater li = LayoutInflater.from(this);

	    final View textEntryView = li.inflate(R.layout.enter_name_layout, null);
	    EditText et = textEntryView.findViewById(R.id.editTextName);
		
	    // The same layout also serves rename and search, so the field is cleared explicitly.
	    et.setText("");
	
	    final Activity activity  = this;
	    
		final AlertDialog alert = new AlertDialog.Builder(this)
		.setTitle("Enter list name")
		.setView(textEntryView)
		.setPositiveButton("OK",
	            new DialogInterface.OnClickListener()
	    	 	{
	                 	public void onClick(DialogInterface dialog, int whichButton)
	                 	{
	                 		// The field is looked up again from the inflated view when OK is
	                 		// pressed, because the text has to be read at that moment.
	                 		EditText et = textEntryView.findViewById(R.id.editTextName);
	                 		String szListName = et.getText().toString();
	                 		                		
	                 		if (szListName.length() > 0)
	                   		{
	                   			// Check to make sure a list with the name hasn't already been entered
	                 			if (m_ListsDB.GetListID(szListName) != -1)
	                 			{
	                 				Toast.makeText(activity, "A list named \"" + szListName + "\" already exists.",Toast.LENGTH_LONG).show();
	                 			}
	                 			else
	                 			{
	     	                   		m_ListsDB.AddList(szListName);
	     	                   		// The list is redrawn before the new activity starts, so the
	     	                   		// new row is already there when the user comes back.
	     	                   		ShowLists();

		                            // Jump directly to the list
		                            Intent intent;
		                            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		                            SharedPreferences.Editor editor = settings.edit();
		                            // The new id is found by name after the insert, because
		                            // AddList returns nothing here.
		                            editor.putInt("CurrentListID" , m_ListsDB.GetListID(szListName));
		                            // Every path on this screen that opens a list sets
		                            // PreviousListID to -1 alongside CurrentListID.
		                            editor.putInt("PreviousListID" , -1);
		                            editor.commit();
		                            
		                            intent = new Intent(activity, ListItemsActivity.class);
		                            // The request code is only a placeholder. The screen refreshes
		                            // through onResume when the user returns, not through a result
		                            // callback.
		                            startActivityForResult(intent, 0);
	                 			}
	                 		}
	                        else
	                        {
	                    		Toast.makeText(activity, "You have not entered a name for the list", Toast.LENGTH_LONG).show();               		                        	
	                        }
	                 	}
	            })
	            .setNegativeButton("Cancel", null)
	            .create();
		alert.show();
	}
	
	
	/**
	 * Opens the list in the row at m_nCurrentList, which the row's click listener sets just before
	 * calling this. The id is looked up again from the row's text, so the database is the source
	 * of the id, not the view.
	 */
	public void clickView(View v)
	{
		Intent intent;
		String szListName;
		
		TextView  textView = (TextView )m_ListControls.get(m_nCurrentList);
		
		if (textView != null)
		{
			szListName = textView .getText().toString();
			
			int nListID = m_ListsDB.GetListID(szListName);		
	
	        // The chosen list id goes through preferences, so it must be committed before
	        // ListItemsActivity starts.
	        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	        SharedPreferences.Editor editor = settings.edit();
	        editor.putInt("CurrentListID" , nListID);
	        editor.putInt("PreviousListID" , -1);
	        editor.commit();
	
			intent = new Intent(v.getContext(), ListItemsActivity.class);
		    startActivityForResult(intent, 0);
	    }
	}

	public void clickRename(final View v)
	{
		// The action dialog is closed first so that only the name dialog stays on screen.
		m_chooseActionDialog.cancel();

		TextView  textView = (TextView )m_ListControls.get(m_nCurrentList);
		
		if (textView != null)
		{
			// Declared final so the OK listener can still pass the old name to RenameList after
			// this method returns.
			final String szOldListName = textView .getText().toString();
			
			// Present a dialog with a text field to enter name
			
			LayoutInflater li = LayoutInflater.from(this);

		    final View textEntryView = li.inflate(R.layout.enter_name_layout, null);
            final EditText et = textEntryView.findViewById(R.id.editTextName);

            // The field starts with the current name, so a small edit does not mean retyping it.
            et.setText(szOldListName);

			final AlertDialog alert = new AlertDialog.Builder(this)
			.setTitle("Enter new list name")
			.setView(textEntryView)
			.setPositiveButton("OK",
		            new DialogInterface.OnClickListener()
		    	 	{
		                 	public void onClick(DialogInterface dialog, int whichButton)
		                 	{
		                 		EditText et = textEntryView.findViewById(R.id.editTextName);
		                 		String szNewName = et.getText().toString();
		                 		                		
		                 		// The new name goes to RenameList without an empty or duplicate
		                 		// check here.
		                 		m_ListsDB.RenameList(szOldListName, szNewName);

		                 		Toast.makeText(v.getContext(), '"' + szOldListName + "\" renamed to \"" + szNewName + '"', Toast.LENGTH_LONG).show();
		                 		                 		
		                 		ShowLists();
		                 	}
		            })
		   .setNegativeButton("Cancel", null)
		   .create();
			
			alert.show();			
		}
	}

	public void clickDelete(final View v)
	{
		// The context is taken from the pressed view and used both for the confirmation dialog
		// and, through v, for the toast.
		Context context = v.getContext();
		m_chooseActionDialog.cancel();
		
		TextView  textView = (TextView )m_ListControls.get(m_nCurrentList);
		
		if (textView != null)
		{
			final String szListName = textView .getText().toString();
			 
			new AlertDialog.Builder(context)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle("Delete list")
			.setMessage("Are you sure you want to delete \"" + szListName + "\" ?")
			.setPositiveButton("Yes",
					new DialogInterface.OnClickListener()
		    	 	{
		                public void onClick(DialogInterface dialog, int which)
		                {                
							// Deletion is by name, taken from the row text when the dialog opened.
							m_ListsDB.DeleteList(szListName);

							Toast.makeText(v.getContext(), '"' + szListName + "\" deleted", Toast.LENGTH_LONG).show();
																					
							ShowLists();
						}        
		            })
		     .setNegativeButton("No", null)
		     .create()
		     .show();			
		}
	}

	
	public void clickMoveTop(View view)
	{
		m_chooseActionDialog.cancel();

		TextView  textView = (TextView )m_ListControls.get(m_nCurrentList);
		
		if (textView != null)
		{
			String szListName = textView .getText().toString();
			
			// The list is redrawn only when MoveListToTop reports a change.
			if(m_ListsDB.MoveListToTop(szListName))
			{
				ShowLists();
			}
		}
	}

	public void clickMoveUp(View view)
	{
		m_chooseActionDialog.cancel();
		
		TextView  textView = (TextView )m_ListControls.get(m_nCurrentList);
		
		if (textView != null)
		{
			String szListName = textView .getText().toString();
			
			// The list is redrawn only when MoveListUp returns true.
			if (m_ListsDB.MoveListUp(szListName))
			{
				ShowLists();
			}
		}
	}
	
	public void clickMoveUp5(View view)
	{
		m_chooseActionDialog.cancel();
		
		TextView  textView = (TextView )m_ListControls.get(m_nCurrentList);
		
		if (textView != null)
		{
			String szListName = textView .getText().toString();
			
			// Five single steps. Each result is ignored and the screen is always redrawn
			// afterwards.
			for (int nStep = 0 ; nStep < 5 ; ++nStep )
			{
				m_ListsDB.MoveListUp(szListName);
			}

			ShowLists();
		}
	}

	public void clickMoveUp10(View view)
	{
		m_chooseActionDialog.cancel();
		
		TextView  textView = (TextView )m_ListControls.get(m_nCurrentList);
		
		if (textView != null)
		{
			String szListName = textView .getText().toString();
			
			// Ten single steps, handled like the five-step version: results ignored, one redraw at
			// the end.
			for (int nStep = 0 ; nStep < 10 ; ++nStep )
			{
				m_ListsDB.MoveListUp(szListName);
			}
			
			ShowLists();
		}
	}

	public void clickMoveDown(View view)
	{
		m_chooseActionDialog.cancel();
		
		TextView  textView = (TextView )m_ListControls.get(m_nCurrentList);
		
		if (textView != null)
		{
			String szListName = textView .getText().toString();
			
			// The list is redrawn only when MoveListDown returns true.
			if (m_ListsDB.MoveListDown(szListName))
			{					
				ShowLists();				
			}
		}
	}

	public void clickMoveDown5(View view)
	{
		m_chooseActionDialog.cancel();
		
		TextView  textView = (TextView )m_ListControls.get(m_nCurrentList);
		
		if (textView != null)
		{
			String szListName = textView .getText().toString();
			
			// Five single downward steps with results ignored, then one redraw.
			for (int nStep = 0 ; nStep < 5 ; ++nStep )
			{
				m_ListsDB.MoveListDown(szListName);
			}
			
			ShowLists();			
		}
	}

	public void clickMoveDown10(View view)
	{
		m_chooseActionDialog.cancel();
		
		TextView  textView = (TextView )m_ListControls.get(m_nCurrentList);
		
		if (textView != null)
		{
			String szListName = textView .getText().toString();
			
			// Ten single downward steps with results ignored, then one redraw.
			for (int nStep = 0 ; nStep < 10 ; ++nStep )
			{
				m_ListsDB.MoveListDown(szListName);
			}
			
			ShowLists();	
		}
	}

	public void clickMoveBottom(View view)
	{
		m_chooseActionDialog.cancel();

		TextView  textView = (TextView )m_ListControls.get(m_nCurrentList);
		
		if (textView != null)
		{
			String szListName = textView .getText().toString();
			
			// The list is redrawn only when MoveListToBottom reports a change.
			if (m_ListsDB.MoveListToBottom(szListName))
			{
				ShowLists();			
			}
		}
	}
	
		
	/**
	 * Long-press handler. It records which row was pressed and opens an action dialog titled with
	 * that list's name. The layout inflated depends on SortListsAlphabetically, which is read with
	 * the same default, true, that ShowLists uses.
	 */
	public void ShowChoiceDialog(View view)
	{
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		boolean bSortListsAlphabetically = settings.getBoolean("SortListsAlphabetically", true);
		
		// Row ids start at 1, so the third row has id 3 and index 2 in m_ListControls.
		m_nCurrentList = view.getId() - 1;
		
		TextView  textView = (TextView )m_ListControls.get(m_nCurrentList);

		if (textView != null)
		{
			String szListName = textView.getText().toString();
			
			LayoutInflater inflater = LayoutInflater.from(this);
			View choiceView = inflater.inflate(bSortListsAlphabetically ? R.layout.choose_action_layout : R.layout.choose_list_action_layout, null);
			
			AlertDialog.Builder builder = new AlertDialog.Builder(this)
					.setView(choiceView)
					.setTitle("List: " + szListName);
			
			// show returns the dialog it created. Keeping it lets each action handler cancel it.
			m_chooseActionDialog = builder.show();
		}
	}

	/**
	 * Rebuilds the whole list screen from the database. setContentView discards the previous row
	 * views and their listeners, and m_ListControls is replaced, so indices always match the rows
	 * now on screen. Each row is a horizontal layout holding an optional priority indicator, a
	 * spacer and the name, followed by a one-pixel divider.
	 */
	public void ShowLists()
	{
		setContentView(R.layout.activity_main);
		
		m_ListControls = new ArrayList<View>();			
		m_ListControls.clear();
		
	    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

	    boolean bAlternateTheme = settings.getBoolean("AlternateTheme", false);
		boolean bShowHighPriority = settings.getBoolean("ShowHighPriority", true);
		boolean bSortListsAlphabetically = settings.getBoolean("SortListsAlphabetically", true);

		int nWhiteColour = Color.WHITE;
		int nBlackColour = Color.BLACK;
		// The background is black with the alternate theme and white otherwise. The same colour is
		// used for the spacer and for indicators of lists with no high-priority item.
		int nBackColour = bAlternateTheme ? nBlackColour : nWhiteColour;
		int nWidth,nIndicatorColour,nItemPriority;

		ViewGroup vg = findViewById(R.id.activityMain);
		
		if (vg != null)
		{
			vg.setBackgroundColor(nBackColour);
		}

        // The preference picks alphabetical or database order. Row order, ids and m_ListControls
        // indices all follow this array.
        String pszListNames[] = m_ListsDB.GetListNames(bSortListsAlphabetically);
	        
	    // When the database returns null, the freshly set content view is left with no rows and
	    // the title is unchanged.
	    if (pszListNames != null)
	    {
	    	final int nListCount = pszListNames.length;
	    	
	    	if (nListCount > 0)
	    	{
	    		// The count is used as is, for example 3 lists give the title "3 lists...".
	    		setTitle(Integer.toString(nListCount) + " lists...");
	    	}
	    	else
			{
				setTitle("Lists...");
			}

			LinearLayout ll = findViewById(R.id.VerticalLinearLayout);
		    
		    if (ll != null)
		    {
				ll.setBackgroundColor(nBackColour);

		        Resources resources = getResources();
		    	
		    	for (int nList = 0 ;  nList < nListCount ; ++nList )
	    	    {	    		
	    	    	// Each row makes two database calls, one to resolve the name to an id and one
	    	    	// for the highest item priority in that list.
	    	    	int nListID = m_ListsDB.GetListID(pszListNames[nList]);
	    			
	    	    	nItemPriority = m_ListsDB.GetMaxItemPriority(nListID);
	    	    	
	    	    	// Red indicator for lists containing a high priority (2) item
	    	    	nIndicatorColour = (nItemPriority == 2) ? Color.RED : nBackColour;
	    	    	
	    	    	// Indicator and spacer share this width. ViewGroup.LayoutParams takes pixels,
	    	    	// so it is 9 raw pixels whatever the screen density.
	    	    	nWidth = 9;
	    	    	
	    	    	View viewIndicator = new View(getApplicationContext());
	    	    	viewIndicator.setBackgroundColor(nIndicatorColour);

	    	    	LayoutParams layoutParams = new ViewGroup.LayoutParams(nWidth, LayoutParams.MATCH_PARENT);
	    	    	viewIndicator.setLayoutParams(layoutParams);	    	    	

	    	    	View viewSpacer = new View(getApplicationContext());
	    	    	viewSpacer.setBackgroundColor(nBackColour);

	    	    	layoutParams = new ViewGroup.LayoutParams(nWidth, LayoutParams.MATCH_PARENT);
	    	    	viewSpacer.setLayoutParams(layoutParams);	    	    	
	    	    	
		    		LinearLayout llList = new LinearLayout(getApplicationContext());
		    		
		    		llList.setOrientation(LinearLayout.HORIZONTAL);
		    		llList.setGravity(Gravity.CENTER_VERTICAL);
		    		llList.setPadding(5, 7, 5, 7);
    	    	    
	    	    	TextView textView = new TextView(getApplicationContext());
	    	    	
	    	    	textView.setText(pszListNames[nList]);
	    	    	
	    	    	// The id is the array index plus 1, so it starts at 1. Both listeners subtract
	    	    	// 1 to get back to the index into m_ListControls.
	    	    	textView.setId(nList + 1);

	    	    	if (bAlternateTheme)
	    	    	{
	    	    		textView.setTextColor(nWhiteColour);
	    	    	}
	    	    	else
	    	    	{
	    	    		textView.setTextColor(nBlackColour);	    	    		
	    	    	}

					textView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
	    	    	textView.setTypeface(null, Typeface.BOLD);
	    	    	textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
	    	    	
	    	    	textView.setBackgroundDrawable(resources.getDrawable(R.drawable.select));

					textView.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							// The index must be set before clickView runs, because clickView finds
							// the row through m_nCurrentList, not through v.
							m_nCurrentList = v.getId() - 1;
							clickView(v);
						}
					});					

					textView.setOnLongClickListener(new OnLongClickListener()
					{
						public boolean onLongClick(View v)
						{
							ShowChoiceDialog(v);
							// Returning true consumes the long press, so no normal click, and no
							// list opening, follows it.
							return true;
						}
					});					

					View viewLine = new View(getApplicationContext());
	    	    	// The divider is a darker grey (96) on the black theme and a light grey (208)
	    	    	// on the white one.
	    	    	int nLineColour = bAlternateTheme ? 96 : 208;	    	    	
	    	    	viewLine.setBackgroundColor(Color.rgb(nLineColour,nLineColour,nLineColour));

	    	    	layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, 1);
	    	    	viewLine.setLayoutParams(layoutParams);
	    	    	
					// The spacer is always added, so names keep one 9-pixel gap even when the
					// indicator is hidden.
					if(bShowHighPriority)
					{						
						llList.addView(viewIndicator);
					}

					llList.addView(viewSpacer);
			    	llList.addView(textView);
			    	
			    	ll.addView(llList);
			    	ll.addView(viewLine);
			    	
			    	// Rows are appended in the same order as pszListNames, which keeps index equal
			    	// to view id minus 1.
			    	m_ListControls.add(textView);
	    	    }
		    }
		    else
		    {
		        Toast.makeText(getApplicationContext(), "Could not get linear layout", Toast.LENGTH_LONG).show();
		    }	        		    	    	
	    } 	
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
    public void About()
    {
    	// Both start empty, so a NameNotFoundException leaves the dialog with no title and no
    	// version line.
    	String sVersion = "";
    	String sAppName = "";
    	
		try
		{
			PackageInfo pki = getPackageManager().getPackageInfo(getPackageName(), 0);
			
			sAppName = getString(R.string.app_name);
			sVersion = pki.versionName;
			sVersion = "Version " + sVersion; 
		}
		catch (PackageManager.NameNotFoundException e)
		{
		}

		String szInfo =	sVersion + "\n\nhttp://www.sampledev.example\n\nLocation of data files:\nAndroid\\data\\" + getPackageName() ;
    			
		SpannableString s = new SpannableString(szInfo);
		
		// Linkify turns the web address in the text into a clickable span.
		Linkify.addLinks(s, Linkify.ALL);
		
		AlertDialog d = 
		new AlertDialog.Builder(this)
		.setIcon(R.drawable.ic_launcher)
		.setTitle(sAppName)                    
		.setMessage(s)
		.setPositiveButton("OK",
		new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int whichButton)
			{
			}
		})
		.show();

		// Make links clickable
		((TextView)d.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
	}	
	
    public void ShowHelp()
    {
        new AlertDialog.Builder(this)
        .setIcon(R.drawable.ic_launcher)
        .setTitle("How to use Handy List")
        .setMessage("Press the \"Add list\" button to create a list.\n\n" +
        			"Press on a list to open it.\n\n" +
        			"Long press a list or item to rename or delete it.\n\n" +
        			"Press on an item to change its priority.")
          .setPositiveButton("OK",
        new DialogInterface.OnClickListener() 
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
            }
        }).show();
    }	
    
    /**
     * Lets a button in the layout open the same options menu as the action bar.
     */
    public void ShowMenu(View view)
    {
    	openOptionsMenu();    	
    }

    public void ShowMoreApps()
    {
		// The address opens in whichever app handles VIEW for it.
		Intent intent = new Intent(Intent.ACTION_VIEW);
	    intent.setData(Uri.parse("https://play.google.com/store/search?q=sampledev&hl=en"));
	    startActivity(intent);
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		switch (item.getItemId())
		{
			case R.id.itemSearch:
				Search();
				return true;

			case R.id.itemAbout:
				About();
				return true;

			case R.id.itemImport:
				// The flag tells ImportList whether to pick one file from a list or to import
				// every file after a confirmation.
				ImportList(false);
				return true;

			case R.id.itemImportAll:
				ImportList(true);
				return true;

			case R.id.itemPreferences:
				Intent intent = new Intent(this, PrefsActivity.class);
				// The preferences screen may change the theme, sorting or indicator settings, and
				// onResume redraws when it closes.
				startActivityForResult(intent, 0);
				return true;

			case R.id.itemHelp:
				ShowHelp();
				return true;

			case R.id.itemExportAll:				
				// Export is confirmed first because files with the same list name are overwritten.
				new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Export All Lists")
				.setMessage("This will overwrite any lists previously exported with the same name. Do you wish to continue ?")
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener()
			    	 	{
			                public void onClick(DialogInterface dialog, int which)
			                {
			            		ExportAll();
			                }        
			            })
			    .setNegativeButton("No", null)
			    .create()
			    .show();			
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}	
	
	/**
	 * Opens the first list whose name contains the entered text, ignoring case. Both sides are
	 * upper-cased, so "sHop" matches "Shopping" and "Workshop" and the toast reads "2 matching
	 * lists found". An empty search matches every list, because every string contains the empty
	 * string.
	 */
	public void Search()
	{
		LayoutInflater li = LayoutInflater.from(this);

	    final View textEntryView = li.inflate(R.layout.enter_name_layout, null);
	    EditText et = textEntryView.findViewById(R.id.editTextName);
		
	    et.setText("");
	
	    final Activity activity = this;
	    
		final AlertDialog alert = new AlertDialog.Builder(this)
		.setTitle("String to search for")
		.setView(textEntryView)
		.setCancelable(false)
		.setPositiveButton("Search",
	            new DialogInterface.OnClickListener()
	    	 	{
	                 	public void onClick(DialogInterface dialog, int whichButton)
	                 	{
	                 		String szListName;
	                 		EditText et = textEntryView.findViewById(R.id.editTextName);
	                 		
	                 		final String szListNameToFind = et.getText().toString().toUpperCase();
	    	                 
	    					SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	    					boolean bSortListsAlphabetically = settings.getBoolean("SortListsAlphabetically", true);

	                        // The same ordering as ShowLists, so "first list" means the topmost
	                        // matching row on screen.
	                        String pszListNames[] = m_ListsDB.GetListNames(bSortListsAlphabetically);
	                	        
	                	    if (pszListNames != null)
	                	    {
	                	    	final int nListCount = pszListNames.length;

	                    		ArrayList<String> pszMatches = new ArrayList<String>();
	                    		pszMatches.clear();

	                    		for (int nList = 0 ;  nList < nListCount ; ++nList )
	                	    	{
	                	    		szListName = pszListNames[nList];
	                	    		
	                	    		if (szListName.toUpperCase().contains(szListNameToFind))
	                	    		{
	                	    			pszMatches.add(szListName);
	                	    		}
	                	    	}		                    		

                	    		final int nMatches = pszMatches.size();

                	    		String szItem;
                	    		
                	        	if (nMatches == 0)
                	        	{
                	        		Toast.makeText(activity,"No matching items found",Toast.LENGTH_LONG).show();
                	        	}
                	        	else
                	        	{
                	        		// Picks the singular for exactly one match, for example "1
                	        		// matching list found".
                	        		if (nMatches > 1)
                	        		{
                	        			szItem = "lists";
                	        		}
                	        		else
                	        		{
                	        			szItem = "list";
                	        		}

                	        		Toast.makeText(activity,Integer.toString(nMatches) + " matching " + szItem + " found. Opening first list",Toast.LENGTH_SHORT).show();                	        		

            	                    // Jump directly to the first list found
            	                    SharedPreferences settings2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            	                    SharedPreferences.Editor editor = settings2.edit();
            	                    // The first match in display order is opened, handed over
            	                    // through preferences like every other open.
            	                    editor.putInt("CurrentListID" , m_ListsDB.GetListID(pszMatches.get(0)));
            	                    editor.putInt("PreviousListID" , -1);
            	                    editor.commit();

            		                Intent intent = new Intent(activity, ListItemsActivity.class);
            		                startActivityForResult(intent, 0);
                	        	}
	                	    }
	                	}
	            })
	            .setNegativeButton("Cancel", null)
	            .create();
		alert.show();
	}
	
    /**
     * Imports one text file as a new list named after the file, extension included. The name check
     * ignores case, so "Shopping.txt" is refused when "shopping.txt" is already loaded. Returns
     * true only when the file was read into a new list.
     */
    public boolean ReadList(File file, String szListName)
    {
    	// Stays false when the database returns null, so the import goes ahead.
    	boolean bListAlreadyExists = false;
    	    	
    	// Need to check existing lists first to make sure we're not importing
    	// a file with the same filename as an imported list
    	
        String pszListNames[] = m_ListsDB.GetListNames(true);
        
        if (pszListNames != null)
        {
        	for (int nList = 0 ;  nList < pszListNames.length ; ++nList )
    	    {
        		if (pszListNames[nList].equalsIgnoreCase(szListName))
        		{
        			bListAlreadyExists = true;
        			break;
        		}
    	    }
        }
        
    	String szError = "Sorry, but a list with that name is already loaded";
		
    	if (!bListAlreadyExists)
    	{
	        // The list exists before the file is read. If reading throws, the list is deleted
	        // again and the failure is shown.
	        m_ListsDB.AddList(szListName);
	        
	        // The new list's id is looked up by name, so every item line is attached to this list.
	        int nListID = m_ListsDB.GetListID(szListName);

	        try
	        {
	            // A missing or unreadable file throws FileNotFoundException, a subclass of
	            // IOException, and takes the same cleanup path as a read failure.
	            FileInputStream fileInputStream = new FileInputStream(file); 
	            DataInputStream myinput = new DataInputStream(fileInputStream);
	            
	            String strLine = null;
	            BufferedReader br = new BufferedReader(new InputStreamReader(myinput));	            
	            
	            // readLine strips line endings, so a blank line gives an empty string and is
	            // skipped below.
	            while ((strLine = br.readLine()) != null)   
	            {
	              // Each non-empty line becomes a normal priority (0) item
	              if (strLine.length() > 0)
	              {
	            	  m_ListsDB.AddListItem(nListID, strLine, true, 0);
	              }
	            }
	            
	            br.close();
	            myinput.close();
	            fileInputStream.close();
	        }
	        catch (IOException e)
	        {
	        	// The list created above is deleted by name, so a failed read leaves no list with
	        	// that name.
	        	m_ListsDB.DeleteList(szListName);
	        	Toast.makeText(this, "Sorry, but " + szListName + " could not be read", Toast.LENGTH_LONG).show();
	        	return false;
	        }        

        	// A redraw follows each successful file, so an import of every file redraws once per
        	// success and once more at the end.
        	ShowLists();
        	return true;
    	}
    	else
    	{
        	Toast.makeText(this, szError, Toast.LENGTH_LONG).show();    		
        	return false;
    	}
    }

    /**
     * Orders files by their full path string, ignoring case. All files come from one directory, so
     * this comes down to ordering by name: "apple.txt" comes before "Banana.txt", where a plain
     * compareTo would put the upper-case B first.
     */
    class IgnoreFileCaseComparator implements Comparator<File>
    {
        @Override
        public int compare(File object1, File object2)
        {
            return object1.toString().compareToIgnoreCase(object2.toString());
        }
    }

    /**
     * Lists the app's external files directory and either imports every entry after a
     * confirmation, or offers a picker and imports the chosen file. Each file becomes a list named
     * after the file through ReadList.
     */
    public void ImportList(boolean bImportAll)
    {
        File sdcard;
        File[] files;
        List<String> fileList = new ArrayList<String>();

        CharSequence[] fileArray;

		try
		{
			// getExternalFilesDir can return null, and listFiles returns null when the directory
			// cannot be read. Either way the next dereference or the sort throws, which the catch
			// below turns into a toast.
			sdcard = getExternalFilesDir(null);

	        // java.io.File drops a trailing separator, so this names the same directory.
	        sdcard = new File(sdcard.getAbsolutePath() + "/");

	        if (!sdcard.exists())
	        {
	            // If it doesn't exist, create it
	            sdcard.mkdirs();
	        }

	    	files = sdcard.listFiles();

			Arrays.sort(files, new IgnoreFileCaseComparator());
		}
		catch(Exception e)
		{
            // The error text only suggests restarting when permission was never granted.
            if (m_bFilePermissionGranted)
            {
                Toast.makeText(getApplicationContext(), "Could not access storage!", Toast.LENGTH_LONG).show();
            }
            else
            {
                Toast.makeText(getApplicationContext(), "Could not access storage!\nPlease re-start app and grant permission.", Toast.LENGTH_LONG).show();
            }

            return;
        }

    	fileList.clear();
        
	    // listFiles returns every entry in the directory, so names of subdirectories appear as
	    // choices too.
	    for (File file : files)
	    {
	    	fileList.add(file.getName());
	    }
        
	    // An empty directory ends the import with a toast naming the directory path.
	    if (fileList.size() == 0)
	    {
	    	Toast.makeText(this, "There are no files in " + sdcard.getPath(), Toast.LENGTH_LONG).show();
	    	return;
	    }
	    else
	    {        
	        // AlertDialog.setItems takes a CharSequence array, so the names are copied into one.
	        fileArray = new CharSequence[fileList.size()];
	        
	        for (int i = 0 ; i < fileList.size() ; ++i )
	        {
	        	fileArray[i] = fileList.get(i);                
	        }
	    }
	
	    final int size = fileArray.length;

        // The directory is resolved again into a final variable, because the anonymous listeners
        // below cannot capture sdcard, which is assigned more than once.
        File sdcard2 = getExternalFilesDir(null);
        final File finalSDCard = new File(sdcard2.getAbsolutePath() + "/");

        if (!finalSDCard.exists())
        {
            // If it doesn't exist, create it
            finalSDCard.mkdirs();
        }

	    if (bImportAll)
	    {
			final Context context = this;
			final CharSequence items[] = fileArray;
							
			new AlertDialog.Builder(this)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle("Import all lists")
			.setMessage("Are you sure you want to import " + Integer.toString(size) + " files ?")
			.setPositiveButton("Yes",
					new DialogInterface.OnClickListener()
		    	 	{
		                public void onClick(DialogInterface dialog, int which)
		                {	                	    		  
		                	int nImported = 0;
		                	
		                	for (int nItem = 0 ; nItem < items.length ; ++nItem )
		                	{
		                		String szFileName = (String) items[nItem];
		                		
		                		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		                		SharedPreferences.Editor editor = settings.edit();
		                		// InputFilename is rewritten for each file, so after the loop it
		                		// holds the last name tried.
		                		editor.putString("InputFilename", szFileName);
		                		editor.commit();

					            File file;
					    	    file = new File(finalSDCard, szFileName);
					    	    
					    	    // Files removed between listing and confirming are skipped without
					    	    // a message.
					    	    if (file.exists())					
					    	    {
					    	    	// Only files that ReadList read into a new list are counted.
					    	    	if (ReadList(file, szFileName))
					    	    		++nImported;					    	    	
					    	    }	    	                    	    	
		                	}

		                    // Files that ReadList refused, such as those whose name is already a
		                    // list, are not counted. One file gives "1 file imported", three give
		                    // "3 files imported".
		                    Toast.makeText(context, Integer.toString(nImported) + " file"	+ (nImported == 1 ? "" : "s") + " imported", Toast.LENGTH_LONG).show();
			      	    				      	    	
		                    ShowLists();
		                }        
		            })
		     .setNegativeButton("No", null)
		     .create()
		     .show();
	    }
	    else
	    {
		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    
		    builder.setTitle("Choose file");

			final Context context = this;
			final CharSequence items[] = fileArray;

		    builder.setItems(fileArray, new DialogInterface.OnClickListener()
			{
		        public void onClick(DialogInterface dialog, int pos)
		        {
					// pos is the index of the tapped entry, which matches items because both come
					// from the same array.
					String szFileName = (String) items[pos];
					
					SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("InputFilename", szFileName);
					editor.commit();

		            File file;
		    	    file = new File(finalSDCard, szFileName);
		    	    
		    	    if (file.exists())					
		    	    {
		    	    	// The result is ignored; ReadList has already shown a toast for a clash or
		    	    	// a read failure.
		    	    	ReadList(file, szFileName);		
		    	    	ShowLists();
		    	    }
		    	    else
		    	    {
		    	    	Toast.makeText(context, szFileName + " does not exist", Toast.LENGTH_LONG).show();
		    	    }		    	    	
		        }
		    });
	
		    builder.create().show();
	    }
	}

	/**
	 * Writes every list through ListsDatabase.ExportList, in alphabetical order, and stops at the
	 * first list that fails. The TickedItemsAtBottom preference is passed through to each export.
	 */
	public void ExportAll()
	{
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		boolean bTickedItemsAtBottom = settings.getBoolean("TickedItemsAtBottom", false);

		Boolean bOK = true;
		int nList = 0;
		
		String szListName;
		
        // With a null result nListCount stays 0, the loop does nothing, and the toast reports 0
        // lists exported.
        String pszListNames[] = m_ListsDB.GetListNames(true);
        
        int nListCount = 0;
        
        if (pszListNames != null)
        {
        	nListCount = pszListNames.length;        	
        }
        
    	for (nList = 0 ;  nList < nListCount ; ++nList )
	    {
    		szListName = pszListNames[nList];
    		int nListID = m_ListsDB.GetListID(szListName);

    		// The activity is passed as the context ExportList works with.
    		if (!m_ListsDB.ExportList(this, nListID, szListName, bTickedItemsAtBottom))
    		{
    			bOK = false;
    			break;
    	    }
	    }
    	
		if (bOK)
		{
			// This runs only when no export failed, so the count shown is every list.
			Toast.makeText(getApplicationContext(), Integer.toString(nListCount) + " lists exported to HandyList folder.", Toast.LENGTH_LONG).show();		
		}
		else
		{
			Toast.makeText(getApplicationContext(), "Could not export lists to SD card!\nHave you provided the app permission to acccess your phone's storage ?", Toast.LENGTH_LONG).show();
		}
	} 
}
