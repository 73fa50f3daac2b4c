/*
 * Binds the views of WeiShuJuActivity's layout to the activity's fields and routes their clicks,
 * using ButterKnife's Unbinder contract. The constructor looks up each view under a given root.
 * Required views fail fast if they are absent or of the wrong type, while the ten l-prefixed views
 * are looked up leniently and wired only when present. Four required views send clicks to
 * target.onclick and the lenient ones send them to target.onclick1. Views that received a listener
 * are also kept in this object's own fields, so unbind can detach those listeners after it nulls
 * the activity's fields; unbind may run only once.
 */
package fenledex.hbqianze.him.waternews.him.wei;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public class WeiShuJuActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private WeiShuJuActivity target;

  /**
   * Views holding a click listener are kept here, apart from the activity's fields, so unbind can
   * still reach them after it has cleared the activity's references.
   */
  private View tabHuizongView;

  private View tabShishiView;

  private View menuView;

  private View rlChooseView;

  /**
   * Stays null when the layout has no lbeng view. The same holds for every l-prefixed field below,
   * which is why unbind checks each one for null.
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

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs, or the required lookups throw.
   */
  public WeiShuJuActivity_ViewBinding(WeiShuJuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound in the order written. A missing required id stops binding at that point with
   * an exception naming the field from its description string, and every field after it stays
   * unset.
   */
  public WeiShuJuActivity_ViewBinding(final WeiShuJuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view. The quoted description appears only in
    // the error raised on failure.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    View view;
    // Clickable views are found and cast in two steps, so the same View can be stored typed on the
    // activity and also kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.tab_huizong, "field 'tabHuizong'");
    target.tabHuizong = Utils.castView(view, R.id.tab_huizong, "field 'tabHuizong'", TextView.class);
    tabHuizongView = view;
    // The debouncing listener ignores a click that arrives before the main thread has handled the
    // previous one, so a rapid double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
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
    // The field name and the id differ here (ercidianbiao against dianbiao2). The description
    // names the field, so an error message points at ercidianbiao.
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
    target.stationname = Utils.findRequiredViewAsType(source, R.id.stationname, "field 'stationname'", TextView.class);
    // These container views are bound as plain View, with no type check beyond existence.
    target.shuizhi = Utils.findRequiredView(source, R.id.shuizhi, "field 'shuizhi'");
    target.shenjingbly = Utils.findRequiredView(source, R.id.sjb_ly, "field 'shenjingbly'");
    target.jiyabengly = Utils.findRequiredView(source, R.id.jyb_ly, "field 'jiyabengly'");
    target.shuichiyly = Utils.findRequiredView(source, R.id.sc_ly, "field 'shuichiyly'");
    target.yalijily = Utils.findRequiredView(source, R.id.yl_ly, "field 'yalijily'");
    target.shuibiaoly = Utils.findRequiredView(source, R.id.sb_ly, "field 'shuibiaoly'");
    target.shuibiaoly1 = Utils.findRequiredView(source, R.id.sb_ly1, "field 'shuibiaoly1'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    // menu and rl_choose join the two tabs in routing to target.onclick, so that method has to
    // tell the four apart by view id.
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose, "field 'rlchoose'");
    target.rlchoose = Utils.castView(view, R.id.rl_choose, "field 'rlchoose'", RelativeLayout.class);
    rlChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // From here on, views use plain findViewById. A null result just skips wiring, so a layout
    // without these ids still binds. All ten send clicks to onclick1 rather than onclick.
    view = source.findViewById(R.id.lbeng);
    if (view != null) {
      lbengView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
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
  public void unbind() {
    WeiShuJuActivity target = this.target;
    // Unbinding twice throws IllegalStateException, because target is cleared on the first call
    // and checked on entry.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so any later call fails the check above even if
    // this one throws partway.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the view tree can be
    // collected once the activity is gone. Code in the activity must not use these fields after
    // unbind.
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

    // The constructor always set these four listener views, so they are non-null here and need no
    // check.
    tabHuizongView.setOnClickListener(null);
    tabHuizongView = null;
    tabShishiView.setOnClickListener(null);
    tabShishiView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    rlChooseView.setOnClickListener(null);
    rlChooseView = null;
    // The optional views may never have been found, hence a null check before each detach.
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
