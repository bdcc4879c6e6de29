/*
 * Robolectric tests of the lists screen. They seed data through Ui.store() or through files in the
 * app's external files folder, start the screen with Ui.startMain, and act through the Ui helpers.
 * Each checks the rows shown, the toasts, the activities started and what the store holds
 * afterwards.
 */
package norvolin.handylistplus;

import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

/** The lists screen, driven through its buttons, long presses, menu and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ListsScreenTest
{
	/**
	 * Reads the id saved when a list is opened, or -1 if none has been saved.
	 */
	private static int currentListID()
	{
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("CurrentListID", -1);
	}

	/**
	 * Writes a file into the folder that import lists and reads from.
	 */
	private static File file(MainActivity main, String name, String text) throws IOException
	{
		File file = new File(main.getExternalFilesDir(null), name);
		try (FileWriter writer = new FileWriter(file))
		{
			writer.write(text);
		}
		return file;
	}

	@Test
	public void addListOpensItAndRefusesEmptyAndDuplicateNames()
	{
		MainActivity main = Ui.startMain();

		Ui.tap(main, "Add list");
		Ui.type("");
		Ui.press(BUTTON_POSITIVE);
		assertEquals("You have not entered a name for the list", Ui.toast());

		Ui.tap(main, "Add list");
		Ui.type("Shopping");
		Ui.press(BUTTON_POSITIVE);
		assertEquals(Arrays.asList("Shopping"), Ui.rows(main));
		// A new list opens at once, and its title has no count because it is empty.
		assertEquals("Shopping", Ui.follow(main, ListItemsActivity.class).getTitle());

		Ui.tap(main, "Add list");
		Ui.type("Shopping");
		Ui.press(BUTTON_POSITIVE);
		// A duplicate name is refused and the row count stays at one.
		assertEquals("A list named \"Shopping\" already exists.", Ui.toast());
		assertEquals(1, Ui.rows(main).size());
	}

	@Test
	public void tapOnARowOpensThatList()
	{
		ListsDatabase db = Ui.store();
		db.AddList("Jobs");
		db.AddList("Shopping");
		db.AddListItem(db.GetListID("Shopping"), "*Milk", true, 0);
		db.AddListItem(db.GetListID("Shopping"), "Eggs", true, 0);
		MainActivity main = Ui.startMain();

		ListItemsActivity items = Ui.openList(main, "Shopping");
		// Opening a list saves its id as CurrentListID.
		assertEquals(db.GetListID("Shopping"), currentListID());
		assertEquals("Shopping [1/2]", items.getTitle());
		assertEquals(Arrays.asList("Milk", "Eggs"), Ui.items(items));
	}

	@Test
	public void longPressRenamesAList()
	{
		Ui.store().AddList("Shopping");
		MainActivity main = Ui.startMain();

		Ui.row(main, "Shopping").performLongClick();
		assertEquals("List: Shopping", Ui.dialogTitle());
		Ui.tap(main, "Rename");
		Ui.type("Groceries");
		Ui.press(BUTTON_POSITIVE);
		// Rename reports both names and replaces the row.
		assertEquals("\"Shopping\" renamed to \"Groceries\"", Ui.toast());
		assertEquals(Arrays.asList("Groceries"), Ui.rows(main));
	}

	@Test
	public void longPressDeletesAListWithItsItems()
	{
		ListsDatabase db = Ui.store();
		db.AddList("Jobs");
		db.AddList("Shopping");
		int shopping = db.GetListID("Shopping");
		db.AddListItem(shopping, "Milk", false, 0);
		MainActivity main = Ui.startMain();

		Ui.row(main, "Shopping").performLongClick();
		Ui.tap(main, "Delete");
		Ui.press(BUTTON_POSITIVE);
		assertEquals("\"Shopping\" deleted", Ui.toast());
		assertEquals(Arrays.asList("Jobs"), Ui.rows(main));
		// Deleting a list also removes its items, so GetListItems returns null for its old id.
		assertNull(db.GetListItems(shopping, false, false, -1, false));
	}

	@Test
	public void longPressMovesAListWhenNotSortedAlphabetically()
	{
		ListsDatabase db = Ui.store();
		for (String name : new String[] {"A", "B", "C", "D"})
			db.AddList(name);
		// Move options act on the saved order, so alphabetical sorting is turned off before the
		// screen starts.
		Ui.setPref("SortListsAlphabetically", false);
		MainActivity main = Ui.startMain();

		Ui.row(main, "A").performLongClick();
		Ui.tap(main, "Move to bottom");
		assertEquals(Arrays.asList("B", "C", "D", "A"), Ui.rows(main));
		Ui.row(main, "A").performLongClick();
		Ui.tap(main, "Up");
		assertEquals(Arrays.asList("B", "C", "A", "D"), Ui.rows(main));
		Ui.row(main, "D").performLongClick();
		// Up 5 from the last of four rows stops at the top, and Down 10 then stops at the bottom.
		Ui.tap(main, "Up 5");
		assertEquals(Arrays.asList("D", "B", "C", "A"), Ui.rows(main));
		Ui.row(main, "D").performLongClick();
		Ui.tap(main, "Down 10");
		assertEquals(Arrays.asList("B", "C", "A", "D"), Ui.rows(main));
		Ui.row(main, "A").performLongClick();
		Ui.tap(main, "Move to top");
		assertEquals(Arrays.asList("A", "B", "C", "D"), Ui.rows(main));
		Ui.row(main, "B").performLongClick();
		Ui.tap(main, "Down");
		assertEquals(Arrays.asList("A", "C", "B", "D"), Ui.rows(main));
	}

	@Test
	public void searchOpensTheFirstMatchOrSaysThereIsNone()
	{
		ListsDatabase db = Ui.store();
		db.AddList("Shopping");
		db.AddList("Shop jobs");
		MainActivity main = Ui.startMain();

		Ui.menu(main, R.id.itemSearch);
		Ui.type("zzz");
		Ui.press(BUTTON_POSITIVE);
		assertEquals("No matching items found", Ui.toast());
		assertNull(shadowOf(main).getNextStartedActivity());

		Ui.menu(main, R.id.itemSearch);
		// Search ignores case. With two matches it opens Shop jobs, which comes before Shopping
		// alphabetically.
		Ui.type("SHOP");
		Ui.press(BUTTON_POSITIVE);
		assertEquals("2 matching lists found. Opening first list", Ui.toast());
		assertEquals("Shop jobs", Ui.follow(main, ListItemsActivity.class).getTitle());
	}

	@Test
	public void importReadsAFileAsANewListWithItsMarkers() throws IOException
	{
		MainActivity main = Ui.startMain();
		// Blank lines are skipped and the markers act as they do in the store. The list takes the
		// file's name, including ".txt".
		file(main, "Shopping.txt", "!*Milk\n\n#Eggs\nBread\n");
		file(main, "Jobs.txt", "Fix roof\n");
		// A list named "jobs.txt" already exists, so importing Jobs.txt is refused even though the
		// two names differ in case.
		Ui.store().AddList("jobs.txt");

		Ui.menu(main, R.id.itemImport);
		assertEquals("Choose file", Ui.dialogTitle());
		Ui.pick(1);
		// Choice 1 is Shopping.txt. The rows then show both lists in alphabetical order.
		assertEquals(Arrays.asList("Shopping.txt", "jobs.txt"), Ui.rows(main));
		ListsDatabase db = Ui.store();
		int id = db.GetListID("Shopping.txt");
		assertEquals(Arrays.asList("Milk", "Eggs", "Bread"), Arrays.asList(db.GetListItems(id, false, true, -1, false)));
		assertEquals(2, db.GetItemPriority(id, "Milk"));
		assertEquals(1, db.GetItemTicked(id, "Milk"));
		assertEquals(1, db.GetItemPriority(id, "Eggs"));
		assertEquals(0, db.GetItemTicked(id, "Eggs"));

		Ui.menu(main, R.id.itemImport);
		Ui.pick(0);
		assertEquals("Sorry, but a list with that name is already loaded", Ui.toast());
		assertEquals(2, Ui.rows(main).size());
	}

	@Test
	public void importAllReadsEveryFile() throws IOException
	{
		MainActivity main = Ui.startMain();
		file(main, "Shopping", "Milk\n");
		file(main, "Jobs", "Fix roof\nPaint fence\n");

		Ui.menu(main, R.id.itemImportAll);
		// After confirming, every file becomes a list named after it, and the toast counts the
		// files.
		Ui.press(BUTTON_POSITIVE);
		assertEquals("2 files imported", Ui.toast());
		assertEquals(Arrays.asList("Jobs", "Shopping"), Ui.rows(main));
		ListsDatabase db = Ui.store();
		assertEquals(2, db.GetListItems(db.GetListID("Jobs"), false, false, -1, false).length);
	}

	@Test
	public void exportAllWritesOneFilePerList() throws IOException
	{
		ListsDatabase db = Ui.store();
		db.AddList("Shopping");
		db.AddList("Jobs");
		db.AddListItem(db.GetListID("Shopping"), "!*Milk", true, 0);
		MainActivity main = Ui.startMain();

		Ui.menu(main, R.id.itemExportAll);
		Ui.press(BUTTON_POSITIVE);
		// Each list gets a file named after it, including a list with no items. Every item line is
		// followed by an empty line.
		assertEquals("2 lists exported to HandyList folder.", Ui.toast());
		File folder = main.getExternalFilesDir(null);
		assertEquals(Arrays.asList("!*Milk", ""), Files.readAllLines(new File(folder, "Shopping").toPath()));
		assertTrue(new File(folder, "Jobs").exists());
	}

	@Test
	public void menuButtonAboutHelpAndPreferences()
	{
		MainActivity main = Ui.startMain();

		// The on-screen Menu button opens the options menu.
		Ui.tap(main, "Menu");
		assertTrue(Ui.windowsShow(main, "Export all lists"));

		Ui.menu(main, R.id.itemAbout);
		assertEquals("Handy List", Ui.dialogTitle());
		// The About dialog's message starts with the version text.
		assertTrue(shadowOf(Ui.dialog()).getMessage().toString().startsWith("Version 1.0"));

		Ui.menu(main, R.id.itemHelp);
		assertEquals("How to use Handy List", Ui.dialogTitle());

		Ui.menu(main, R.id.itemPreferences);
		// Preferences starts PrefsActivity, which stays open.
		assertFalse(Ui.follow(main, PrefsActivity.class).isFinishing());
	}
}
