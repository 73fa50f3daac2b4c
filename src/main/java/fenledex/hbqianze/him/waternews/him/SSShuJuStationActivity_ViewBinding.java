/*
 * Connects the views of SSShuJuStationActivity's window to that activity's fields and click
 * handlers, and later undoes the connection. The constructor looks up each view by id under one
 * root view and writes it into a field of the target. It also attaches debounced listeners: four
 * views that must exist forward clicks to target.onclick, and ten views that may be absent forward
 * to target.onclick1. Each clickable view is also kept in a field of this class so unbind can
 * detach its listener. unbind may run once per instance; it nulls the target's fields, detaches
 * the listeners and drops the target.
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

/**
 * Holds the target and the clickable views between construction and unbind; after unbind all these
 * fields are null and a second call throws.
 */
public class SSShuJuStationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses null here to detect a repeated
     * call.
     */
    private SSShuJuStationActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners. The first four are set by
     * every constructor that completes.
     */
    private View view2131165586;

    private View view2131165590;

    private View view2131165575;

    private View view2131165436;

    /**
     * From here down the fields stay null when their view is absent from the layout, which is why
     * unbind checks each one before use.
     */
    private View view2131165395;

    private View view2131165396;

    private View view2131165429;

    private View view2131165411;

    private View view2131165397;

    private View view2131165430;

    private View view2131165428;

    private View view2131165432;

    private View view2131165431;

    private View view2131165433;

    @UiThread
    public SSShuJuStationActivity_ViewBinding(SSShuJuStationActivity target) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // activity's content; the content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Works in a fixed order: required fields with their casts and listeners first, then the
     * optional click views at the end.
     */
    @UiThread
    public SSShuJuStationActivity_ViewBinding(final SSShuJuStationActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredView call throws IllegalStateException naming the field when the id is
        // missing from source, so a layout without any one of these views stops the binding there,
        // with the fields before it already assigned.
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        // Clickable views are looked up as a plain View first so the same reference can be kept
        // for unbind; castView then checks that it is a TextView before it is assigned.
        view = Utils.findRequiredView(source, R.id.tab_huizong, "field 'tabHuizong'");
        target.tabHuizong = Utils.castView(view, R.id.tab_huizong, "field 'tabHuizong'", TextView.class);
        view2131165586 = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has run the
        // re-enable step it posts. Its flag is shared by all such listeners, so two quick taps,
        // even on different bound views, give one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is handed on unchanged; the same onclick serves tab_huizong,
                // tab_shishi, stationname and menu.
                target.onclick(p0);
            }
        });
        // Views bound without a type argument are kept as plain View, with no cast check.
        target.layHz = Utils.findRequiredView(source, R.id.tab_hz, "field 'layHz'");
        target.textHuizong = Utils.findRequiredViewAsType(source, R.id.huizong, "field 'textHuizong'", TextView.class);
        target.textYicihuizong = Utils.findRequiredViewAsType(source, R.id.yicihuizong, "field 'textYicihuizong'", TextView.class);
        target.textErcihuizong = Utils.findRequiredViewAsType(source, R.id.ercihuizong, "field 'textErcihuizong'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_shishi, "field 'tabShishi'");
        target.tabShishi = Utils.castView(view, R.id.tab_shishi, "field 'tabShishi'", TextView.class);
        view2131165590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.laySs = Utils.findRequiredView(source, R.id.tab_ss, "field 'laySs'");
        // The RecyclerView fields are only looked up and type-checked here; no adapter or layout
        // manager is set on them.
        target.shenjingbeng = Utils.findRequiredViewAsType(source, R.id.shenjingbeng, "field 'shenjingbeng'", RecyclerView.class);
        target.jiayabeng = Utils.findRequiredViewAsType(source, R.id.jiayabeng, "field 'jiayabeng'", RecyclerView.class);
        target.shuibiao = Utils.findRequiredViewAsType(source, R.id.shuibiao, "field 'shuibiao'", RecyclerView.class);
        target.shuibiao1 = Utils.findRequiredViewAsType(source, R.id.shuibiao1, "field 'shuibiao1'", RecyclerView.class);
        target.dianbiao = Utils.findRequiredViewAsType(source, R.id.dianbiao, "field 'dianbiao'", RecyclerView.class);
        // The field dianbiao1 is filled from the id dianbiao2, not dianbiao1; the id ldianbiao1
        // further down is a separate view.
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
        // stationname is both a bound TextView field and a click source, like tabHuizong,
        // tabShishi and menu.
        view = Utils.findRequiredView(source, R.id.stationname, "field 'stationname'");
        target.stationname = Utils.castView(view, R.id.stationname, "field 'stationname'", TextView.class);
        view2131165575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.shuizhi = Utils.findRequiredView(source, R.id.shuizhi, "field 'shuizhi'");
        target.shuichi = Utils.findRequiredViewAsType(source, R.id.shuichi, "field 'shuichi'", RecyclerView.class);
        target.yaliji = Utils.findRequiredViewAsType(source, R.id.yaliji, "field 'yaliji'", RecyclerView.class);
        target.shenjingbly = Utils.findRequiredView(source, R.id.sjb_ly, "field 'shenjingbly'");
        target.jiyabengly = Utils.findRequiredView(source, R.id.jyb_ly, "field 'jiyabengly'");
        target.shuichiyly = Utils.findRequiredView(source, R.id.sc_ly, "field 'shuichiyly'");
        target.yalijily = Utils.findRequiredView(source, R.id.yl_ly, "field 'yalijily'");
        target.shuibiaoly = Utils.findRequiredView(source, R.id.sb_ly, "field 'shuibiaoly'");
        target.shuibiaoly1 = Utils.findRequiredView(source, R.id.sb_ly1, "field 'shuibiaoly1'");
        view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
        target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
        view2131165436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // rlchoose is the last required view; every lookup after it is optional.
        target.rlchoose = Utils.findRequiredViewAsType(source, R.id.rlchoose, "field 'rlchoose'", RelativeLayout.class);
        // Optional views use findViewById directly, which returns null instead of throwing, so a
        // layout without lbeng still binds. The listener and the stored field are set only when
        // the view exists.
        view = source.findViewById(R.id.lbeng);
        if (view != null) {
            view2131165395 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // All ten optional views share onclick1, which is separate from the onclick
                    // used by the required ones.
                    target.onclick1(p0);
                }
            });
        }
        view = source.findViewById(R.id.ldianbiao);
        if (view != null) {
            view2131165396 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onclick1(p0);
                }
            });
        }
        view = source.findViewById(R.id.lshuibiao);
        if (view != null) {
            view2131165429 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onclick1(p0);
                }
            });
        }
        view = source.findViewById(R.id.ljiayabeng);
        if (view != null) {
            view2131165411 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onclick1(p0);
                }
            });
        }
        view = source.findViewById(R.id.ldianbiao1);
        if (view != null) {
            view2131165397 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onclick1(p0);
                }
            });
        }
        view = source.findViewById(R.id.lshuibiao1);
        if (view != null) {
            view2131165430 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onclick1(p0);
                }
            });
        }
        view = source.findViewById(R.id.lshenghuo);
        if (view != null) {
            view2131165428 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onclick1(p0);
                }
            });
        }
        view = source.findViewById(R.id.lshuizhi);
        if (view != null) {
            view2131165432 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onclick1(p0);
                }
            });
        }
        view = source.findViewById(R.id.lshuichi);
        if (view != null) {
            view2131165431 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onclick1(p0);
                }
            });
        }
        view = source.findViewById(R.id.lyali);
        if (view != null) {
            view2131165433 = view;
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
        // The target is copied to a local and the field cleared before anything else, so a second
        // call finds null and throws instead of touching stale views.
        SSShuJuStationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree; any later use of
        // them inside the activity gets a NullPointerException.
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

        // The four required click views were set by a completed constructor, so they are not
        // null-checked. Clearing the listeners, which capture target, stops the views from keeping
        // the activity reachable.
        view2131165586.setOnClickListener(null);
        view2131165586 = null;
        view2131165590.setOnClickListener(null);
        view2131165590 = null;
        view2131165575.setOnClickListener(null);
        view2131165575 = null;
        view2131165436.setOnClickListener(null);
        view2131165436 = null;
        // These ten mirror the optional lookups: a view absent at bind time left its field null,
        // and the check skips it.
        if (view2131165395 != null) {
            view2131165395.setOnClickListener(null);
            view2131165395 = null;
        }
        if (view2131165396 != null) {
            view2131165396.setOnClickListener(null);
            view2131165396 = null;
        }
        if (view2131165429 != null) {
            view2131165429.setOnClickListener(null);
            view2131165429 = null;
        }
        if (view2131165411 != null) {
            view2131165411.setOnClickListener(null);
            view2131165411 = null;
        }
        if (view2131165397 != null) {
            view2131165397.setOnClickListener(null);
            view2131165397 = null;
        }
        if (view2131165430 != null) {
            view2131165430.setOnClickListener(null);
            view2131165430 = null;
        }
        if (view2131165428 != null) {
            view2131165428.setOnClickListener(null);
            view2131165428 = null;
        }
        if (view2131165432 != null) {
            view2131165432.setOnClickListener(null);
            view2131165432 = null;
        }
        if (view2131165431 != null) {
            view2131165431.setOnClickListener(null);
            view2131165431 = null;
        }
        if (view2131165433 != null) {
            view2131165433.setOnClickListener(null);
            view2131165433 = null;
        }
    }
}
