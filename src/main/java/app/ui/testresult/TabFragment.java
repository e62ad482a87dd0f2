/*
 * Gives tab and loading screens a please-wait dialog field that subclasses set; dismissing is
 * skipped when it is null or not showing.
 */
package app.ui.testresult;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

/** Base of the app's screens that sit in tabs or show a please-wait dialog while loading. */
public class TabFragment extends Fragment {
    protected Dialog pleaseWaitDialog;

    public void dismissPleaseWaitDialog() {
        if (pleaseWaitDialog != null && pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.dismiss();
        }
    }
}
