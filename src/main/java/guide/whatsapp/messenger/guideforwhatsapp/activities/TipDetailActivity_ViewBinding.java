/*
 * Binds the tip detail screen's toolbar, title and content text views onto the activity's fields
 * when constructed, and sets them back to null on unbind so the activity no longer holds the
 * views.
 */
package guide.whatsapp.messenger.guideforwhatsapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import guide.whatsapp.messenger.guideforwhatsapp.R;

public class TipDetailActivity_ViewBinding<T extends TipDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TipDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.tvContent = null;

    this.target = null;
  }
}
