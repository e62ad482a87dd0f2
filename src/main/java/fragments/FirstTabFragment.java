package fragments;

import app.ui.testresult.TabFragment;

/**
 * Adds nothing to TabFragment; the pager test expects it for the tab_first title.
 */
public class FirstTabFragment extends TabFragment {
}
