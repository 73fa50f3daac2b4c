/*
 * Connects ShuiSetYaliActivity to its layout. The seven field views are looked up as required and
 * cast to their declared types, while the optional back, menu and submit views each get a
 * debouncing listener that forwards to onclick. unbind reverses this once by clearing the fields
 * and detaching the listeners, and a second call throws.
 */
package fenledex.hbqianze.him.waternews.him.shui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class ShuiSetYaliActivity_ViewBinding implements Unbinder {
  private ShuiSetYaliActivity target;

  /**
   * Holds the back view so unbind can detach its listener; it stays null when the layout lacks
   * that view.
   */
  private View view2131296353;

  private View view2131296693;

  private View view2131296934;

  public ShuiSetYaliActivity_ViewBinding(ShuiSetYaliActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public ShuiSetYaliActivity_ViewBinding(final ShuiSetYaliActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.fengya = Utils.findRequiredViewAsType(source, R.id.fengya, "field 'fengya'", EditText.class);
    target.guya = Utils.findRequiredViewAsType(source, R.id.guya, "field 'guya'", EditText.class);
    target.pingya = Utils.findRequiredViewAsType(source, R.id.pingya, "field 'pingya'", EditText.class);
    target.bendifengya = Utils.findRequiredViewAsType(source, R.id.bendifengya, "field 'bendifengya'", EditText.class);
    target.bendipingya = Utils.findRequiredViewAsType(source, R.id.bendipingya, "field 'bendipingya'", EditText.class);
    target.bendiguya = Utils.findRequiredViewAsType(source, R.id.bendiguya, "field 'bendiguya'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.shuiname, "field 'name'", TextView.class);
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    // Plain findViewById is used for the click targets to honour @Optional: a missing view just
    // leaves its listener unset.
    view = source.findViewById(R.id.back);
    if (view != null) {
      view2131296353 = view;
      // The debouncing listener drops clicks that follow too closely on an earlier one, so a rapid
      // double tap reaches onclick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.menu);
    if (view != null) {
      view2131296693 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.submit);
    if (view != null) {
      view2131296934 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ShuiSetYaliActivity target = this.target;
    // Guards against a second unbind, which would otherwise work on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fengya = null;
    target.guya = null;
    target.pingya = null;
    target.bendifengya = null;
    target.bendipingya = null;
    target.bendiguya = null;
    target.name = null;
    target.top = null;

    // Only views that were actually found have their listener removed.
    if (view2131296353 != null) {
      view2131296353.setOnClickListener(null);
      view2131296353 = null;
    }
    if (view2131296693 != null) {
      view2131296693.setOnClickListener(null);
      view2131296693 = null;
    }
    if (view2131296934 != null) {
      view2131296934.setOnClickListener(null);
      view2131296934 = null;
    }
  }
}
