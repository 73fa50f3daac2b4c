/*
 * Binds the views of the SSShuJuActivity window into the activity's fields and connects click
 * listeners that pass the clicked view to the activity's onclick or onclick1 method. The
 * constructor looks up each id under one root view, casts it where the field has a specific type,
 * and keeps every view that got a listener in a private field of this class. The two tab views,
 * menu and rl_choose are required and go to onclick, while ten further views go to onclick1 and
 * are bound only if the layout contains them. unbind then clears the activity's fields and
 * detaches every stored listener, and can succeed only once per binding.
 */
package fenledex.hbqianze.him.waternews.him.zong;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public class SSShuJuActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null and uses that null to detect a
   * second unbind call.
   */
  private SSShuJuActivity target;

  /**
   * Each View field below keeps a view that received a click listener, so unbind can detach it.
   * The first four assigned in the constructor are always set; the other ten stay null when their
   * id is absent from the layout.
   */
  private View view7f080256;

  private View view7f08025a;

  private View view7f080237;

  private View view7f080263;

  private View view7f0800b3;

  private View view7f080132;

  private View view7f0800af;

  private View view7f08017a;

  private View view7f080144;

  private View view7f0800bb;

  private View view7f080153;

  private View view7f080146;

  private View view7f080179;

  private View view7f0800b6;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * the required lookups find nothing.
   */
  public SSShuJuActivity_ViewBinding(SSShuJuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched. Any required id that is missing, or a
   * view of the wrong type, stops binding with an exception whose message uses the quoted field
   * description.
   */
  public SSShuJuActivity_ViewBinding(final SSShuJuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; the quoted text is used only in the
    // error message.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // Clickable fields are found as a plain View first, then cast, so the same instance can both
    // fill the field and be stored for the listener.
    view = Utils.findRequiredView(source, R.id.tab_huizong, "field 'tabHuizong'");
    target.tabHuizong = Utils.castView(view, R.id.tab_huizong, "field 'tabHuizong'", TextView.class);
    view7f080256 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap normally
    // reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // layHz and laySs are bound without a cast, so any view type is accepted for their ids.
    target.layHz = Utils.findRequiredView(source, R.id.tab_hz, "field 'layHz'");
    target.textHuizong = Utils.findRequiredViewAsType(source, R.id.huizong, "field 'textHuizong'", TextView.class);
    target.textYicihuizong = Utils.findRequiredViewAsType(source, R.id.yicihuizong, "field 'textYicihuizong'", TextView.class);
    target.textErcihuizong = Utils.findRequiredViewAsType(source, R.id.ercihuizong, "field 'textErcihuizong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_shishi, "field 'tabShishi'");
    target.tabShishi = Utils.castView(view, R.id.tab_shishi, "field 'tabShishi'", TextView.class);
    view7f08025a = view;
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
    // The field ercidianbiao is filled from the id dianbiao2, not from an id of its own name.
    target.ercidianbiao = Utils.findRequiredViewAsType(source, R.id.dianbiao2, "field 'ercidianbiao'", RecyclerView.class);
    target.shenghuo = Utils.findRequiredViewAsType(source, R.id.shenghuo, "field 'shenghuo'", RecyclerView.class);
    target.shuichi = Utils.findRequiredViewAsType(source, R.id.shuichi, "field 'shuichi'", RecyclerView.class);
    target.yaliji = Utils.findRequiredViewAsType(source, R.id.yaliji, "field 'yaliji'", RecyclerView.class);
    target.valueA = Utils.findRequiredViewAsType(source, R.id.valueA, "field 'valueA'", TextView.class);
    target.valueB = Utils.findRequiredViewAsType(source, R.id.valueB, "field 'valueB'", TextView.class);
    target.valueC = Utils.findRequiredViewAsType(source, R.id.valueC, "field 'valueC'", TextView.class);
    target.valueD = Utils.findRequiredViewAsType(source, R.id.valueD, "field 'valueD'", TextView.class);
    target.valueE = Utils.findRequiredViewAsType(source, R.id.valueE, "field 'valueE'", TextView.class);
    target.stationname = Utils.findRequiredViewAsType(source, R.id.stationname, "field 'stationname'", TextView.class);
    // These container fields are plain Views; their ids (sjb_ly, jyb_ly, sc_ly, yl_ly, sb_ly,
    // sb_ly1) differ from the field names, so search by id when changing the layout.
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
    // The refresh layout field comes from the id m_refresh_product_case, which must be a
    // SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view7f080263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // rl_choose is the fourth required clickable view and also forwards to onclick.
    view = Utils.findRequiredView(source, R.id.rl_choose, "field 'rl_choose'");
    target.rl_choose = Utils.castView(view, R.id.rl_choose, "field 'rl_choose'", RelativeLayout.class);
    view7f080237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The remaining views use findViewById, which returns null instead of failing, so a layout
    // without these ids still binds; each one present forwards its click to onclick1 with the
    // clicked view as argument.
    view = source.findViewById(R.id.lbeng);
    if (view != null) {
      view7f0800b3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.ldianbiao);
    if (view != null) {
      view7f080132 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lshuibiao);
    if (view != null) {
      view7f0800af = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.ljiayabeng);
    if (view != null) {
      view7f08017a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.ldianbiao1);
    if (view != null) {
      view7f080144 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lshuibiao1);
    if (view != null) {
      view7f0800bb = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lshenghuo);
    if (view != null) {
      view7f080153 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lshuizhi);
    if (view != null) {
      view7f080146 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lshuichi);
    if (view != null) {
      view7f080179 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.lyali);
    if (view != null) {
      view7f0800b6 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick1(p0);
        }
      });
    }
  }

  /**
   * Clears target before touching any field, so any later call finds it null and throws instead of
   * working on a released activity.
   */
  @Override
  public void unbind() {
    SSShuJuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field of the activity is set to null so it keeps no view references after
    // unbinding.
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

    // The four required listener views were set by the constructor and are never null here, so
    // they are cleared without a check.
    view7f080256.setOnClickListener(null);
    view7f080256 = null;
    view7f08025a.setOnClickListener(null);
    view7f08025a = null;
    view7f080263.setOnClickListener(null);
    view7f080263 = null;
    view7f080237.setOnClickListener(null);
    view7f080237 = null;
    // The optional views are checked first because they stay null when their id was missing at
    // bind time.
    if (view7f0800b3 != null) {
      view7f0800b3.setOnClickListener(null);
      view7f0800b3 = null;
    }
    if (view7f080132 != null) {
      view7f080132.setOnClickListener(null);
      view7f080132 = null;
    }
    if (view7f0800af != null) {
      view7f0800af.setOnClickListener(null);
      view7f0800af = null;
    }
    if (view7f08017a != null) {
      view7f08017a.setOnClickListener(null);
      view7f08017a = null;
    }
    if (view7f080144 != null) {
      view7f080144.setOnClickListener(null);
      view7f080144 = null;
    }
    if (view7f0800bb != null) {
      view7f0800bb.setOnClickListener(null);
      view7f0800bb = null;
    }
    if (view7f080153 != null) {
      view7f080153.setOnClickListener(null);
      view7f080153 = null;
    }
    if (view7f080146 != null) {
      view7f080146.setOnClickListener(null);
      view7f080146 = null;
    }
    if (view7f080179 != null) {
      view7f080179.setOnClickListener(null);
      view7f080179 = null;
    }
    if (view7f0800b6 != null) {
      view7f0800b6.setOnClickListener(null);
      view7f0800b6 = null;
    }
  }
}
