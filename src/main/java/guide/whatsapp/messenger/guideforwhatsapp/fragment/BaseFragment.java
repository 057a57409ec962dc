/*
 * Keeps the host activity, cast to BaseFragmentActivity on attach, for subclasses to use;
 * attaching to any other context throws ClassCastException.
 */
package guide.whatsapp.messenger.guideforwhatsapp.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;

import guide.whatsapp.messenger.guideforwhatsapp.activities.BaseFragmentActivity;

public class BaseFragment extends Fragment {
    protected BaseFragmentActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseFragmentActivity) context;
    }
}
