/*
 * Loads the company's stations, makes the first one current, fetches its real-time data to learn a
 * converter device code, and sends start, stop or reset commands for it after confirmation. Every
 * request goes through myhttpUtil.post with this activity as callback, and result dispatches each
 * reply by its action URL. Each resume runs getStationData, setCompanyList, getData and setData in
 * turn; picking a station in the dialog repeats only the last two.
 */
package fenledex.hbqianze.him.waternews.him.wei;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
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
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

public class WeiControlComendActivity extends BaseActivity {
    @BindView(R.id.check)
    RelativeLayout check;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.stationname)
    TextView stationname;
    @BindView(R.id.top)
    RelativeLayout top;
    private PopIndexWeiMenu shuiMenu;
    /**
     * Station code sent with every data and command request; it is replaced by the first listed
     * station once the list loads, and by each choice made in the picker.
     */
    private String code = "13053501";
    /**
     * Parallel arrays filled by setCompanyList, where names[i] labels the station whose code is
     * codes[i]; both stay null until the first list reply arrives.
     */
    private String[] codes;
    private String[] names;
    private String name;
    private int topselectIndex;
    /**
     * Null until a station's real-time data lists a converter. An empty list sets it back to
     * null.
     */
    private String nfbcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_control_comend);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeMenu(menu, this);
        shuiMenu = new PopIndexWeiMenu(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeChoose(check, stationname, this);
        MyThemeUtil.initThemeMenu(menu, this);
        // Reloading here refreshes the station list on each return to the foreground, and the
        // current station resets to the first one in the list.
        getStationData();
    }

    @OnClick({R.id.back, R.id.menu, R.id.check, R.id.reset, R.id.stop, R.id.start})
    @Optional
    void onclick(View v) {
        switch (v.getId()) {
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
            case R.id.check:
                showSinleSelecDialog("single_dialog_1", names, codes, topselectIndex);
                break;
            // Start, stop and reset map to command types 1, 2 and 3; nothing is sent until the
            // user confirms.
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
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("companyCode", DtUtil.getCompanyCode(this));
        myhttpUtil.post(this, jsonObject, this, UrlUtil.LoadStationByCompanyCode, false);
    }

    /**
     * Both cmd and cmdParam carry the type as a string, so stop (type 2) sends "2" in each;
     * deviceCode is nfbcode and may be null.
     */
    public void sendCommend(final int type) {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("stationCode", code);
        jsonObject.put("cmd", "" + type);
        jsonObject.put("cmdParam", "" + type);
        jsonObject.put("deviceCode", nfbcode);
        myhttpUtil.post(this, jsonObject, this, UrlUtil.SendCmd, false);
    }

    /**
     * The dialog has only a confirm button, so dismissing it is the only way to cancel.
     */
    private void showNormalDialog(final int type) {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(WeiControlComendActivity.this);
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
     * Rebuilds both arrays from the reply rows, and the first row also becomes the current station
     * and triggers its data load; an empty list leaves code, name and the label unchanged and
     * loads nothing.
     */
    public void setCompanyList(JSONArray companyList) {
        names = new String[companyList.size()];
        codes = new String[companyList.size()];
        for (int i = 0; i < companyList.size(); i++) {
            JSONObject jsonObject = companyList.getJSONObject(i);
            if (i == 0) {
                name = jsonObject.getString("StationName");
                code = jsonObject.getString("StationCode");
                stationname.setText(name);
                getData();
            }
            names[i] = jsonObject.getString("StationName");
            codes[i] = jsonObject.getString("StationCode");
        }
    }

    public void getData() {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("stationCode", code);
        myhttpUtil.post(this, jsonObject, this, UrlUtil.GetStationRealTimeData, false);
    }

    /**
     * Clearing nfbcode first means a station without converters never keeps the previous station's
     * device code; when several converters are listed, only the first one's code is kept.
     */
    public void setData(JSONObject rows) {
        JSONArray nengfeibiLList = rows.getJSONArray("FrequencyConverterDatas");
        nfbcode = null;
        if (nengfeibiLList != null && nengfeibiLList.size() > 0) {
            JSONObject nengfeibiLObject = nengfeibiLList.getJSONObject(0);
            nfbcode = nengfeibiLObject.getString("DeviceCode");
        }
    }

    /**
     * Any parse error or missing field, including a reply without success, is caught and printed,
     * so the screen keeps its previous state.
     */
    @Override
    public void result(String msg, String action) {
        super.result(msg, action);
        try {
            JSONObject jsonObject = JSONObject.parseObject(msg);
            boolean success = jsonObject.getBoolean("success");
            String message = jsonObject.getString("msg");
            // Command replies show their message whether or not success is true; list and data
            // replies are applied only on success.
            if (UrlUtil.SendCmd.equals(action)) {
                Common.showHintDialog(WeiControlComendActivity.this, message);
            }
            if (jsonObject.getBoolean("success") && UrlUtil.LoadStationByCompanyCode.equals(action)) {
                setCompanyList(jsonObject.getJSONObject("data").getJSONArray("rows"));
            }
            if (jsonObject.getBoolean("success") && UrlUtil.GetStationRealTimeData.equals(action)) {
                setData(jsonObject.getJSONObject("data").getJSONObject("rows"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the station picker with the chosen name and code; getData and later commands then
     * use the new code.
     */
    @Override
    public void onSelect(String select, String code) {
        stationname.setText(select);
        this.code = code;
        topselectIndex = getSelectIndex(names, select);
        getData();
    }


}
