/*
 * Shows four preference check boxes, each tied to a boolean key in the app's default
 * SharedPreferences. onCreate sets the boxes from stored values, onResume paints text and
 * background from the AlternateTheme key, and each OnClick method commits one key synchronously.
 * Turning alphabetical sorting off also rewrites the stored order of every list in ListsDatabase,
 * and the rotation handler changes this activity's allowed orientation at once.
 */
package norvolin.handylistplus;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

public class PrefsActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prefs);

		setTitle("Preferences");

		// The second argument of each getBoolean is used when the key was never written: dark mode
		// and rotation start off, high priority and sorting start on.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		boolean bDarkMode = prefs.getBoolean("AlternateTheme", false);
		CheckBox cbDarkMode = findViewById(R.id.checkBoxDarkMode);
		cbDarkMode.setChecked(bDarkMode);

		boolean bShowHighPriority = prefs.getBoolean("ShowHighPriority", true);
		CheckBox cbShowHP = findViewById(R.id.checkBoxShowHighPriority);
		cbShowHP.setChecked(bShowHighPriority);

		boolean bSortListsAlphabetically = prefs.getBoolean("SortListsAlphabetically", true);
		CheckBox cbSortLists = findViewById(R.id.checkBoxSortLists);
		cbSortLists.setChecked(bSortListsAlphabetically);

        boolean bAllowRotation = prefs.getBoolean("AllowRotation", false);
        CheckBox cbAllowRotation = findViewById(R.id.checkBoxAllowRotation);
        cbAllowRotation.setChecked(bAllowRotation);

    }

	@Override
	public void onResume()
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		boolean bDarkMode = prefs.getBoolean("AlternateTheme", false);

		// Light colours are the default and dark mode swaps them: false gives black text on white,
		// true gives white on black. This runs only on resume, so ticking dark mode shows no
		// change until the activity resumes again.
		int text_colour, background_colour;
		text_colour = Color.BLACK;
		background_colour = Color.WHITE;
		if (bDarkMode)
		{
			text_colour = Color.WHITE;
			background_colour = Color.BLACK;
		}

		CheckBox checkBox = findViewById(R.id.checkBoxDarkMode);
		checkBox.setTextColor(text_colour);
		checkBox = findViewById(R.id.checkBoxShowHighPriority);
		checkBox.setTextColor(text_colour);
		checkBox = findViewById(R.id.checkBoxSortLists);
		checkBox.setTextColor(text_colour);
        checkBox = findViewById(R.id.checkBoxAllowRotation);
        checkBox.setTextColor(text_colour);
        // The null check skips the background when the content frame isn't found, leaving the text
        // colours applied.
        View contentView = findViewById(android.R.id.content);
		if(contentView != null)
		{
			contentView.setBackgroundColor(background_colour);
		}

		super.onResume();
	}

	public void OnClickDarkMode(View view)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();

		CheckBox cbDarkMode = findViewById(R.id.checkBoxDarkMode);
		// By the time a click handler runs, isChecked already holds the toggled state; commit
		// writes synchronously before the handler returns.
		editor.putBoolean("AlternateTheme", cbDarkMode.isChecked());
		editor.commit();
	}

	public void OnClickShowHighPriority(View view)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();

		CheckBox cbShowHighPriority = findViewById(R.id.checkBoxShowHighPriority);
		editor.putBoolean("ShowHighPriority", cbShowHighPriority.isChecked());
		editor.commit();
	}

	public void OnClickSortLists(View view)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();

		CheckBox checkBox = findViewById(R.id.checkBoxSortLists);
		boolean bSortAlphabetically = checkBox.isChecked();
		editor.putBoolean("SortListsAlphabetically", bSortAlphabetically);
		editor.commit();

		// reset and sort the list orders
		// a user may have re-ordered their lists manually, then selected sort lists alphabetically.
		// When they turn off sort lists alphabetically, the lists will still be ordered alphabetically
		if (bSortAlphabetically == false)
		{
			ListsDatabase listsDB = new ListsDatabase(this);

			// We will just use the current ListNames order -- that is the most convenient.
			if (listsDB.Initialised() != true)
			{
				// When the database reports it isn't initialised, no orders are changed, though
				// the preference above is already committed.
				return;
			}

			// Each name is stored with its array index as its order, so names returned as A, B, C
			// get 0, 1, 2; a null array leaves orders untouched.
			String ListNames[] = listsDB.GetListNames(true);
			if (ListNames != null)
			{
				for (int i = 0; i < ListNames.length; i++)
				{
					listsDB.SetListOrder(ListNames[i], i);
				}
			}
		}
	}

    public void OnClickAllowRotation(View view)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();

        CheckBox checkBox = findViewById(R.id.checkBoxAllowRotation);
        boolean bAllowRotation = checkBox.isChecked();
        editor.putBoolean("AllowRotation", bAllowRotation);
        editor.commit();

        // USER lets the activity turn with the device as the user's settings allow; otherwise it
        // is pinned to portrait immediately, even if it is currently landscape.
        if (bAllowRotation == true)
        {
            Toast.makeText(this, "Rotation enabled", Toast.LENGTH_LONG).show();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        else
        {
            Toast.makeText(this, "Rotation disabled", Toast.LENGTH_LONG).show();
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }
}
