/*
 * Builds one home page as a RecyclerView whose adapter gets the recommended tip strings, this
 * page's tab position and the activity's current suggested-app list.
 */
package guide.whatsapp.messenger.guideforwhatsapp.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import guide.whatsapp.messenger.guideforwhatsapp.R;
import guide.whatsapp.messenger.guideforwhatsapp.adapter.TipsAdapter;

/**
 * One home page: the recommended tips, or the stored suggested apps on tab 2.
 */
public class TipsFragment extends BaseFragment {
    private static final String TAB_POSITION = "tab_position";

    /**
     * The position travels in the arguments bundle, so it is still there when the system recreates
     * the fragment.
     */
    public static TipsFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_POSITION, position);
        TipsFragment fragment = new TipsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must itself be a RecyclerView, or this cast fails.
        RecyclerView view = (RecyclerView) inflater.inflate(R.layout.fragment_tips, container, false);
        view.setAdapter(new TipsAdapter(mActivity, getResources().getStringArray(R.array.list_recommended_tips),
                getArguments().getInt(TAB_POSITION), mActivity.getListSuggestedApps()));
        return view;
    }
}
