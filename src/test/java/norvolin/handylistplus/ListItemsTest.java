/*
 * Robolectric tests of one list's items screen. Each test writes data straight into the store from
 * Ui.store(), opens the screen through the lists screen, and drives it with taps, long presses,
 * menu items and dialogs through the Ui helpers. Each then checks both what is shown and what the
 * store holds. The title reads as the name plus "[ticked/total]", and link rows count in the
 * total. A leading "!" gives high priority (2), "#" medium (1) and "*" a tick, and the marker is
 * dropped from the shown name.
 */
package norvolin.handylistplus;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** One list's items, opened from the lists screen. */
@RunWith(RobolectricTestRunner.class)
public class ListItemsTest
{
	/**
	 * The tests write to this store directly, and the screens they open then show that data.
	 */
	private ListsDatabase db = Ui.store();

	/** Makes lists Shopping (Milk high, Eggs medium, Bread ticked, a link to Jobs) and Jobs. */
	private int shopping()
	{
		db.AddList("Shopping");
		db.AddList("Jobs");
		int id = db.GetListID("Shopping");
		db.AddListItem(id, "!Milk", true, 0);
		db.AddListItem(id, "#Eggs", true, 0);
		db.AddListItem(id, "*Bread", true, 0);
		// Adds a link row to Jobs. The linked list's id is passed as -id - 1, so id 2 is passed as
		// -3, and the value stays negative even for id 0.
		db.AddListItem(id, "Jobs", false, -db.GetListID("Jobs") - 1);
		return id;
	}

	private static ListItemsActivity open(String name)
	{
		return Ui.openList(Ui.startMain(), name);
	}

	private static CheckBox box(ListItemsActivity items, String name)
	{
		// The checkbox is the second child of the layout holding the item's text view, so this
		// helper depends on that row layout.
		return (CheckBox) ((LinearLayout) Ui.item(items, name).getParent()).getChildAt(1);
	}

	@Test
	public void showsTitlePriorityStripsCheckboxesAndLinks()
	{
		shopping();
		ListItemsActivity items = open("Shopping");

		// Only Bread is ticked out of four rows, and the Jobs link counts in the total.
		assertEquals("Shopping [1/4]", items.getTitle());
		assertEquals(Arrays.asList("Milk", "Eggs", "Bread", "Jobs"), Ui.items(items));
		// Strip colours follow priority: red for high, rgb(255, 201, 14) for medium, white for
		// none.
		assertEquals(Color.RED, Ui.strip(Ui.item(items, "Milk")));
		assertEquals(Color.rgb(255, 201, 14), Ui.strip(Ui.item(items, "Eggs")));
		assertEquals(Color.WHITE, Ui.strip(Ui.item(items, "Bread")));
		assertTrue(box(items, "Bread").isChecked());
		assertFalse(box(items, "Milk").isChecked());
		// Link rows hide their checkbox and draw their text in a blue that differs from the black
		// of plain items.
		assertEquals(View.GONE, box(items, "Jobs").getVisibility());
		assertEquals(0xff1a88d6, Ui.item(items, "Jobs").getCurrentTextColor());
		assertEquals(0xff000000, Ui.item(items, "Milk").getCurrentTextColor());
	}

	@Test
	public void addItemTakesSeveralLinesAPriorityAndNextAndRefusesEmptyAndDuplicates()
	{
		db.AddList("Shopping");
		int id = db.GetListID("Shopping");
		ListItemsActivity items = open("Shopping");

		// An empty name is refused with a toast and nothing is added.
		Ui.tap(items, "Add item");
		Ui.type("");
		Ui.press(BUTTON_POSITIVE);
		assertEquals("You have not entered a name for the item", Ui.toast());

		Ui.tap(items, "Add item");
		// Each line of the input becomes its own item, all with the chosen priority, so Coffee is
		// stored as 2 (high).
		Ui.type("Tea\nCoffee");
		shadowOf(Ui.dialog()).getView().findViewById(R.id.radioButtonHigh).performClick();
		Ui.press(BUTTON_POSITIVE);
		assertEquals(Arrays.asList("Tea", "Coffee"), Ui.items(items));
		assertEquals(2, db.GetItemPriority(id, "Coffee"));

		Ui.tap(items, "Add item");
		Ui.type("Tea");
		Ui.press(BUTTON_POSITIVE);
		assertEquals("An item named \"Tea\" already exists in this list.", Ui.toast());

		Ui.tap(items, "Add item");
		// The negative button adds the typed item and then opens a fresh dialog with the same
		// title. The check is that the new dialog is a different object from the first.
		AlertDialog first = Ui.dialog();
		Ui.type("Jam");
		Ui.press(BUTTON_NEGATIVE);
		assertEquals(Arrays.asList("Tea", "Coffee", "Jam"), Ui.items(items));
		assertEquals("Shopping [0/3]", items.getTitle());
		assertNotSame(first, Ui.dialog());
		assertEquals("Enter item name", Ui.dialogTitle());
	}

	@Test
	public void tickingSavesAndMovesTickedItemsDownOrStrikesThemThrough()
	{
		int id = shopping();
		db.DeleteListItem(id, "Jobs");
		ListItemsActivity items = open("Shopping");

		// Milk joins the already ticked Bread, giving 2 of 3 once the link has been removed.
		box(items, "Milk").performClick();
		assertEquals(1, db.GetItemTicked(id, "Milk"));
		assertEquals("Shopping [2/3]", items.getTitle());

		// Each of these menu items flips a saved setting and reports the new state in a toast. The
		// second press of each turns it back off.
		Ui.menu(items, R.id.itemReorderWhenTicked);
		assertEquals("Ticked items will be shown at bottom", Ui.toast());
		Ui.menu(items, R.id.itemStrikeThroughWhenTicked);
		assertEquals("Strike through is on", Ui.toast());
		// Clicking Bread's box unticks it. With ticked items at the bottom, the order becomes the
		// unticked items by priority (Eggs medium, then Bread none), followed by the ticked Milk.
		box(items, "Bread").performClick();
		assertEquals(0, db.GetItemTicked(id, "Bread"));
		assertEquals(Arrays.asList("Eggs", "Bread", "Milk"), Ui.items(items));
		// Strike-through is drawn only on ticked items.
		assertTrue((Ui.item(items, "Milk").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		assertFalse((Ui.item(items, "Bread").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

		Ui.menu(items, R.id.itemReorderWhenTicked);
		assertEquals("Ticked items will not be re-ordered", Ui.toast());
		Ui.menu(items, R.id.itemStrikeThroughWhenTicked);
		assertEquals("Strike through is off", Ui.toast());
		// Turning strike-through off also clears it from the rows already on screen.
		assertFalse((Ui.item(items, "Milk").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
	}

	@Test
	public void tapOnAnItemSetsItsPriority()
	{
		int id = shopping();
		ListItemsActivity items = open("Shopping");

		// A plain tap opens the Priority chooser. Choice 0 stores 2 (high), choice 2 stores 0
		// (none), and choice 1 gives medium with its yellow strip.
		Ui.item(items, "Bread").performClick();
		assertEquals("Priority", Ui.dialogTitle());
		Ui.pick(0);
		assertEquals(2, db.GetItemPriority(id, "Bread"));
		assertEquals(Color.RED, Ui.strip(Ui.item(items, "Bread")));
		Ui.item(items, "Milk").performClick();
		Ui.pick(2);
		assertEquals(0, db.GetItemPriority(id, "Milk"));
		Ui.item(items, "Milk").performClick();
		Ui.pick(1);
		assertEquals(Color.rgb(255, 201, 14), Ui.strip(Ui.item(items, "Milk")));
	}

	@Test
	public void tapOnALinkOpensTheLinkedListAndBackReturns()
	{
		int id = shopping();
		db.AddListItem(db.GetListID("Jobs"), "Fix roof", false, 0);
		MainActivity main = Ui.startMain();
		Ui.row(main, "Shopping").performClick();
		// Kept as a controller built from the intent the lists screen started, so the test can
		// pause, stop and later restart it the way the system would.
		ActivityController<ListItemsActivity> screen = Robolectric.buildActivity(ListItemsActivity.class, shadowOf(main).getNextStartedActivity()).setup();

		// Tapping a link row starts another items screen, this time for the linked list.
		Ui.item(screen.get(), "Jobs").performClick();
		screen.pause().stop();
		ListItemsActivity linked = Ui.follow(screen.get(), ListItemsActivity.class);
		assertEquals("Jobs [0/1]", linked.getTitle());
		assertEquals(Arrays.asList("Fix roof"), Ui.items(linked));
		// Opening through a link leaves CurrentListID at Shopping's id. After the linked screen
		// finishes, restarting the first screen shows Shopping with its four rows again.
		assertEquals(id, PreferenceManager.getDefaultSharedPreferences(linked).getInt("CurrentListID", -1));

		linked.finish();
		screen.restart().start().resume();
		assertEquals("Shopping [1/4]", screen.get().getTitle());
		assertEquals(Arrays.asList("Milk", "Eggs", "Bread", "Jobs"), Ui.items(screen.get()));
	}

	@Test
	public void longPressOffersRenamePriorityMovesMoveToListAndDelete()
	{
		int id = shopping();
		// Cheese is high priority, so it appears right after Milk, inside the high group, and not
		// at the very end.
		db.AddListItem(id, "!Cheese", true, 0);
		int jobs = db.GetListID("Jobs");
		ListItemsActivity items = open("Shopping");

		Ui.item(items, "Milk").performLongClick();
		assertEquals("Item: Milk", Ui.dialogTitle());
		Ui.tap(items, "Rename");
		Ui.type("Oat milk");
		Ui.press(BUTTON_POSITIVE);
		assertEquals("Item renamed", Ui.toast());
		// A renamed item keeps its priority and its place.
		assertEquals(Arrays.asList("Oat milk", "Cheese", "Eggs", "Bread", "Jobs"), Ui.items(items));

		Ui.item(items, "Cheese").performLongClick();
		Ui.tap(items, "Move to top");
		assertEquals(Arrays.asList("Cheese", "Oat milk", "Eggs", "Bread", "Jobs"), Ui.items(items));
		Ui.item(items, "Cheese").performLongClick();
		// Down 10 moves Cheese only below Oat milk, because item moves stay among items of the
		// same priority.
		Ui.tap(items, "Down 10");
		assertEquals(Arrays.asList("Oat milk", "Cheese", "Eggs", "Bread", "Jobs"), Ui.items(items));

		Ui.item(items, "Bread").performLongClick();
		Ui.tap(items, "Priority");
		Ui.pick(1);
		assertEquals(1, db.GetItemPriority(id, "Bread"));

		Ui.item(items, "Bread").performLongClick();
		Ui.tap(items, "Move to list");
		assertEquals("Move item to list:", Ui.dialogTitle());
		// The move keeps Bread's tick and the medium priority set just before.
		Ui.pick(0);
		assertEquals("Item moved to \"Jobs\"", Ui.toast());
		assertFalse(Ui.items(items).contains("Bread"));
		assertEquals(1, db.GetItemTicked(jobs, "Bread"));
		assertEquals(1, db.GetItemPriority(jobs, "Bread"));

		Ui.item(items, "Jobs").performLongClick();
		Ui.tap(items, "Rename");
		// Link rows cannot be renamed from this screen.
		assertEquals("You cannot rename a list here", Ui.toast());
		Ui.item(items, "Jobs").performLongClick();
		Ui.tap(items, "Delete");
		// Deleting a link asks with its own wording, which names the linked list.
		assertEquals("Are you sure you want to delete the link to \"Jobs\" ?", shadowOf(Ui.dialog()).getMessage());
		Ui.press(BUTTON_POSITIVE);
		assertEquals("Item deleted", Ui.toast());
		assertEquals(Arrays.asList("Oat milk", "Cheese", "Eggs"), Ui.items(items));

		Ui.tap(items, "Add item");
		Ui.type("ItemName");
		Ui.press(BUTTON_POSITIVE);
		Ui.item(items, "ItemName").performLongClick();
		// Deleting a plain item that was just added asks in the same way and brings the list back
		// to its earlier rows.
		Ui.tap(items, "Delete");
		Ui.press(BUTTON_POSITIVE);
		assertEquals(Arrays.asList("Oat milk", "Cheese", "Eggs"), Ui.items(items));
	}

	@Test
	public void deleteTickedAndSelectAllButtons()
	{
		int id = shopping();
		db.DeleteListItem(id, "Jobs");
		ListItemsActivity items = open("Shopping");

		// Select all acts as a toggle: the first press ticks all three items, and the second
		// clears them.
		Ui.tap(items, "Select all");
		assertEquals("Shopping [3/3]", items.getTitle());
		Ui.tap(items, "Select all");
		assertEquals("Shopping [0/3]", items.getTitle());
		Ui.tap(items, "Delete ticked");
		// With nothing ticked, Delete ticked only shows a toast.
		assertEquals("No items are ticked.", Ui.toast());

		box(items, "Milk").performClick();
		box(items, "Eggs").performClick();
		Ui.tap(items, "Delete ticked");
		// The confirmation gives the number of ticked items it will delete.
		assertEquals("Are you sure you want to delete the 2 ticked items ?", shadowOf(Ui.dialog()).getMessage());
		Ui.press(BUTTON_POSITIVE);
		assertEquals("Ticked items deleted", Ui.toast());
		assertEquals(Arrays.asList("Bread"), Ui.items(items));
		// An item that no longer exists reads as -1 from GetItemTicked.
		assertEquals(-1, db.GetItemTicked(id, "Milk"));
	}

	@Test
	public void selectAllTicksThenUnticksEveryItemOfAListHoldingALink()
	{
		int id = shopping();
		// The same checks run with ticked items at the bottom and then in place. The link is never
		// ticked, so ticking everything reads as 3 of 4.
		for (boolean atBottom : new boolean[] { true, false })
		{
			Ui.setPref("TickedItemsAtBottom", atBottom);
			ListItemsActivity items = open("Shopping");

			Ui.tap(items, "Select all");
			assertEquals("Shopping [3/4]", items.getTitle());
			assertEquals(1, db.GetItemTicked(id, "Milk"));
			Ui.tap(items, "Select all");
			assertEquals("Shopping [0/4]", items.getTitle());
			for (String name : new String[] { "Milk", "Eggs", "Bread" })
				assertEquals(0, db.GetItemTicked(id, name));
		}
	}

	@Test
	public void menuAddsALinkAndSearches()
	{
		shopping();
		db.AddList("Garden");
		ListItemsActivity items = open("Shopping");

		Ui.menu(items, R.id.itemAddListAsItem);
		// The chooser offers every list in alphabetical order, including the current one. Picking
		// the current one (index 2) is refused.
		assertEquals(Arrays.asList("Garden", "Jobs", "Shopping"), Arrays.asList(shadowOf(Ui.dialog()).getItems()));
		Ui.pick(2);
		assertEquals("You cannot add a list to itself", Ui.toast());
		Ui.menu(items, R.id.itemAddListAsItem);
		Ui.pick(0);
		// The new link goes to the end and is drawn in the link colour.
		assertEquals(Arrays.asList("Milk", "Eggs", "Bread", "Jobs", "Garden"), Ui.items(items));
		assertEquals(0xff1a88d6, Ui.item(items, "Garden").getCurrentTextColor());

		Ui.menu(items, R.id.itemSearchForItem);
		// Search matches part of a name, so "read" finds Bread, and it reports a row counted from
		// 1: Bread is the third row.
		Ui.type("read");
		Ui.press(BUTTON_POSITIVE);
		assertEquals("Found on row 3", Ui.toast());
		Ui.menu(items, R.id.itemSearchForItem);
		Ui.type("Tea");
		Ui.press(BUTTON_POSITIVE);
		assertEquals("Not found", Ui.toast());
	}

	@Test
	public void menuExportsAskingBeforeOverwriting() throws Exception
	{
		shopping();
		ListItemsActivity items = open("Shopping");
		// Export writes a file named after the list into the app's external files folder.
		File file = new File(items.getExternalFilesDir(null), "Shopping");

		Ui.menu(items, R.id.itemExport);
		assertEquals("\"Shopping\" exported to HandyList folder on SD card", Ui.toast());
		List<String> lines = Files.readAllLines(file.toPath());
		// Each item is written with its markers put back and followed by an empty line. The link
		// is written by name alone.
		assertEquals(Arrays.asList("!Milk", "", "#Eggs", "", "*Bread", "", "Jobs", ""), lines);

		// Once the file exists, export asks first. Cancel leaves the old contents, and OK
		// overwrites them.
		Files.write(file.toPath(), "old".getBytes());
		Ui.menu(items, R.id.itemExport);
		assertEquals("Export List", Ui.dialogTitle());
		Ui.press(BUTTON_NEGATIVE);
		assertEquals(Arrays.asList("old"), Files.readAllLines(file.toPath()));
		Ui.menu(items, R.id.itemExport);
		Ui.press(BUTTON_POSITIVE);
		assertEquals(lines, Files.readAllLines(file.toPath()));
	}

	@Test
	public void menuEmailsOrTextsTheList()
	{
		shopping();
		ListItemsActivity items = open("Shopping");

		Ui.menu(items, R.id.itemEmail);
		// Email goes through a chooser wrapping ACTION_SEND. The body holds the names without
		// markers, one per line, followed by a footer.
		Intent chooser = shadowOf(items).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("LIST: Shopping", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Milk\nEggs\nBread\nJobs\n\nSent from Handy List for Android", email.getStringExtra(Intent.EXTRA_TEXT));

		Ui.menu(items, R.id.itemSMS);
		// SMS opens an "sms:" view intent whose body starts with the list name and a colon.
		Intent sms = shadowOf(items).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("sms:", sms.getDataString());
		assertEquals("Shopping:\nMilk\nEggs\nBread\nJobs", sms.getStringExtra("sms_body"));
	}

	@Test
	public void menuPinsAShortcutWhoseIntentOpensTheList()
	{
		int id = shopping();
		ListItemsActivity items = open("Shopping");

		Ui.menu(items, R.id.itemCreateHomeScreenShortcut);
		// Pinning creates exactly one shortcut, labelled with the list name.
		List<ShortcutInfo> pinned = items.getSystemService(ShortcutManager.class).getPinnedShortcuts();
		assertEquals(1, pinned.size());
		assertEquals("Shopping", pinned.get(0).getShortLabel());
		Intent intent = pinned.get(0).getIntent();

		// CurrentListID is reset to -1 first, so the list shown next has to come from the
		// shortcut's intent.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("CurrentListID", -1).commit();
		ActivityController<ListItemsActivity> running = Robolectric.buildActivity(ListItemsActivity.class, intent).setup();
		ListItemsActivity opened = running.get();
		assertEquals("Shopping [1/4]", opened.getTitle());
		assertEquals(Arrays.asList("Milk", "Eggs", "Bread", "Jobs"), Ui.items(opened));
		// Opened from the shortcut, the screen starts no further activity.
		assertNull(shadowOf(opened).getNextStartedActivity());

		// A new intent whose data is the shortcut address followed by a list id switches the
		// running screen to that list. The empty Jobs list shows its bare name with no count.
		running.newIntent(new Intent(intent).setData(Uri.parse("handylist://shortcut/" + db.GetListID("Jobs"))));
		assertEquals("Jobs", opened.getTitle());
		assertTrue(Ui.items(opened).isEmpty());
	}
}
