/*
 * Lets subclasses give their page count as getCount, which ViewPager2 reads through getItemCount;
 * subclasses still supply createFragment from FragmentStateAdapter.
 */
package pager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** A ViewPager2 adapter whose page count is getCount(). */
public abstract class BasePagerAdapter extends FragmentStateAdapter {
    public BasePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public abstract int getCount();

    @Override
    public int getItemCount() {
        return getCount();
    }
}
