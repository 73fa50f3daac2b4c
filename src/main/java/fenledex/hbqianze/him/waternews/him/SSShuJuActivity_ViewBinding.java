/*
 * Attaches an SSShuJuActivity's view fields to views found under a root view and sends clicks to
 * the activity's onclick and onclick1 handlers, then undoes both in unbind. The constructor looks
 * up each view by id, casts it to the field's type and stores it on the activity. It also keeps
 * its own reference to each clickable view, so unbind can detach the listeners later. Missing
 * required views make construction fail, while the ten views wired to onclick1 are optional and
 * only wired if present. unbind may run once after construction, and a second call throws.
 */
package fenledex.hbqianze.him.waternews.him;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public class SSShuJuActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a repeated unbind is detected.
   */
  private SSShuJuActivity target;

  /**
   * Click views kept only so unbind can remove their listeners. The first four are always set by
   * the constructor.
   */
  private View view7f0801a2;

  private View view7f0801a3;

  private View view7f0800a9;

  private View view7f08005a;

  /**
   * From here on, the fields belong to optional views and stay null when their view is absent from
   * the layout.
   */
  private View view7f0800c3;

  private View view7f08006a;

  private View view7f0800c5;

  private View view7f080069;

  private View view7f0800c4;

  private View view7f080068;

  private View view7f0800c2;

  private View view7f08006b;

  private View view7f0800c6;

  private View view7f08006c;

  /**
   * Uses the window's decor view as the search root, so the layout must already be in the window
   * when this runs, or the required lookups fail.
   */
  @UiThread
  public SSShuJuActivity_ViewBinding(SSShuJuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Writes straight into the activity's fields, so those fields must be visible from this class;
   * every lookup searches only below source.
   */
  @UiThread
  public SSShuJuActivity_ViewBinding(final SSShuJuActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same object can be cast into the field, stored here
    // and given a listener.
    View view;
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // Lookup and cast are done separately here so the uncast view can be kept for unbind; castView
    // fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tab_huizong, "field 'tabHuizong'");
    target.tabHuizong = Utils.castView(view, R.id.tab_huizong, "field 'tabHuizong'", TextView.class);
    view7f0801a2 = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a fast double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four required clickable views share this handler, so onclick has to tell them apart
        // by the id of p0.
        target.onclick(p0);
      }
    });
    // Kept as a plain View with no cast, so any view type under this id is accepted.
    target.layHz = Utils.findRequiredView(source, R.id.tab_hz, "field 'layHz'");
    target.textHuizong = Utils.findRequiredViewAsType(source, R.id.huizong, "field 'textHuizong'", TextView.class);
    target.textYicihuizong = Utils.findRequiredViewAsType(source, R.id.yicihuizong, "field 'textYicihuizong'", TextView.class);
    target.textErcihuizong = Utils.findRequiredViewAsType(source, R.id.ercihuizong, "field 'textErcihuizong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_shishi, "field 'tabShishi'");
    target.tabShishi = Utils.castView(view, R.id.tab_shishi, "field 'tabShishi'", TextView.class);
    view7f0801a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.laySs = Utils.findRequiredView(source, R.id.tab_ss, "field 'laySs'");
    // findRequiredViewAsType does the lookup and the cast in one step, because these views get no
    // listener and need no separate reference.
    target.shenjingbeng = Utils.findRequiredViewAsType(source, R.id.shenjingbeng, "field 'shenjingbeng'", RecyclerView.class);
    target.jiayabeng = Utils.findRequiredViewAsType(source, R.id.jiayabeng, "field 'jiayabeng'", RecyclerView.class);
    target.shuibiao = Utils.findRequiredViewAsType(source, R.id.shuibiao, "field 'shuibiao'", RecyclerView.class);
    target.shuibiao1 = Utils.findRequiredViewAsType(source, R.id.shuibiao1, "field 'shuibiao1'", RecyclerView.class);
    target.dianbiao = Utils.findRequiredViewAsType(source, R.id.dianbiao, "field 'dianbiao'", RecyclerView.class);
    // The field name and the id name differ here, so renaming either side must keep this pairing.
    target.ercidianbiao = Utils.findRequiredViewAsType(source, R.id.dianbiao2, "field 'ercidianbiao'", RecyclerView.class);
    target.shenghuo = Utils.findRequiredViewAsType(source, R.id.shenghuo, "field 'shenghuo'", RecyclerView.class);
    target.shuichi = Utils.findRequiredViewAsType(source, R.id.shuichi, "field 'shuichi'", RecyclerView.class);
    target.yaliji = Utils.findRequiredViewAsType(source, R.id.yaliji, "field 'yaliji'", RecyclerView.class);
    target.valueA = Utils.findRequiredViewAsType(source, R.id.valueA, "field 'valueA'", TextView.class);
    target.valueB = Utils.findRequiredViewAsType(source, R.id.valueB, "field 'valueB'", TextView.class);
    target.valueC = Utils.findRequiredViewAsType(source, R.id.valueC, "field 'valueC'", TextView.class);
    target.valueD = Utils.findRequiredViewAsType(source, R.id.valueD, "field 'valueD'", TextView.class);
    target.valueE = Utils.findRequiredViewAsType(source, R.id.valueE, "field 'valueE'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stationname, "field 'stationname'");
    target.stationname = Utils.castView(view, R.id.stationname, "field 'stationname'", TextView.class);
    view7f0800a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.shuizhi = Utils.findRequiredView(source, R.id.shuizhi, "field 'shuizhi'");
    target.shenjingbly = Utils.findRequiredView(source, R.id.sjb_ly, "field 'shenjingbly'");
    target.jiyabengly = Utils.findRequiredView(source, R.id.jyb_ly, "field 'jiyabengly'");
    target.shuichiyly = Utils.findRequiredView(source, R.id.sc_ly, "field 'shuichiyly'");
    target.yalijily = Utils.findRequiredView(source, R.id.yl_ly, "field 'yalijily'");
    target.shuibiaoly = Utils.findRequiredView(source, R.id.sb_ly, "field 'shuibiaoly'");
    target.shuibiaoly1 = Utils.findRequiredView(source, R.id.sb_ly1, "field 'shuibiaoly1'");
    target.gonglv = Utils.findRequiredViewAsType(source, R.id.gonglv, "field 'gonglv'", TextView.class);
    target.gonglv1 = Utils.findRequiredViewAsType(source, R.id.gonglv1, "field 'gonglv1'", TextView.class);
    target.gonglv2 = Utils.findRequiredViewAsType(source, R.id.gonglv2, "field 'gonglv2'", TextView.class);
    // The refresh container is looked up by an id whose name does not match the field; only the
    // declared SmartRefreshLayout type is enforced.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Bound for display only; no listener is attached here, so any click on it is handled
    // elsewhere.
    target.rl_choose = Utils.findRequiredViewAsType(source, R.id.rl_choose, "field 'rl_choose'", RelativeLayout.class);
    // Unlike the views above, findViewById returns null for an absent id and nothing throws, so a
    // layout without these views still binds.
    view = source.findViewById(R.id.lbeng);
    if (view != null) {
      view7f0800c3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All ten optional views share onclick1, which must tell them apart by the id of p0.
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.ldianbiao);
    if (view != null) {
      view7f08006a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lshuibiao);
    if (view != null) {
      view7f0800c5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.ljiayabeng);
    if (view != null) {
      view7f080069 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.ldianbiao1);
    if (view != null) {
      view7f0800c4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lshuibiao1);
    if (view != null) {
      view7f080068 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lshenghuo);
    if (view != null) {
      view7f0800c2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lshuizhi);
    if (view != null) {
      view7f08006b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lshuichi);
    if (view != null) {
      view7f0800c6 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    // The last optional view follows the same pattern; unbind needs a matching null check for each
    // view added this way.
    view = source.findViewById(R.id.lyali);
    if (view != null) {
      view7f08006c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
  }

  /**
   * Reverses the constructor: it clears the activity's fields and removes every listener this
   * binding set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the activity is still reachable
    // for the resets below.
    SSShuJuActivity target = this.target;
    // Guards against a second call, since the fields and listeners are already cleared by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields fails with a NullPointerException rather than quietly
    // acting on views the activity no longer shows.
    target.top = null;
    target.tabHuizong = null;
    target.layHz = null;
    target.textHuizong = null;
    target.textYicihuizong = null;
    target.textErcihuizong = null;
    target.tabShishi = null;
    target.laySs = null;
    target.shenjingbeng = null;
    target.jiayabeng = null;
    target.shuibiao = null;
    target.shuibiao1 = null;
    target.dianbiao = null;
    target.ercidianbiao = null;
    target.shenghuo = null;
    target.shuichi = null;
    target.yaliji = null;
    target.valueA = null;
    target.valueB = null;
    target.valueC = null;
    target.valueD = null;
    target.valueE = null;
    target.stationname = null;
    target.shuizhi = null;
    target.shenjingbly = null;
    target.jiyabengly = null;
    target.shuichiyly = null;
    target.yalijily = null;
    target.shuibiaoly = null;
    target.shuibiaoly1 = null;
    target.gonglv = null;
    target.gonglv1 = null;
    target.gonglv2 = null;
    target.refreshLayout = null;
    target.menu = null;
    target.rl_choose = null;

    // No null check is needed, because the constructor would have thrown if any of these four
    // views were missing.
    view7f0801a2.setOnClickListener(null);
    view7f0801a2 = null;
    view7f0801a3.setOnClickListener(null);
    view7f0801a3 = null;
    view7f0800a9.setOnClickListener(null);
    view7f0800a9 = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
    // Each optional view is checked, because it stays null whenever the layout lacked it at bind
    // time.
    if (view7f0800c3 != null) {
      view7f0800c3.setOnClickListener(null);
      view7f0800c3 = null;
    }
    if (view7f08006a != null) {
      view7f08006a.setOnClickListener(null);
      view7f08006a = null;
    }
    if (view7f0800c5 != null) {
      view7f0800c5.setOnClickListener(null);
      view7f0800c5 = null;
    }
    if (view7f080069 != null) {
      view7f080069.setOnClickListener(null);
      view7f080069 = null;
    }
    if (view7f0800c4 != null) {
      view7f0800c4.setOnClickListener(null);
      view7f0800c4 = null;
    }
    if (view7f080068 != null) {
      view7f080068.setOnClickListener(null);
      view7f080068 = null;
    }
    if (view7f0800c2 != null) {
      view7f0800c2.setOnClickListener(null);
      view7f0800c2 = null;
    }
    if (view7f08006b != null) {
      view7f08006b.setOnClickListener(null);
      view7f08006b = null;
    }
    if (view7f0800c6 != null) {
      view7f0800c6.setOnClickListener(null);
      view7f0800c6 = null;
    }
    if (view7f08006c != null) {
      view7f08006c.setOnClickListener(null);
      view7f08006c = null;
    }
  }
}
