/*
 * Inflates the FAQ page and, when its text is tapped, starts FAQActivity with the FAQ link passed
 * as the DATA_URL extra.
 */
package guide.whatsapp.messenger.guideforwhatsapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import guide.whatsapp.messenger.guideforwhatsapp.R;
import guide.whatsapp.messenger.guideforwhatsapp.activities.FAQActivity;
import guide.whatsapp.messenger.guideforwhatsapp.common.AppConfig;

/**
 * The FAQ page of the home screen: one entry that opens the FAQ web page.
 */
public class FAQFragment extends BaseFragment {

    /**
     * Takes no arguments, because the link is read from AppConfig at click time.
     */
    public static FAQFragment newInstance() {
        return new FAQFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        // mActivity is set in onAttach, which runs before onCreateView, so the listener can use it
        // as the intent's context.
        view.findViewById(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, FAQActivity.class);
                intent.putExtra(FAQActivity.DATA_URL, AppConfig.FAQ_LINK);
                startActivity(intent);
            }
        });
        return view;
    }
}
