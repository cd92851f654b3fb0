/*
 * Drives QuoteFragment as MainActivity shows it first. Quotes are seeded into the preferences as
 * one U+FFFF-separated string, the activity is set up, and the fragment and its binding are taken
 * through AppTest.shown. The tests edit rows, click the add and save buttons, swipe, pause and
 * scroll, then compare the adapter's entries list and the stored string. Row and snackbar lookups
 * drain the main looper first, because view holders and snackbars appear only after pending layout
 * and posts have run.
 */
package com.talrero.textbasic.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.talrero.textbasic.AppTest;
import com.talrero.textbasic.activity.MainActivity;
import com.talrero.textbasic.databinding.FragmentQuoteBinding;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.quote.widget.QuoteRenderer;

import storage.SettingsStorage;

/** The quotes screen as MainActivity shows it first. */
@RunWith(RobolectricTestRunner.class)
public class QuoteFragmentTest {
    /**
     * Twenty "a" entries followed by "b" make 21 entries, enough to overflow the screen so that
     * scrolling and scroll-to-new-row can be tested.
     */
    private static final String MANY = "a\uffff".repeat(20) + "b";
    private ActivityController<MainActivity> controller;
    private QuoteFragment screen;
    private FragmentQuoteBinding binding;

    @Before
    public void freshStore() {
        SettingsStorage.storage = null;
    }

    private SharedPreferences preferences() {
        return QuoteRenderer.getStorage(RuntimeEnvironment.getApplication()).preferences;
    }

    private void start(String quotes) {
        // With null the key stays unset, so the fragment starts from whatever the store returns
        // when nothing is stored.
        if (quotes != null) preferences().edit().putString("quotes", quotes).apply();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = (QuoteFragment) AppTest.shown(controller.get());
        binding = screen.getBinding2();
    }

    private EditText row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // works only for positions on screen after idling.
        return (EditText) binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private String snackbar(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) binding.coordinatorLayout.findViewById(id)).getText().toString();
    }

    @Test
    public void storedQuotesAreEditableRows() {
        start("a\uffffb");
        assertEquals(2, binding.recyclerView.getAdapter().getItemCount());
        assertEquals("a", row(0).getText().toString());
        assertEquals("b", row(1).getText().toString());
        row(1).setText("c");
        // Editing a row's text updates the adapter's entries at once, without a save.
        assertEquals(Arrays.asList("a", "c"), screen.adapter.entries);
    }

    @Test
    public void addAppendsAnEmptyRowAndScrollsToIt() {
        start(MANY);
        binding.fab.performClick();
        // Two seconds of idle let the scroll to the new row finish, so row 21 is laid out and
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 21 entries plus the added one give 22: "b" stays at 20 and the new empty row is last at
        // 21.
        assertEquals(22, screen.adapter.entries.size());
        assertEquals("b", screen.adapter.entries.get(20));
        assertEquals("", row(21).getText().toString());
        assertTrue(row(21).isShown());
    }

    @Test
    public void saveStoresNonBlankRowsAndConfirms() {
        start("a\uffffb\uffffc");
        row(0).setText("x");
        row(1).setText(" \t");
        binding.primaryButton.performClick();
        assertEquals("x\uffffc", preferences().getString("quotes", null));
        assertEquals("Quotes saved", snackbar(com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void swipeRemovesRowAndUndoPutsItBack() throws Exception {
        start("a\uffffb\uffffc");
        // The swipe helper is the first item decoration, and its callback sits in the private
        // field mCallback. It is read by reflection so that onSwiped can be called directly
        // without simulating a drag.
        ItemTouchHelper helper = (ItemTouchHelper) binding.recyclerView.getItemDecorationAt(0);
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(1);
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(holder, ItemTouchHelper.LEFT);
        assertEquals(Arrays.asList("a", "c"), screen.adapter.entries);
        assertEquals("Quote removed", snackbar(com.google.android.material.R.id.snackbar_text));
        // The snackbar's undo action must put "b" back at its old position 1, both in the entries
        // and in the shown row.
        binding.coordinatorLayout.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(Arrays.asList("a", "b", "c"), screen.adapter.entries);
        assertEquals("b", row(1).getText().toString());
    }

    @Test
    public void pausingSaves() {
        start("a");
        binding.fab.performClick();
        // The fab's new row is at position 1; pausing must store both rows without the save button
        // being pressed.
        row(1).setText("b");
        controller.pause();
        assertEquals("a\uffffb", preferences().getString("quotes", null));
    }

    @Test
    public void scrollDownShrinksAndUpExtendsTheFab() {
        start(MANY);
        binding.recyclerView.scrollBy(0, 300);
        // One second of idle lets the fab's shrink or extend animation finish before its state is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(binding.fab.isExtended());
        binding.recyclerView.scrollBy(0, -300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(binding.fab.isExtended());
    }

    @Test
    public void blankEntriesAreDroppedWithoutStraySeparators() {
        // With nothing stored, getQuotes returns a single empty string rather than an empty list,
        // and the screen shows it as one row.
        assertEquals(Arrays.asList(""), QuoteRenderer.getStorage(RuntimeEnvironment.getApplication()).getQuotes());
        start(null);
        assertEquals(Arrays.asList(""), screen.adapter.entries);
        screen.saveQuotes();
        assertEquals("", preferences().getString("quotes", null));
        screen.adapter.entries.addAll(Arrays.asList("a", " ", "b", "\n"));
        screen.saveQuotes();
        assertEquals("a\uffffb", preferences().getString("quotes", null));
    }
}
