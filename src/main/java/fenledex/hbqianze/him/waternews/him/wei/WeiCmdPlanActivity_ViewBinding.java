/*
 * Connects WeiCmdPlanActivity's @BindView fields and its onclick handler to the views of its
 * layout, and undoes that in unbind. The constructor looks up each required view from the source
 * view and assigns it to the activity's field. It wires back and check, plus menu and setyali when
 * the layout has them, to onclick through debouncing listeners. The clickable views are also kept
 * in this class's own View fields, so unbind can clear their listeners after resetting every bound
 * field to null.
 */
package fenledex.hbqianze.him.waternews.him.wei;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class WeiCmdPlanActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null and uses that to refuse a second call.
     */
    private WeiCmdPlanActivity target;

    private View view7f090061;
    private View view7f090090;
    private View view7f0901b5;

    /**
     * Binds against the activity window's decor view, so ids are looked up across the whole
     * window.
     */
    public WeiCmdPlanActivity_ViewBinding(WeiCmdPlanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WeiCmdPlanActivity_ViewBinding(final WeiCmdPlanActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field, such as field 'top', when
        // the id is absent or the view has another type.
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        target.fg1 = Utils.findRequiredViewAsType(source, R.id.fg1, "field 'fg1'", TextView.class);
        target.fg2 = Utils.findRequiredViewAsType(source, R.id.fg2, "field 'fg2'", TextView.class);
        target.fg3 = Utils.findRequiredViewAsType(source, R.id.fg3, "field 'fg3'", TextView.class);
        target.fg4 = Utils.findRequiredViewAsType(source, R.id.fg4, "field 'fg4'", TextView.class);
        target.fengya = Utils.findRequiredViewAsType(source, R.id.fengya, "field 'fengya'", TextView.class);
        target.guya = Utils.findRequiredViewAsType(source, R.id.guya, "field 'guya'", TextView.class);
        target.pingya = Utils.findRequiredViewAsType(source, R.id.pingya, "field 'pingya'", TextView.class);
        target.bendifengya = Utils.findRequiredViewAsType(source, R.id.bendifengya, "field 'bendifengya'", TextView.class);
        target.bendipingya = Utils.findRequiredViewAsType(source, R.id.bendipingya, "field 'bendipingya'", TextView.class);
        target.bendiguya = Utils.findRequiredViewAsType(source, R.id.bendiguya, "field 'bendiguya'", TextView.class);
        target.dingshi1 = Utils.findRequiredViewAsType(source, R.id.dingshi1, "field 'dingshi1'", TextView.class);
        target.dingshi2 = Utils.findRequiredViewAsType(source, R.id.dingshi2, "field 'dingshi2'", TextView.class);
        target.dingshi3 = Utils.findRequiredViewAsType(source, R.id.dingshi3, "field 'dingshi3'", TextView.class);
        target.allday = Utils.findRequiredView(source, R.id.allday, "field 'allday'");
        target.dingshi = Utils.findRequiredView(source, R.id.dingshi, "field 'dingshi'");
        // back is stored both in the activity and here, so its listener can be removed in unbind;
        // its taps go to onclick.
        view = Utils.findRequiredView(source, R.id.back, "field 'back'");
        target.back = view;
        view7f090061 = view;
        // DebouncingOnClickListener filters rapid repeated taps before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.check, "field 'check'");
        // check is first found as a plain View, which is the reference kept for unbind, and then
        // cast to RelativeLayout for the activity's field.
        target.check = Utils.castView(view, R.id.check, "field 'check'", RelativeLayout.class);
        view7f090090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.stationname = Utils.findRequiredViewAsType(source, R.id.stationname, "field 'stationname'", TextView.class);
        // menu and setyali are fetched with findViewById, which returns null when the layout lacks
        // them. They are wired only when present, matching @Optional on onclick.
        view = source.findViewById(R.id.menu);
        if (view != null) {
            view7f0901b5 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onclick(v);
                }
            });
        }
        view = source.findViewById(R.id.setyali);
        if (view != null) {
            view7f090264 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onclick(v);
                }
            });
        }
    }

    /**
     * Holds setyali once wired, and stays null when the layout has no such view.
     */
    private View view7f090264;

    @Override
    public void unbind() {
        WeiCmdPlanActivity target = this.target;
        // A second call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the activity no longer references its views.
        target.top = null;
        target.fg1 = null;
        target.fg2 = null;
        target.fg3 = null;
        target.fg4 = null;
        target.fengya = null;
        target.guya = null;
        target.pingya = null;
        target.bendifengya = null;
        target.bendipingya = null;
        target.bendiguya = null;
        target.dingshi1 = null;
        target.dingshi2 = null;
        target.dingshi3 = null;
        target.allday = null;
        target.dingshi = null;
        target.back = null;
        target.check = null;
        target.stationname = null;

        // back and check are required, so their listeners are always removed; the two optional
        // views are cleared only if they were wired.
        view7f090061.setOnClickListener(null);
        view7f090061 = null;
        view7f090090.setOnClickListener(null);
        view7f090090 = null;
        if (view7f0901b5 != null) {
            view7f0901b5.setOnClickListener(null);
            view7f0901b5 = null;
        }
        if (view7f090264 != null) {
            view7f090264.setOnClickListener(null);
            view7f090264 = null;
        }
    }
}
