/*
 * Binds WeiShuJuActivity's fields to views found under a root view and forwards clicks to the
 * activity, then undoes it all in unbind. The constructor runs once on the UI thread. Required
 * views are looked up through ButterKnife's Utils, which throws when an id is absent or has the
 * wrong type. The ten l-prefixed views are looked up with plain findViewById and wired only when
 * present, so a layout without them still binds. Each clickable view is also kept in a field of
 * this class, so unbind can detach its listener after the target's fields have been cleared.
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

public class WeiShuJuActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which also marks the binding as spent:
   * a second unbind call throws instead of touching views that were already released.
   */
  private WeiShuJuActivity target;

  /**
   * The tab, stationname and menu holders are always filled by the constructor, because their
   * lookups throw rather than return null.
   */
  private View tabHuizongView;

  private View tabShishiView;

  private View stationnameView;

  private View menuView;

  /**
   * The l-prefixed holders stay null when the layout lacks the view, and unbind relies on that
   * null to skip them.
   */
  private View lbengView;

  private View ldianbiaoView;

  private View lshuibiaoView;

  private View ljiayabengView;

  private View ldianbiao1View;

  private View lshuibiao1View;

  private View lshenghuoView;

  private View lshuizhiView;

  private View lshuichiView;

  private View lyaliView;

  @UiThread
  public WeiShuJuActivity_ViewBinding(WeiShuJuActivity target) {
    // The window's decor view is used as the search root, so views anywhere in the activity's
    // content hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiShuJuActivity_ViewBinding(final WeiShuJuActivity target, View source) {
    this.target = target;

    // If the id is missing or the view is not a RelativeLayout, this throws at once with the field
    // name in the message, instead of failing later with a null field.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    View view;
    // Finding and casting are done as separate steps because the same raw view is also stored in
    // tabHuizongView and given a listener.
    view = Utils.findRequiredView(source, R.id.tab_huizong, "field 'tabHuizong'");
    target.tabHuizong = Utils.castView(view, R.id.tab_huizong, "field 'tabHuizong'", TextView.class);
    tabHuizongView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a fast double tap runs onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tab, stationname and menu views all share onclick, so the activity has to tell them
        // apart by the id of p0.
        target.onclick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.layHz = Utils.findRequiredView(source, R.id.tab_hz, "field 'layHz'");
    target.textHuizong = Utils.findRequiredViewAsType(source, R.id.huizong, "field 'textHuizong'", TextView.class);
    target.textYicihuizong = Utils.findRequiredViewAsType(source, R.id.yicihuizong, "field 'textYicihuizong'", TextView.class);
    target.textErcihuizong = Utils.findRequiredViewAsType(source, R.id.ercihuizong, "field 'textErcihuizong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_shishi, "field 'tabShishi'");
    target.tabShishi = Utils.castView(view, R.id.tab_shishi, "field 'tabShishi'", TextView.class);
    tabShishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.laySs = Utils.findRequiredView(source, R.id.tab_ss, "field 'laySs'");
    target.shenjingbeng = Utils.findRequiredViewAsType(source, R.id.shenjingbeng, "field 'shenjingbeng'", RecyclerView.class);
    target.jiayabeng = Utils.findRequiredViewAsType(source, R.id.jiayabeng, "field 'jiayabeng'", RecyclerView.class);
    target.shuibiao = Utils.findRequiredViewAsType(source, R.id.shuibiao, "field 'shuibiao'", RecyclerView.class);
    target.shuibiao1 = Utils.findRequiredViewAsType(source, R.id.shuibiao1, "field 'shuibiao1'", RecyclerView.class);
    target.dianbiao = Utils.findRequiredViewAsType(source, R.id.dianbiao, "field 'dianbiao'", RecyclerView.class);
    // The field and the id differ here: ercidianbiao is bound to R.id.dianbiao2.
    target.ercidianbiao = Utils.findRequiredViewAsType(source, R.id.dianbiao2, "field 'ercidianbiao'", RecyclerView.class);
    target.shenghuo = Utils.findRequiredViewAsType(source, R.id.shenghuo, "field 'shenghuo'", RecyclerView.class);
    target.shuichi = Utils.findRequiredViewAsType(source, R.id.shuichi, "field 'shuichi'", RecyclerView.class);
    target.yaliji = Utils.findRequiredViewAsType(source, R.id.yaliji, "field 'yaliji'", RecyclerView.class);
    target.valueA = Utils.findRequiredViewAsType(source, R.id.valueA, "field 'valueA'", TextView.class);
    target.valueB = Utils.findRequiredViewAsType(source, R.id.valueB, "field 'valueB'", TextView.class);
    target.valueC = Utils.findRequiredViewAsType(source, R.id.valueC, "field 'valueC'", TextView.class);
    target.valueD = Utils.findRequiredViewAsType(source, R.id.valueD, "field 'valueD'", TextView.class);
    target.valueE = Utils.findRequiredViewAsType(source, R.id.valueE, "field 'valueE'", TextView.class);
    target.gonglv = Utils.findRequiredViewAsType(source, R.id.gonglv, "field 'gonglv'", TextView.class);
    target.gonglv1 = Utils.findRequiredViewAsType(source, R.id.gonglv1, "field 'gonglv1'", TextView.class);
    target.gonglv2 = Utils.findRequiredViewAsType(source, R.id.gonglv2, "field 'gonglv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stationname, "field 'stationname'");
    target.stationname = Utils.castView(view, R.id.stationname, "field 'stationname'", TextView.class);
    stationnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // shuizhi is a required plain View, whereas the related lshuizhi below is optional.
    target.shuizhi = Utils.findRequiredView(source, R.id.shuizhi, "field 'shuizhi'");
    target.shenjingbly = Utils.findRequiredView(source, R.id.sjb_ly, "field 'shenjingbly'");
    target.jiyabengly = Utils.findRequiredView(source, R.id.jyb_ly, "field 'jiyabengly'");
    target.shuichiyly = Utils.findRequiredView(source, R.id.sc_ly, "field 'shuichiyly'");
    target.yalijily = Utils.findRequiredView(source, R.id.yl_ly, "field 'yalijily'");
    target.shuibiaoly = Utils.findRequiredView(source, R.id.sb_ly, "field 'shuibiaoly'");
    target.shuibiaoly1 = Utils.findRequiredView(source, R.id.sb_ly1, "field 'shuibiaoly1'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rlchoose = Utils.findRequiredViewAsType(source, R.id.rl_choose, "field 'rlchoose'", RelativeLayout.class);
    // Unlike the lookups above, a missing view here is not an error: the listener is skipped and
    // lbengView stays null.
    view = source.findViewById(R.id.lbeng);
    if (view != null) {
      lbengView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All ten optional views forward to onclick1 rather than onclick, so each handler
          // receives a separate group of ids.
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.ldianbiao);
    if (view != null) {
      ldianbiaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lshuibiao);
    if (view != null) {
      lshuibiaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.ljiayabeng);
    if (view != null) {
      ljiayabengView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.ldianbiao1);
    if (view != null) {
      ldianbiao1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lshuibiao1);
    if (view != null) {
      lshuibiao1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lshenghuo);
    if (view != null) {
      lshenghuoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lshuizhi);
    if (view != null) {
      lshuizhiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lshuichi);
    if (view != null) {
      lshuichiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lyali);
    if (view != null) {
      lyaliView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable and the field is cleared first, so that a repeated
    // call fails on the check instead of working on fields that were already nulled.
    WeiShuJuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means the activity holds no views after unbinding, and any later
    // access to these fields sees null.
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
    target.gonglv = null;
    target.gonglv1 = null;
    target.gonglv2 = null;
    target.stationname = null;
    target.shuizhi = null;
    target.shenjingbly = null;
    target.jiyabengly = null;
    target.shuichiyly = null;
    target.yalijily = null;
    target.shuibiaoly = null;
    target.shuibiaoly1 = null;
    target.refreshLayout = null;
    target.menu = null;
    target.rlchoose = null;

    // These four holders need no null check, because the constructor either set them or threw.
    tabHuizongView.setOnClickListener(null);
    tabHuizongView = null;
    tabShishiView.setOnClickListener(null);
    tabShishiView = null;
    stationnameView.setOnClickListener(null);
    stationnameView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    // Optional holders are checked, because each one is set only when its view existed in the
    // layout.
    if (lbengView != null) {
      lbengView.setOnClickListener(null);
      lbengView = null;
    }
    if (ldianbiaoView != null) {
      ldianbiaoView.setOnClickListener(null);
      ldianbiaoView = null;
    }
    if (lshuibiaoView != null) {
      lshuibiaoView.setOnClickListener(null);
      lshuibiaoView = null;
    }
    if (ljiayabengView != null) {
      ljiayabengView.setOnClickListener(null);
      ljiayabengView = null;
    }
    if (ldianbiao1View != null) {
      ldianbiao1View.setOnClickListener(null);
      ldianbiao1View = null;
    }
    if (lshuibiao1View != null) {
      lshuibiao1View.setOnClickListener(null);
      lshuibiao1View = null;
    }
    if (lshenghuoView != null) {
      lshenghuoView.setOnClickListener(null);
      lshenghuoView = null;
    }
    if (lshuizhiView != null) {
      lshuizhiView.setOnClickListener(null);
      lshuizhiView = null;
    }
    if (lshuichiView != null) {
      lshuichiView.setOnClickListener(null);
      lshuichiView = null;
    }
    if (lyaliView != null) {
      lyaliView.setOnClickListener(null);
      lyaliView = null;
    }
  }
}
