/*
 * Robolectric tests of ListsDatabase used on its own, with no screens, on a store opened for a
 * plain Activity. They cover upgrading an old store built by hand with SQL, the transfer export
 * format, ordering of lists and items, names that hold double quotes, and the marker prefixes read
 * on import and written back on export. They also cover moving an item to another list.
 */
package norvolin.handylistplus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The store: opening, the version 1 upgrade and the transfer export, and the rules that the lists
 * and items screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsDatabaseTest
{
	/**
	 * Built but never set up, since it serves only as the context for the database and the
	 * external files folder.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).get();

	private ListsDatabase withLists(String... names)
	{
		ListsDatabase db = new ListsDatabase(activity);
		for (String name : names)
			db.AddList(name);
		return db;
	}

	/**
	 * Creates a Version table holding the given number and a Lists table with one list, under the
	 * database name that ListsDatabase opens. The open handle is returned so the test can read and
	 * change the Version row after ListsDatabase has run.
	 */
	private static SQLiteDatabase versionOneStore(Activity activity, int version)
	{
		SQLiteDatabase old = activity.openOrCreateDatabase("ListDatabase", 0, null);
		old.execSQL("CREATE TABLE Version (_id INTEGER PRIMARY KEY, Version INTEGER);");
		old.execSQL("INSERT INTO Version (Version) VALUES (?);", new Object[] {version});
		old.execSQL("CREATE TABLE Lists (_id INTEGER PRIMARY KEY, ListName TEXT);");
		old.execSQL("INSERT INTO Lists (ListName) VALUES (?);", new Object[] {"Old list"});
		return old;
	}

	@Test
	public void upgradesAVersionOneStoreAndRefusesAnOlderOne()
	{
		// A version 1 store is accepted and upgraded. Its list is kept, a new list gets order 2,
		// and the Version row then reads 2.
		SQLiteDatabase old = versionOneStore(activity, 1);
		ListsDatabase db = new ListsDatabase(activity);
		assertTrue(db.Initialised());
		db.AddList("New list");
		assertEquals(2, db.GetListOrder("New list"));
		assertArrayEquals(new String[] {"Old list", "New list"}, db.GetListNames(false));
		try (Cursor cursor = old.rawQuery("SELECT Version FROM Version", null))
		{
			cursor.moveToFirst();
			assertEquals(2, cursor.getInt(0));
		}

		// A store that reports version 0 is refused, and Initialised returns false.
		old.execSQL("UPDATE Version SET Version=0;");
		assertFalse(new ListsDatabase(activity).Initialised());
	}

	@Test
	public void exportListForTransferWritesAHeaderAndOneLinePerItem() throws Exception
	{
		ListsDatabase db = withLists("Bob\"s");
		int id = db.GetListID("Bob\"s");
		db.AddListItem(id, "!*Milk", true, 0);
		db.AddListItem(id, "Eggs", false, 0);

		// The file goes under a HandyList folder. The header is ":", the name with each double
		// quote doubled, ":", then a timestamp. Each item line is ":", the priority digit, the
		// tick digit, ":" and the name, so high, ticked Milk gives ":21:Milk".
		assertTrue(db.ExportListForTransfer(activity, activity, id, "Bob\"s", "transfer.txt", false));
		List<String> lines = Files.readAllLines(new File(activity.getExternalFilesDir(null), "HandyList/transfer.txt").toPath());
		assertTrue(lines.get(0), lines.get(0).matches(":Bob\"\"s:\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals(List.of(":21:Milk", ":00:Eggs"), lines.subList(1, lines.size()));
	}

	@Test
	public void listMovesStopAtTheEnds()
	{
		ListsDatabase db = withLists("A", "B", "C");
		// A move past either end, or of an unknown name, returns false and changes nothing.
		assertFalse(db.MoveListUp("A"));
		assertFalse(db.MoveListDown("C"));
		assertFalse(db.MoveListUp("Nope"));
		assertTrue(db.MoveListToTop("C"));
		assertArrayEquals(new String[] {"C", "A", "B"}, db.GetListNames(false));
		assertTrue(db.MoveListToBottom("C"));
		assertArrayEquals(new String[] {"A", "B", "C"}, db.GetListNames(false));
		assertArrayEquals(new String[] {"A", "B", "C"}, db.GetListNames(true));

		// Moves still work after a delete: D, added last, moves up past C.
		assertTrue(db.DeleteList("A"));
		db.AddList("D");
		assertTrue(db.MoveListUp("D"));
		assertArrayEquals(new String[] {"B", "D", "C"}, db.GetListNames(false));
	}

	@Test
	public void namesHoldingDoubleQuotesAreStoredAsTyped()
	{
		// Quotes in list and item names survive every lookup, the rename, the move and the delete
		// unchanged.
		ListsDatabase db = withLists("Bob's \"best\" list", "Other");
		int id = db.GetListID("Bob's \"best\" list");
		assertEquals("Bob's \"best\" list", db.GetListName(id));
		db.AddListItem(id, "12\" pizza", false, 0);
		db.SetItemTicked(id, "12\" pizza", 1);
		assertTrue(db.ListItemExists(id, "12\" pizza"));
		assertEquals(1, db.GetItemTicked(id, "12\" pizza"));

		db.RenameList("Bob's \"best\" list", "\"Quoted\"");
		assertEquals(id, db.GetListID("\"Quoted\""));
		assertTrue(db.MoveListToTop("\"Quoted\""));
		assertTrue(db.DeleteList("\"Quoted\""));
		assertArrayEquals(new String[] {"Other"}, db.GetListNames(true));
	}

	@Test
	public void importMarkersSetPriorityAndTickAndTheExportFormatReadsBack()
	{
		ListsDatabase db = withLists("In", "Back");
		int in = db.GetListID("In");
		// A line may start with "!" or "#" and then "*". A "*" placed first ends the marker
		// reading, so "*!Jam" is ticked, named "!Jam" and has priority 0.
		for (String line : new String[] {"!*Milk", "#Eggs", "*Bread", "*!Jam", "Tea"})
			db.AddListItem(in, line, true, 0);
		assertEquals(2, db.GetItemPriority(in, "Milk"));
		assertEquals(1, db.GetItemTicked(in, "Milk"));
		assertEquals(1, db.GetItemPriority(in, "Eggs"));
		assertEquals(0, db.GetItemTicked(in, "Eggs"));
		assertEquals(1, db.GetItemTicked(in, "Bread"));
		assertEquals(1, db.GetItemTicked(in, "!Jam"));
		assertEquals(0, db.GetItemPriority(in, "!Jam"));

		// With the last argument true, markers are written back, giving exactly the lines added.
		// Importing these lines into Back reproduces the same export.
		String[] exported = db.GetListItems(in, false, true, -1, true);
		assertArrayEquals(new String[] {"!*Milk", "#Eggs", "*Bread", "*!Jam", "Tea"}, exported);
		int back = db.GetListID("Back");
		for (String line : exported)
			db.AddListItem(back, line, true, 0);
		assertArrayEquals(exported, db.GetListItems(back, false, true, -1, true));
	}

	@Test
	public void itemsSortTickedLastThenByPriorityAndMoveOnlyAmongTheirPriority()
	{
		ListsDatabase db = withLists("L");
		int id = db.GetListID("L");
		for (String line : new String[] {"*A", "B", "!C", "D", "!E"})
			db.AddListItem(id, line, true, 0);
		// Ticked-last on gives the unticked items by priority, keeping the adding order within
		// each priority, and then the ticked A. With it off, A keeps its place among the
		// priority-0 items.
		assertArrayEquals(new String[] {"C", "E", "B", "D", "A"}, db.GetListItems(id, true, true, -1, false));
		assertArrayEquals(new String[] {"C", "E", "A", "B", "D"}, db.GetListItems(id, false, true, -1, false));

		// Moves stay within one priority. B passes A because both are 0, C is already top, and E
		// cannot drop below the high group into priority 0.
		assertTrue(db.MoveItemUp(id, "B"));
		assertArrayEquals(new String[] {"C", "E", "B", "A", "D"}, db.GetListItems(id, false, true, -1, false));
		assertFalse(db.MoveItemUp(id, "C"));
		assertFalse(db.MoveItemDown(id, "E"));
		assertTrue(db.MoveItemToBottom(id, "B"));
		assertArrayEquals(new String[] {"C", "E", "A", "D", "B"}, db.GetListItems(id, false, true, -1, false));
		assertTrue(db.MoveItemToTop(id, "E"));
		assertArrayEquals(new String[] {"E", "C", "A", "D", "B"}, db.GetListItems(id, false, true, -1, false));
	}

	@Test
	public void movingAnItemToAnotherListKeepsItsTickAndPriority()
	{
		ListsDatabase db = withLists("From", "To");
		int from = db.GetListID("From");
		int to = db.GetListID("To");
		db.AddListItem(to, "Tea", false, 0);
		db.AddListItem(from, "!*Milk", true, 0);

		// Moving to the same list or to -1 is refused. A real move appends the item to the target,
		// and the emptied source then reads as null.
		assertFalse(db.MoveItemToList(from, "Milk", from));
		assertFalse(db.MoveItemToList(from, "Milk", -1));
		assertTrue(db.MoveItemToList(from, "Milk", to));
		assertNull(db.GetListItems(from, false, false, -1, false));
		assertArrayEquals(new String[] {"Tea", "Milk"}, db.GetListItems(to, false, false, -1, false));
		assertEquals(2, db.GetItemPriority(to, "Milk"));
		assertEquals(1, db.GetItemTicked(to, "Milk"));
	}
}
