/*
 * Binds the views of SSShuJuStationActivity's layout into that activity's fields and wires click
 * handling, then undoes both in unbind. The constructor resolves every view from one source view.
 * Four required views (tab_huizong, tab_shishi, menu, rlchoose) forward clicks to target.onclick.
 * Ten views looked up with plain findViewById may be absent from the layout and forward clicks to
 * target.onclick1. Each clickable view is also kept in a field of this class, so unbind can detach
 * its listener after clearing the activity's fields. unbind may run only once per binding.
 */
package fenledex.hbqianze.him.waternews.him.shui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

/**
 * Holds the target and every view that got a click listener, so that unbind can reach them after
 * the activity's own fields have been cleared.
 */
public class SSShuJuStationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind. A null value is how unbind detects a second
   * call.
   */
  private SSShuJuStationActivity target;

  /**
   * This field and the next three hold the required clickable views. The constructor always fills
   * them, because a missing required view throws before the assignment is reached.
   */
  private View view7f0902ad;

  private View view7f0902b1;

  private View view7f0901b5;

  private View view7f09023c;

  /**
   * This field and the nine after it hold the optional clickable views. Each stays null when its
   * id is absent from the layout, which is why unbind checks them before use.
   */
  private View view7f090172;

  private View view7f090173;

  private View view7f090199;

  private View view7f090184;

  private View view7f090174;

  private View view7f09019a;

  private View view7f090198;

  private View view7f09019c;

  private View view7f09019b;

  private View view7f09019d;

  public SSShuJuStationActivity_ViewBinding(SSShuJuStationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are resolved in a fixed order, and the first required view that is missing or of the
   * wrong type aborts the whole binding with an exception.
   */
  public SSShuJuStationActivity_ViewBinding(final SSShuJuStationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is not found or the view is
    // not a RelativeLayout. The quoted text is used only in that message.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // For clickable views, the view is found once, then cast for the field and kept uncast in the
    // listener field. All three uses refer to the same object.
    view = Utils.findRequiredView(source, R.id.tab_huizong, "field 'tabHuizong'");
    target.tabHuizong = Utils.castView(view, R.id.tab_huizong, "field 'tabHuizong'", TextView.class);
    view7f0902ad = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. The clicked
    // view is passed on, so onclick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // Bound as a plain View with no type check, because the field is only used for visibility or
    // layout.
    target.layHz = Utils.findRequiredView(source, R.id.tab_hz, "field 'layHz'");
    target.textHuizong = Utils.findRequiredViewAsType(source, R.id.huizong, "field 'textHuizong'", TextView.class);
    target.textYicihuizong = Utils.findRequiredViewAsType(source, R.id.yicihuizong, "field 'textYicihuizong'", TextView.class);
    target.textErcihuizong = Utils.findRequiredViewAsType(source, R.id.ercihuizong, "field 'textErcihuizong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_shishi, "field 'tabShishi'");
    target.tabShishi = Utils.castView(view, R.id.tab_shishi, "field 'tabShishi'", TextView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // laySs pairs with tabShishi just as layHz pairs with tabHuizong. Each tab has a clickable
    // header and a panel view.
    target.laySs = Utils.findRequiredView(source, R.id.tab_ss, "field 'laySs'");
    target.shenjingbeng = Utils.findRequiredViewAsType(source, R.id.shenjingbeng, "field 'shenjingbeng'", RecyclerView.class);
    target.jiayabeng = Utils.findRequiredViewAsType(source, R.id.jiayabeng, "field 'jiayabeng'", RecyclerView.class);
    target.shuibiao = Utils.findRequiredViewAsType(source, R.id.shuibiao, "field 'shuibiao'", RecyclerView.class);
    target.shuibiao1 = Utils.findRequiredViewAsType(source, R.id.shuibiao1, "field 'shuibiao1'", RecyclerView.class);
    target.dianbiao = Utils.findRequiredViewAsType(source, R.id.dianbiao, "field 'dianbiao'", RecyclerView.class);
    // The field dianbiao1 takes the view whose id is dianbiao2, not dianbiao1.
    target.dianbiao1 = Utils.findRequiredViewAsType(source, R.id.dianbiao2, "field 'dianbiao1'", RecyclerView.class);
    target.shenghuo = Utils.findRequiredViewAsType(source, R.id.shenghuo, "field 'shenghuo'", RecyclerView.class);
    target.valueA = Utils.findRequiredViewAsType(source, R.id.valueA, "field 'valueA'", TextView.class);
    target.valueB = Utils.findRequiredViewAsType(source, R.id.valueB, "field 'valueB'", TextView.class);
    target.valueC = Utils.findRequiredViewAsType(source, R.id.valueC, "field 'valueC'", TextView.class);
    target.valueD = Utils.findRequiredViewAsType(source, R.id.valueD, "field 'valueD'", TextView.class);
    target.valueE = Utils.findRequiredViewAsType(source, R.id.valueE, "field 'valueE'", TextView.class);
    target.gonglv = Utils.findRequiredViewAsType(source, R.id.gonglv, "field 'gonglv'", TextView.class);
    target.gonglv1 = Utils.findRequiredViewAsType(source, R.id.gonglv1, "field 'gonglv1'", TextView.class);
    target.gonglv2 = Utils.findRequiredViewAsType(source, R.id.gonglv2, "field 'gonglv2'", TextView.class);
    target.stationname = Utils.findRequiredViewAsType(source, R.id.stationname, "field 'stationname'", TextView.class);
    // The refresh layout is looked up under the id m_refresh_product_case, not under a name that
    // matches the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.shuizhi = Utils.findRequiredView(source, R.id.shuizhi, "field 'shuizhi'");
    target.shuichi = Utils.findRequiredViewAsType(source, R.id.shuichi, "field 'shuichi'", RecyclerView.class);
    target.yaliji = Utils.findRequiredViewAsType(source, R.id.yaliji, "field 'yaliji'", RecyclerView.class);
    // These six container views are bound without a cast, and no listener is set on them here.
    target.shenjingbly = Utils.findRequiredView(source, R.id.sjb_ly, "field 'shenjingbly'");
    target.jiyabengly = Utils.findRequiredView(source, R.id.jyb_ly, "field 'jiyabengly'");
    target.shuichiyly = Utils.findRequiredView(source, R.id.sc_ly, "field 'shuichiyly'");
    target.yalijily = Utils.findRequiredView(source, R.id.yl_ly, "field 'yalijily'");
    target.shuibiaoly = Utils.findRequiredView(source, R.id.sb_ly, "field 'shuibiaoly'");
    target.shuibiaoly1 = Utils.findRequiredView(source, R.id.sb_ly1, "field 'shuibiaoly1'");
    // menu follows the same find, cast, keep and listen pattern as the two tabs above.
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // rlchoose is cast to RelativeLayout, so a different view type under this id throws during
    // binding.
    view = Utils.findRequiredView(source, R.id.rlchoose, "field 'rlchoose'");
    target.rlchoose = Utils.castView(view, R.id.rlchoose, "field 'rlchoose'", RelativeLayout.class);
    view7f09023c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // findViewById returns null instead of throwing. A layout without lbeng therefore binds
    // without error, and this listener field stays null.
    view = source.findViewById(R.id.lbeng);
    if (view != null) {
      view7f090172 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // All ten optional views share onclick1, which has to tell them apart by the id of the
          // clicked view.
          target.onclick1(clicked);
        }
      });
    }
    view = source.findViewById(R.id.ldianbiao);
    if (view != null) {
      view7f090173 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick1(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lshuibiao);
    if (view != null) {
      view7f090199 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick1(clicked);
        }
      });
    }
    view = source.findViewById(R.id.ljiayabeng);
    if (view != null) {
      view7f090184 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick1(clicked);
        }
      });
    }
    view = source.findViewById(R.id.ldianbiao1);
    if (view != null) {
      view7f090174 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick1(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lshuibiao1);
    if (view != null) {
      view7f09019a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick1(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lshenghuo);
    if (view != null) {
      view7f090198 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick1(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lshuizhi);
    if (view != null) {
      view7f09019c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick1(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lshuichi);
    if (view != null) {
      view7f09019b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick1(clicked);
        }
      });
    }
    // This is the last optional view. None of the ten is assigned to a field of the activity; each
    // is kept only here for unbind.
    view = source.findViewById(R.id.lyali);
    if (view != null) {
      view7f09019d = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick1(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the clearing below still
    // works while a second unbind call sees null and throws.
    SSShuJuStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view tree. Any later
    // use of these fields in the activity will fail with a null reference.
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
    target.dianbiao1 = null;
    target.shenghuo = null;
    target.valueA = null;
    target.valueB = null;
    target.valueC = null;
    target.valueD = null;
    target.valueE = null;
    target.gonglv = null;
    target.gonglv1 = null;
    target.gonglv2 = null;
    target.stationname = null;
    target.refreshLayout = null;
    target.shuizhi = null;
    target.shuichi = null;
    target.yaliji = null;
    target.shenjingbly = null;
    target.jiyabengly = null;
    target.shuichiyly = null;
    target.yalijily = null;
    target.shuibiaoly = null;
    target.shuibiaoly1 = null;
    target.menu = null;
    target.rlchoose = null;

    // The four required views are cleared without a null check, since a constructor that returned
    // normally always set them.
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f09023c.setOnClickListener(null);
    view7f09023c = null;
    // Each optional view is checked first, because its field is null when the layout lacked that
    // id.
    if (view7f090172 != null) {
      view7f090172.setOnClickListener(null);
      view7f090172 = null;
    }
    if (view7f090173 != null) {
      view7f090173.setOnClickListener(null);
      view7f090173 = null;
    }
    if (view7f090199 != null) {
      view7f090199.setOnClickListener(null);
      view7f090199 = null;
    }
    if (view7f090184 != null) {
      view7f090184.setOnClickListener(null);
      view7f090184 = null;
    }
    if (view7f090174 != null) {
      view7f090174.setOnClickListener(null);
      view7f090174 = null;
    }
    if (view7f09019a != null) {
      view7f09019a.setOnClickListener(null);
      view7f09019a = null;
    }
    if (view7f090198 != null) {
      view7f090198.setOnClickListener(null);
      view7f090198 = null;
    }
    if (view7f09019c != null) {
      view7f09019c.setOnClickListener(null);
      view7f09019c = null;
    }
    if (view7f09019b != null) {
      view7f09019b.setOnClickListener(null);
      view7f09019b = null;
    }
    // The listener is removed before the reference is dropped, so a click on the still-attached
    // view can no longer reach the old activity.
    if (view7f09019d != null) {
      view7f09019d.setOnClickListener(null);
      view7f09019d = null;
    }
  }
}
