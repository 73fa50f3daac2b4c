/*
 * Lets the user send start, stop or reset commands (1, 2 or 3) to a frequency converter of a
 * station chosen from the company's station list. Each resume posts a station-list request.
 * setCompanyList makes row 0 current and requests that station's real-time data, and setData keeps
 * the first converter's DeviceCode in nfbcode. A command button asks for confirmation first, then
 * sendCommend posts the station code, the command and nfbcode. Every SendCmd reply shows the
 * server's msg whether or not it succeeded. Picking another station in the dialog updates code and
 * fetches real-time data again.
 */
package fenledex.hbqianze.him.waternews.him;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.Common;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexWeiMenu;

public class WeiControlComendActivity extends BaseActivity {

    /**
     * Station code for data requests and commands. It starts at a fixed value until a station list
     * arrives or a station is picked.
     */
    private String code = "13053501";
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.menu)
    TextView menu;
    private PopIndexWeiMenu shuiMenu;
    @BindView(R.id.stationname)
    TextView stationname;
    @BindView(R.id.check)
    RelativeLayout check;
    /**
     * Set only by onSelect and used to preselect the picker. setCompanyList does not read it and
     * always takes row 0.
     */
    private int topselectIndex;
    /**
     * Parallel arrays filled by setCompanyList, so names[i] is the station with codes[i]. They are
     * null before the first list arrives.
     */
    private String[] names;
    private String[] codes;
    private String name;
    /**
     * null until a real-time data response for the current station lists at least one frequency
     * converter. Commands sent before that carry a null device code.
     */
    private String nfbcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_control_comend);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initTheme(top);
        // The menu text view is themed at creation and again on every resume.
        MyThemeUtil.initThemeMenu(menu, this);
        shuiMenu = new PopIndexWeiMenu(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initTheme(top);
        MyThemeUtil.initThemeChoose(check, stationname, this);
        MyThemeUtil.initThemeMenu(menu, this);
        getStationData();
    }

    @Nullable
    @OnClick({R.id.stop, R.id.start, R.id.reset, R.id.back, R.id.menu, R.id.stationname})
    @Optional
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.stationname:
                showSinleSelecDialog("single_dialog_1", names, codes, topselectIndex);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                if (shuiMenu.isShowing()) {
                    shuiMenu.close();
                } else {
                    shuiMenu.showAsDropDown(top);
                }
                break;
            // Start, stop and reset map to commands 1, 2 and 3, and each is sent only after the
            // confirmation dialog is accepted.
            case R.id.start:
                showNormalDialog(1);
                break;
            case R.id.stop:
                showNormalDialog(2);
                break;
            case R.id.reset:
                showNormalDialog(3);
                break;
        }
    }

    public void getStationData() {
        showProgressDialog();
        JSONObject object = new JSONObject();
        object.put("token", DtUtil.getToken(this));
        object.put("companyCode", DtUtil.getCompanyCode(this));
        myhttpUtil.post(this, object, this, UrlUtil.LoadStationByCompanyCode, false);
    }

    /**
     * The number is sent as a string in both cmd and cmdParam, so stop sends "2" and "2".
     * deviceCode is whatever nfbcode holds at the moment of sending.
     */
    public void sendCommend(int cmd) {
        showProgressDialog();
        JSONObject object = new JSONObject();
        object.put("token", DtUtil.getToken(this));
        object.put("stationCode", code);
        object.put("cmd", cmd + "");
        object.put("cmdParam", cmd + "");
        object.put("deviceCode", nfbcode);
        myhttpUtil.post(this, object, this, UrlUtil.SendCmd, false);
    }


    /**
     * The dialog has only a positive button, so dismissing it is the only way to cancel. type is
     * final so the click listener can capture it.
     */
    private void showNormalDialog(final int type) {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setMessage("确定要发送该命令么?");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendCommend(type);
                    }
                });
        // 显示
        normalDialog.show();
    }

    /**
     * Row 0 always becomes the current station and triggers one real-time data request. An empty
     * list leaves code and name unchanged and fetches nothing.
     */
    public void setCompanyList(JSONArray rows) {
        names = new String[rows.size()];
        codes = new String[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            JSONObject object = rows.getJSONObject(i);
            if (i == 0) {
                name = object.getString("StationName");
                code = object.getString("StationCode");
                stationname.setText(name);
                getData();
            }
            names[i] = object.getString("StationName");
            codes[i] = object.getString("StationCode");
        }
    }

    public void getData() {
        // Clearing nfbcode before the request keeps a command sent while the reply is pending from
        // carrying the previous station's device code.
        nfbcode = null;
        showProgressDialog();
        JSONObject object = new JSONObject();
        object.put("token", DtUtil.getToken(this));
        object.put("stationCode", code);
        myhttpUtil.post(this, object, this, UrlUtil.GetStationRealTimeData, false);
    }

    /**
     * Only the first converter's DeviceCode is kept. A missing or empty list leaves nfbcode null,
     * since each data request clears it first.
     */
    public void setData(JSONObject data) {
        JSONArray database = data.getJSONArray("FrequencyConverterDatas");
        if (database != null && database.size() > 0) {
            JSONObject object = database.getJSONObject(0);
            nfbcode = object.getString("DeviceCode");
        }

    }

    @Override
    public void result(String result, String url) {
        super.result(result, url);
        try {
            JSONObject object = JSONObject.parseObject(result);
            boolean success = object.getBoolean("success");
            String msg = object.getString("msg");
            // Command replies show msg whatever success is. The station-list and real-time
            // branches below act only on success.
            if (UrlUtil.SendCmd.equals(url)) {
                Common.showHintDialog(this, msg);
            }
            if (object.getBoolean("success") && UrlUtil.LoadStationByCompanyCode.equals(url)) {
                JSONArray array = object.getJSONObject("data").getJSONArray("rows");
                setCompanyList(array);
            }
            if (object.getBoolean("success") && UrlUtil.GetStationRealTimeData.equals(url)) {
                // Reads data.rows as an object. A reply missing either level throws inside this
                // try, and the catch only prints the stack trace.
                JSONObject data = object.getJSONObject("data").getJSONObject("rows");
                setData(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * key is the station name and value its code, matching the arrays given to the picker. The new
     * request clears nfbcode until its reply arrives.
     */
    @Override
    public void onSelect(String key, String value) {
        stationname.setText(key);
        code = value;
        topselectIndex = getSelectIndex(names, key);
        getData();
    }
}
