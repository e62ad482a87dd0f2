package app.ui.testresult;

/** The tab that receives the pager's arguments. */
public class ArgumentsTabFragment extends TabFragment {
}
