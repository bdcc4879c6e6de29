/*
 * Tests the reorder screen opened from a list's menu. A long press lifts a row, turning it grey
 * with a 50 ms vibration, touch moves drag it past other rows, and lifting drops it back to white.
 * Done stores the new order, which the list screen shows once resumed, while Cancel leaves the
 * stored order as it was. The helpers send MotionEvents that share one down time and advance the
 * paused main looper's clock, so the long-press timeout and posted work actually run.
 */
package norvolin.handylistplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The reorder screen, opened from a list's menu; rows are dragged by touch. */
@RunWith(RobolectricTestRunner.class)
public class ReorderTest
{
	/**
	 * Reads only the children laid out, in layout order; with three items every row is laid out.
	 */
	private static List<String> rows(RecyclerView rv)
	{
		List<String> names = new ArrayList<>();
		for (int i = 0; i < rv.getChildCount(); i++)
			names.add(((TextView) rv.getChildAt(i)).getText().toString());
		return names;
	}

	/**
	 * The downTime must be that of the gesture's ACTION_DOWN so moves and the lift belong to the
	 * same gesture; x is the view's horizontal centre.
	 */
	private static void touch(RecyclerView rv, long downTime, int action, float y)
	{
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, rv.getWidth() / 2f, y, 0);
		rv.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * Without this the looper's clock stands still and no long press or delayed task ever fires.
	 */
	private static void idleFor(long millis)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Long-presses the row at index from, drags it down over the row at index to, and drops it. */
	private static void drag(RecyclerView rv, int from, int to)
	{
		// The same View is checked after the drop, wherever it has moved to.
		View row = rv.getChildAt(from);
		long down = SystemClock.uptimeMillis();
		float y = row.getTop() + row.getHeight() / 2f;
		touch(rv, down, MotionEvent.ACTION_DOWN, y);
		// 100 ms past the long-press timeout, so the press has surely turned into a drag.
		idleFor(ViewConfiguration.getLongPressTimeout() + 100);
		assertEquals(Color.GRAY, ((ColorDrawable) row.getBackground()).getColor());
		assertEquals(50, shadowOf((Vibrator) rv.getContext().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		// One step per row passed: from 0 to 2 takes two steps, moving y two row heights to the
		// centre of the row at index 2.
		for (int step = from; step < to; step++)
		{
			y += row.getHeight();
			touch(rv, down, MotionEvent.ACTION_MOVE, y);
			touch(rv, down, MotionEvent.ACTION_MOVE, y + 1);
			idleFor(100);
		}
		touch(rv, down, MotionEvent.ACTION_UP, y);
		// A full second lets the drop settle before its background is checked.
		idleFor(1000);
		assertEquals(Color.WHITE, ((ColorDrawable) row.getBackground()).getColor());
	}

	@Test
	public void dragARowThenDoneSavesTheOrderAndCancelDoesNot()
	{
		ListsDatabase db = Ui.store();
		db.AddList("Shopping");
		int id = db.GetListID("Shopping");
		for (String item : new String[] {"Apples", "Bread", "Cheese"})
			db.AddListItem(id, item, false, 0);
		MainActivity main = Ui.startMain();
		Ui.row(main, "Shopping").performClick();
		// Built as a controller rather than through Ui.follow so the test can pause and resume it
		// later.
		ActivityController<ListItemsActivity> screen = Robolectric.buildActivity(ListItemsActivity.class, shadowOf(main).getNextStartedActivity()).setup();

		Ui.menu(screen.get(), R.id.itemReorder);
		ListReorderActivity reorder = Ui.follow(screen.get(), ListReorderActivity.class);
		RecyclerView rv = reorder.findViewById(R.id.recyclerView);
		assertEquals(Arrays.asList("Apples", "Bread", "Cheese"), rows(rv));
		drag(rv, 0, 2);
		// Apples, dragged from index 0 over two rows, ends last.
		assertEquals(Arrays.asList("Bread", "Cheese", "Apples"), rows(rv));
		Ui.tap(reorder, "Done");
		assertEquals("Items reordered", Ui.toast());
		assertTrue(reorder.isFinishing());

		// Resuming makes the list screen show the order held in the store.
		screen.pause().resume();
		assertEquals(Arrays.asList("Bread", "Cheese", "Apples"), Ui.items(screen.get()));

		Ui.menu(screen.get(), R.id.itemReorder);
		reorder = Ui.follow(screen.get(), ListReorderActivity.class);
		rv = reorder.findViewById(R.id.recyclerView);
		drag(rv, 0, 1);
		// Dragging from 0 to 1 swaps Bread and Cheese on the screen only.
		assertEquals(Arrays.asList("Cheese", "Bread", "Apples"), rows(rv));
		Ui.tap(reorder, "Cancel");
		assertTrue(reorder.isFinishing());
		screen.pause().resume();
		// After Cancel the order saved by Done is unchanged.
		assertEquals(Arrays.asList("Bread", "Cheese", "Apples"), Ui.items(screen.get()));
	}
}
