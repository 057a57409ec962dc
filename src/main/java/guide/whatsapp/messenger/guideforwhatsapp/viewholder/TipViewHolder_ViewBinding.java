/*
 * Wires TipViewHolder's tv_content field and click handler to the view, and clears both on unbind.
 * The constructor finds the required view, stores it in the holder and routes debounced clicks to
 * clickContent. unbind nulls the field, the listener and the target, so a second call throws
 * IllegalStateException.
 */
package guide.whatsapp.messenger.guideforwhatsapp.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import guide.whatsapp.messenger.guideforwhatsapp.R;

public class TipViewHolder_ViewBinding<T extends TipViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View view2131624131;

  @UiThread
  public TipViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'clickContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    view2131624131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;

    view2131624131.setOnClickListener(null);
    view2131624131 = null;

    this.target = null;
  }
}
