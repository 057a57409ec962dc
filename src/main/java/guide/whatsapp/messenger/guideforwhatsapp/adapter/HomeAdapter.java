/*
 * Supplies the pages of a swipeable home screen. The page count and titles come from
 * HomeFragment.TABS, and each page fragment is built fresh on request.
 */
package guide.whatsapp.messenger.guideforwhatsapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import guide.whatsapp.messenger.guideforwhatsapp.fragment.FAQFragment;
import guide.whatsapp.messenger.guideforwhatsapp.fragment.HomeFragment;
import guide.whatsapp.messenger.guideforwhatsapp.fragment.TipsFragment;

public class HomeAdapter extends FragmentStatePagerAdapter {

    public HomeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Index 1 is the FAQ page. Every other index, such as 0 or 2, gets a tips page that is
        // told its own index.
        if (position == 1) return FAQFragment.newInstance();
        return TipsFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return HomeFragment.TABS[position];
    }

    @Override
    public int getCount() {
        return HomeFragment.TABS.length;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every fragment as gone makes the pager rebuild all pages after
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

}
