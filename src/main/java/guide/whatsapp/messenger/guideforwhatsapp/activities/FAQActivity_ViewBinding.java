/*
 * Binds the FAQ screen's toolbar, web view and ad container from an inflated view onto the
 * activity's fields, and sets them back to null when unbound.
 */
package guide.whatsapp.messenger.guideforwhatsapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import guide.whatsapp.messenger.guideforwhatsapp.R;

public class FAQActivity_ViewBinding<T extends FAQActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FAQActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source, and its message names the
    // quoted field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wvFaq = Utils.findRequiredViewAsType(source, R.id.wv_faq, "field 'wvFaq'", WebView.class);
    target.mLayoutAdmob = Utils.findRequiredViewAsType(source, R.id.layout_admob, "field 'mLayoutAdmob'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.wvFaq = null;
    target.mLayoutAdmob = null;

    this.target = null;
  }
}
