/*
 * Checks the bookmark tab's two pages against stored data. History lists the newest entry first,
 * an entry opens in the result dialog, and delete-all empties and hides the list. The bookmarks
 * list places an ad row third.
 */
package com.dordezo.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.translate.model.Bookmark;
import com.dordezo.translate.utils.helper.DatabaseHeper;
import com.dordezo.translate.view.activity.MainActivity;
import com.dordezo.translate.view.dialog.TranslateResultDialog;
import com.dordezo.translate.view.fragment.bookmark.BookFragment;
import com.dordezo.translate.view.fragment.bookmark.BookmarkFragmentNavigation;
import com.dordezo.translate.view.fragment.bookmark.HistioryFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class BookmarkTest extends AppTest {

    /**
     * Opens the bookmark tab, then looks among the navigation fragment's child fragments for the
     * first one of the given type, and returns that page's rv_bookmark list.
     */
    private static RecyclerView page(MainActivity main, Class<? extends Fragment> type) {
        click(main.findViewById(R.id.tv_tab_bookmark));
        BookmarkFragmentNavigation navigation = fragment(main, BookmarkFragmentNavigation.TAG);
        for (Fragment page : navigation.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) return page.requireView().findViewById(R.id.rv_bookmark);
        }
        // Fails the test when the tab holds no page of the requested type.
        throw new AssertionError("no page " + type);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void historyOpensAnEntryAndDeletesAll() {
        Application app = RuntimeEnvironment.getApplication();
        // Two entries saved in the order hello, water; water is expected on top.
        DatabaseHeper.saveHistory(app, new Bookmark("hello", "xin chào", "en", "vi"));
        DatabaseHeper.saveHistory(app, new Bookmark("water", "nước", "en", "vi"));
        MainActivity main = startMain();
        RecyclerView history = page(main, HistioryFragment.class);
        assertEquals("water", text(row(history, 0), R.id.tv_lang_from)); // newest first

        click(row(history, 0));
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result instanceof TranslateResultDialog);
        assertEquals("nước", text(result.getWindow().getDecorView(), R.id.tv_lang_to));
        result.dismiss();
        idle();

        click(main.findViewById(R.id.iv_delete));
        // Confirms delete-all through the dialog's yes button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        assertTrue(DatabaseHeper.getListHistory(main).isEmpty());
        assertEquals(0, history.getAdapter().getItemCount());
        // With no entries, the list is hidden as well as emptied.
        assertEquals(View.GONE, history.getVisibility());
    }

    @Test
    public void theAdRowIsThirdInALongerList() {
        Application app = RuntimeEnvironment.getApplication();
        for (String word : new String[]{"one", "two", "three"}) {
            // Saved in the order one, two, three.
            DatabaseHeper.saveBookmark(app, new Bookmark(word, word, "en", "vi"));
        }
        RecyclerView bookmarks = page(startMain(), BookFragment.class);
        // Three bookmarks plus one ad row make 4 items.
        assertEquals(4, bookmarks.getAdapter().getItemCount());
        assertEquals("three", text(row(bookmarks, 0), R.id.tv_lang_from));
        // The order is three, two, ad, one: the ad sits at position 2, and the oldest bookmark
        // moves to 3.
        assertNotNull(row(bookmarks, 2).findViewById(R.id.ad_view));
        assertNull(row(bookmarks, 3).findViewById(R.id.ad_view));
        assertEquals("one", text(row(bookmarks, 3), R.id.tv_lang_from));
    }
}
