/*
 * Checks that TabPagerAdapter maps each tab title to its page class inside a real ViewPager2 under
 * Robolectric. It fills items with six titles, the last one unknown, lets the main looper run the
 * fragment transactions, then finds each page by the tag ViewPager2 gives it and checks its class
 * and arguments.
 */
package app.ui.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.appx.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.testresult.ArgumentsTabFragment;
import app.ui.testresult.DynamicTabFragment;
import fragments.FirstTabFragment;
import fragments.SecondTabFragment;
import fragments.ThirdTabFragment;

@RunWith(RobolectricTestRunner.class)
public class TabPagerAdapterTest {
    @Test
    public void eachTitleGetsItsTabInAViewPager() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        // A limit of 6 makes the pager create all six pages, not only the visible one, so every
        // tag below exists.
        pager.setOffscreenPageLimit(6);
        activity.setContentView(pager);
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager(), activity.getLifecycle());
        adapter.items = List.of(activity.getString(R.string.tab_first), activity.getString(R.string.tab_second),
                activity.getString(R.string.tab_third), activity.getString(R.string.tab_dynamic),
                activity.getString(R.string.tab_arguments), "Physics");
        adapter.arguments = new Bundle();
        pager.setAdapter(adapter);
        // Runs the queued fragment transactions; without it the lookups below find nothing.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(6, adapter.getItemCount());
        Class<?>[] expected = {FirstTabFragment.class, SecondTabFragment.class, ThirdTabFragment.class,
                DynamicTabFragment.class, ArgumentsTabFragment.class, DynamicTabFragment.class};
        for (int i = 0; i < expected.length; i++) {
            // FragmentStateAdapter tags each page "f" plus its item id, which by default is its
            // position.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertEquals(expected[i], page.getClass());
            if (i == 4) {
                assertSame(adapter.arguments, page.getArguments());
            } else if (i == 5) {
                assertEquals("Physics", page.requireArguments().getString(DynamicTabFragment.ARG_TITLE));
            } else {
                assertNull(page.getArguments());
            }
        }
    }
}
