/*
 * Binds the home screen's tab strip, view pager and ad container onto HomeFragment's fields and
 * sets them to null on unbind; construction throws if the fragment's view lacks any of the three
 * ids.
 */
package guide.whatsapp.messenger.guideforwhatsapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import guide.whatsapp.messenger.guideforwhatsapp.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mIndicatorTab = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'mIndicatorTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLayoutAdmob = Utils.findRequiredViewAsType(source, R.id.layout_admob, "field 'mLayoutAdmob'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the first one sets target to null, so calling again throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIndicatorTab = null;
    target.mViewPager = null;
    target.mLayoutAdmob = null;

    this.target = null;
  }
}
