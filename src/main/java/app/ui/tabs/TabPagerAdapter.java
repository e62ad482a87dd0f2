/*
 * Maps each tab title in a list to the fragment shown on that page of a pager, which asks for the
 * page count and then for a fragment per position. Titles are compared against string resources,
 * so the list must hold those same resolved strings for a fixed fragment type to be chosen.
 */
package app.ui.tabs;

import pager.BasePagerAdapter;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.appx.core.utils.ResourceUtils;

import java.util.List;

import app.ui.testresult.ArgumentsTabFragment;
import app.ui.testresult.DynamicTabFragment;
import fragments.FirstTabFragment;
import fragments.SecondTabFragment;
import app.ui.testresult.TabFragment;
import fragments.ThirdTabFragment;

import lang.Equality;

public final class TabPagerAdapter extends BasePagerAdapter {
    /**
     * Handed only to the fragment built for the last fixed title.
     */
    public Bundle arguments;
    /**
     * Must be set before the pager queries the adapter; the page count is its size, and neither
     * method checks it for null.
     */
    public List<String> items;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TabFragment createFragment(int position) {
        // Each branch resolves a string resource and compares it with the title at this position;
        // the first match wins, so duplicate titles get the same kind of fragment.
        if (Equality.areEqual(items.get(position), ResourceUtils.getString(2132017408))) {
            return new FirstTabFragment();
        } else if (Equality.areEqual(items.get(position), ResourceUtils.getString(2132018098))) {
            return new SecondTabFragment();
        } else if (Equality.areEqual(items.get(position), ResourceUtils.getString(2132017501))) {
            return new ThirdTabFragment();
        } else if (Equality.areEqual(items.get(position), ResourceUtils.getString(2132018671))) {
            return new DynamicTabFragment();
        } else if (Equality.areEqual(items.get(position), ResourceUtils.getString(2132017220))) {
            TabFragment f = new ArgumentsTabFragment();
            f.setArguments(arguments);
            return f;
        } else {
            // Any other title gets a fragment built for that title
            return new DynamicTabFragment(items.get(position));
        }
    }

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
