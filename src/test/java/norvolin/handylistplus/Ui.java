package norvolin.handylistplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the screens for the tests as a user does: taps, long presses, menu items and dialog
 * buttons, then lets the main looper run what they posted.
 */
final class Ui
{
	static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	static AlertDialog dialog()
	{
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String dialogTitle()
	{
		return shadowOf(dialog()).getTitle().toString();
	}

	/** Presses AlertDialog.BUTTON_POSITIVE, _NEGATIVE or _NEUTRAL of the latest dialog. */
	static void press(int button)
	{
		dialog().getButton(button).performClick();
		idle();
	}

	/** Picks an entry of the latest dialog's item list. */
	static void pick(int item)
	{
		shadowOf(dialog()).clickOnItem(item);
		idle();
	}

	/** Types into the name field of the latest dialog. */
	static void type(String text)
	{
		EditText et = shadowOf(dialog()).getView().findViewById(R.id.editTextName);
		et.setText(text);
	}

	/** Taps the button labelled exactly so, in the latest dialog's own view or else on the screen. */
	static void tap(Activity activity, String label)
	{
		AlertDialog d = dialog();
		View root = d != null && d.isShowing() && shadowOf(d).getView() != null ? shadowOf(d).getView() : activity.getWindow().getDecorView();
		ArrayList<View> found = new ArrayList<>();
		root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		for (View v : found)
		{
			if (((TextView) v).getText().toString().equals(label))
			{
				v.performClick();
				idle();
				return;
			}
		}
		throw new AssertionError("No button " + label);
	}

	/** Selects an item of the activity's own options menu, failing where the menu lacks it. */
	static void menu(Activity activity, int itemId)
	{
		Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
		activity.onCreateOptionsMenu(menu);
		MenuItem item = menu.findItem(itemId);
		if (item == null || !item.isVisible())
			throw new AssertionError("No menu item " + itemId);
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
		idle();
	}

	/** Whether a window of the app, such as the opened options menu, shows this text. */
	static boolean windowsShow(Activity activity, String text)
	{
		ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
		for (View root : windows.getViews())
		{
			ArrayList<View> found = new ArrayList<>();
			root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
			if (!found.isEmpty())
				return true;
		}
		return false;
	}

	static String toast()
	{
		return ShadowToast.getTextOfLatestToast();
	}

	static ListsDatabase store()
	{
		return new ListsDatabase(Robolectric.buildActivity(Activity.class).get());
	}

	static void setPref(String key, boolean value)
	{
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(key, value).commit();
	}

	/** Starts the lists screen past its first-start help dialog. */
	static MainActivity startMain()
	{
		setPref("ShowHelpAtStartup", false);
		setPref("StorageUpgradeMessageShown", true);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(main).getNextStartedActivity(); // the storage permission request
		return main;
	}

	static List<String> rows(MainActivity main)
	{
		List<String> names = new ArrayList<>();
		for (View v : main.m_ListControls)
			names.add(((TextView) v).getText().toString());
		return names;
	}

	static TextView row(MainActivity main, String name)
	{
		return (TextView) main.m_ListControls.get(rows(main).indexOf(name));
	}

	/** Opens the activity that the given one started last, as Android would. */
	static <T extends Activity> T follow(Activity from, Class<T> type)
	{
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (!intent.getComponent().getClassName().equals(type.getName()))
			throw new AssertionError("Started " + intent.getComponent());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static ListItemsActivity openList(MainActivity main, String name)
	{
		row(main, name).performClick();
		return follow(main, ListItemsActivity.class);
	}

	/** The rows of a list items screen, each the item's check box and text. */
	static List<LinearLayout> itemRows(ListItemsActivity items)
	{
		LinearLayout ll = items.findViewById(R.id.VerticalLinearLayout);
		List<LinearLayout> rows = new ArrayList<>();
		for (int i = 0; i < ll.getChildCount(); i++)
			if (ll.getChildAt(i) instanceof LinearLayout)
				rows.add((LinearLayout) ll.getChildAt(i));
		return rows;
	}

	static List<String> items(ListItemsActivity items)
	{
		List<String> names = new ArrayList<>();
		for (LinearLayout row : itemRows(items))
			names.add(((TextView) row.getChildAt(2)).getText().toString());
		return names;
	}

	static TextView item(ListItemsActivity items, String name)
	{
		return (TextView) itemRows(items).get(items(items).indexOf(name)).getChildAt(2);
	}

	/** The colour of the priority strip that leads the row of this list or item name. */
	static int strip(TextView name)
	{
		LinearLayout row = (LinearLayout) name.getParent();
		return ((ColorDrawable) row.getChildAt(0).getBackground()).getColor();
	}
}
