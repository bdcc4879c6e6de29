/*
 * Checks that each of the four check boxes on the preferences screen changes screens started after
 * it is clicked. Those changes are a black background with white text, the list strip,
 * alphabetical list order and rotation no longer locked to portrait. Three lists are seeded in the
 * store, preferences are opened from the main menu, and a fresh main screen and one list's screen
 * are then inspected.
 */
package norvolin.handylistplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Preferences: each one is saved on click and honoured by the lists screen. */
@RunWith(RobolectricTestRunner.class)
public class PrefsTest
{
	@Test
	public void eachCheckboxIsSavedAndHonoured()
	{
		ListsDatabase db = Ui.store();
		db.AddList("Zoo");
		db.AddList("Apple");
		db.AddList("Mango");
		// The '!' is not part of the shown text, since the item is later looked up as "Feed
		// lions".
		db.AddListItem(db.GetListID("Zoo"), "!Feed lions", true, 0);
		MainActivity main = Ui.startMain();
		// Locked to portrait before any box is clicked, so the check after the clicks shows the
		// change.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());

		Ui.menu(main, R.id.itemPreferences);
		PrefsActivity prefs = Ui.follow(main, PrefsActivity.class);
		prefs.findViewById(R.id.checkBoxDarkMode).performClick();
		prefs.findViewById(R.id.checkBoxShowHighPriority).performClick();
		prefs.findViewById(R.id.checkBoxSortLists).performClick();
		prefs.findViewById(R.id.checkBoxAllowRotation).performClick();
		assertEquals("Rotation enabled", Ui.toast());

		// A new MainActivity must read the choices back from storage rather than from the
		// preferences screen.
		main = Ui.startMain();
		assertEquals(0xFF000000, ((ColorDrawable) main.findViewById(R.id.activityMain).getBackground()).getColor());
		assertEquals(0xFFFFFFFF, Ui.row(main, "Zoo").getCurrentTextColor());
		LinearLayout zoo = (LinearLayout) Ui.row(main, "Zoo").getParent();
		// Only two children, the strip (read by Ui.strip as child 0) and the name.
		assertEquals(2, zoo.getChildCount());
		assertEquals(0xFF000000, Ui.strip(Ui.row(main, "Zoo")));
		// Alphabetical, though the lists were added as Zoo, Apple, Mango.
		assertEquals(Arrays.asList("Apple", "Mango", "Zoo"), Ui.rows(main));
		assertNotEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());

		Ui.row(main, "Apple").performLongClick();
		Ui.tap(main, "Down");
		// Down moves Apple from index 0 to 1, past Mango.
		assertEquals(Arrays.asList("Mango", "Apple", "Zoo"), Ui.rows(main));

		ListItemsActivity items = Ui.openList(main, "Zoo");
		assertEquals(0xFF000000, ((ColorDrawable) items.findViewById(R.id.activityListItems).getBackground()).getColor());
		LinearLayout row = (LinearLayout) Ui.item(items, "Feed lions").getParent();
		assertEquals(0xFFFFFFFF, Ui.item(items, "Feed lions").getCurrentTextColor());
		// Child 1 is the item's check box; child 0 is the strip and child 2 the text, as Ui.items
		// reads it.
		assertEquals(0xFFBBBBBB, ((CheckBox) row.getChildAt(1)).getButtonTintList().getDefaultColor());
	}
}
