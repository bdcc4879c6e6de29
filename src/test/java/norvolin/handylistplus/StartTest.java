/*
 * Checks a first start with stored lists and unset preferences. The help dialog shows, the title
 * counts the lists, a list holding a '!' item gets a red strip, and write access to storage is
 * requested. It then checks that the help and storage notices each show only once, and that the
 * storage notice returns when its flag is removed.
 */
package norvolin.handylistplus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void startShowsTheStoredListsAndHelpOnce()
	{
		ListsDatabase db = Ui.store();
		db.AddList("Shopping");
		db.AddList("Jobs");
		db.AddListItem(db.GetListID("Jobs"), "!Fix roof", true, 0);

		// Built directly, not by Ui.startMain, so the first-start flags stay unset.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("How to use Handy List", Ui.dialogTitle());
		assertEquals("2 lists...", main.getTitle());
		// Jobs, holding the '!' item, comes before Shopping though added later.
		assertEquals(Arrays.asList("Jobs", "Shopping"), Ui.rows(main));
		assertEquals(0xFFFF0000, Ui.strip(Ui.row(main, "Jobs")));
		assertEquals(0xFFFFFFFF, Ui.strip(Ui.row(main, "Shopping")));
		assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
				shadowOf(main).getLastRequestedPermission().requestedPermissions);

		// The first start also marks the storage notice as shown; it is for a store that an
		// earlier version, which had no such notice, left behind.
		Ui.dialog().dismiss();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertFalse(Ui.dialog().isShowing());

		// commit writes at once, so the very next start sees the flag missing.
		PreferenceManager.getDefaultSharedPreferences(main).edit().remove("StorageUpgradeMessageShown").commit();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("Important!", Ui.dialogTitle());
		Ui.dialog().dismiss();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertFalse(Ui.dialog().isShowing());
	}
}
