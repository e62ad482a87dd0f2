/*
 * Builds a tab page that carries its title in its arguments under ARG_TITLE; the empty constructor
 * lets the fragment manager recreate it.
 */
package app.ui.testresult;

import android.os.Bundle;

/** A tab built for a title, which it keeps in its arguments. */
public class DynamicTabFragment extends TabFragment {
    public static final String ARG_TITLE = "title";

    public DynamicTabFragment() {
    }

    public DynamicTabFragment(String title) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_TITLE, title);
        setArguments(arguments);
    }
}
