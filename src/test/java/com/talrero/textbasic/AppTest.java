package com.talrero.textbasic;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.talrero.textbasic.activity.MainActivity;
import com.talrero.textbasic.fragment.QuoteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void launchShowsQuotes() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Fragment host = activity.binding.navHost.getFragment();
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof QuoteFragment);
    }
}
