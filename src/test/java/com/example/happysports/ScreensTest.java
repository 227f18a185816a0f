/*
 * Opens the detail screens directly under Robolectric, with the extras their callers would pass,
 * against the server ApiTest starts. It then checks the rows built from the answers. Row text is
 * read from freshly built views, so the checks don't depend on which rows the list has laid out.
 */
package com.example.happysports;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.happysports.Activity.PublicImformationActivity;
import com.example.happysports.Activity.homeActivity.EightModeActivity;
import com.example.happysports.Activity.homeActivity.GuessYouWantDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends ApiTest {

    /**
     * Passes null as convertView, so the adapter inflates a new row for that position.
     */
    private static String text(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void eightModeListsItsTypeAndOpensAnEntry() throws InterruptedException {
        // Type "3" yields two entries from the server's data. The row at position 1 shows a price
        // of 28, and clicking it starts the details screen with mid "6".
        Intent intent = new Intent().putExtra("type", "3");
        EightModeActivity activity = Robolectric.buildActivity(EightModeActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.activity_eight_mode_listView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("星光保龄球馆", text(list, 0, R.id.eight_mode_details_listview_item_title));
        assertEquals("28", text(list, 1, R.id.eight_mode_details_listview_item_price));
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuessYouWantDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("mid"));
        // The back view must finish the screen.
        activity.findViewById(R.id.activity_eight_mode_details_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsListTheMidsEntriesUnderTheFirstOnesPicture() throws InterruptedException {
        Intent intent = new Intent().putExtra("mid", "1");
        GuessYouWantDetailsActivity activity = Robolectric.buildActivity(GuessYouWantDetailsActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.guess_you_want_details_listView);
        ImageView banner = activity.findViewById(R.id.guess_you_want_details_banner);
        // The banner picture loads separately from the list, so the test waits for both before
        // checking.
        waitFor(() -> list.getAdapter() != null && banner.getDrawable() != null);
        assertEquals(2, list.getAdapter().getCount());
        // The row at position 1 shows the date and time, the price with its unit, and the
        // remaining count as separate texts.
        assertEquals("2026-12-21 18:00", text(list, 1, R.id.guess_you_want_details_listView_item_date));
        assertEquals("60元", text(list, 1, R.id.guess_you_want_details_listView_item_prices));
        assertEquals("剩余3个", text(list, 1, R.id.guess_you_want_details_listView_item_TimeNum));
    }

    @Test
    public void detailsOfAMidWithNoEntriesShowAnEmptyList() throws InterruptedException {
        // An empty answer still sets an adapter, here one with zero rows.
        Intent intent = new Intent().putExtra("mid", "99");
        GuessYouWantDetailsActivity activity = Robolectric.buildActivity(GuessYouWantDetailsActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.guess_you_want_details_listView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void imformationPageShows() {
        // The screen needs no extras; the first child of its content view must be shown.
        PublicImformationActivity activity = Robolectric.buildActivity(PublicImformationActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0).isShown());
    }
}
