package fragments;

import app.ui.testresult.TabFragment;

/**
 * Adds nothing to TabFragment; the pager test expects it for the tab_third title.
 */
public class ThirdTabFragment extends TabFragment {
}
