/*
 * Lets the user pick a station and send start, stop or reset commands to it. Each resume reloads
 * the station list, selects the first entry and asks for that station's real-time data; the first
 * frequency converter row in that response supplies the device code that later commands carry.
 * Start, stop and reset each open a confirmation dialog whose positive button posts the command
 * with the current station code and device code, and result shows the reply message. The station
 * picker and onSelect change the current station and fetch its data again.
 */
package fenledex.hbqianze.him.waternews.him.shui;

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

public class ShuiControlComendActivity extends BaseActivity {
    @BindView(R.id.check)
    View check;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.stationname)
    TextView stationname;
    @BindView(R.id.back)
    View back;
    private PopIndexShuiMenu shuiMenu;
    private String name;
    /**
     * Station code used until setList or onSelect replaces it; while the station list is empty,
     * this is the value that requests carry.
     */
    private String code = "13053501";
    /**
     * Device code sent with commands; it is null until a real-time response with at least one
     * converter row arrives, and setData sets it back to null when a later response has none.
     */
    private String nfbcode;
    /**
     * Parallel arrays: names[i] and codes[i] come from the same station entry, and topselectIndex
     * indexes into both.
     */
    private String[] names;
    private String[] codes;
    private int topselectIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shui_control_comend);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        MyThemeUtil.initTheme(this,top);
        shuiMenu=new PopIndexShuiMenu(this);
        // A type extra of 1 shows back; any other value, including the -1 default when the extra
        // is absent, shows check instead.
        int type=getIntent().getIntExtra("type",-1);
        if (type==1){
            back.setVisibility(View.VISIBLE);
            return;
        }
        check.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(this,top);
        // Runs on every resume, so coming back to this screen resets the selection to the first
        // station and fetches again, replacing any station chosen earlier through onSelect.
        setList();
    }
    public void setList(){
        JSONArray array= DtUtil.getStationyList(this);
        names=new String[array.size()];
        codes=new String[array.size()];
        // With three stations, the loop makes entry 0 current, sends one data request and fills
        // both arrays with three entries; an empty list sends nothing and leaves code unchanged.
        for (int i = 0; i < array.size(); i++) {
            JSONObject jsonObject=array.getJSONObject(i);
            if (i==0){
                topselectIndex=0;
                name=jsonObject.getString("StationName");
                code=jsonObject.getString("StationCode");
                stationname.setText(name);
                getData();
            }
            names[i]=jsonObject.getString("StationName");
            codes[i]=jsonObject.getString("StationCode");
        }
    }

    @OnClick({R.id.check,R.id.menu,R.id.back,R.id.start, R.id.stop, R.id.reset})
    @Optional
    void onclick(View view){
        switch (view.getId()){
            case R.id.menu:
                //打开菜单
                if (shuiMenu.isShowing()){
                    shuiMenu.close();
                }else {
                    shuiMenu.showAsDropDown(top);
                }
                break;
            case R.id.check:
                showSinleSelecDialog("single_dialog_1",names,codes,topselectIndex);
                break;
            case R.id.back:
                finish();
                break;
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

    /**
     * The same number goes into both cmd and cmdParam as a decimal string: showNormalDialog passes
     * 1 for start, 2 for stop and 3 for reset, so stop sends "2" twice.
     */
    public void sendCommend(int cmdparam){
        showProgressDialog();
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("token",DtUtil.getToken(this));
        jsonObject.put("stationCode",code);
        jsonObject.put("cmd",cmdparam+"");
        jsonObject.put("cmdParam",cmdparam+"");
        jsonObject.put("deviceCode",nfbcode);
        myhttpUtil.post(this,jsonObject,this, UrlUtil.SendCmd,false);
    }

    private void showNormalDialog(final int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要发送该命令么?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendCommend(type);
            }
        });

        builder.show();
    }
    /**
     * Fills the arrays the same way setList does, but leaves topselectIndex as it was; result
     * calls it with the rows of a LoadStationByCompanyCode response.
     */
    public void setCompanyList(JSONArray array){
        names=new String[array.size()];
        codes=new String[array.size()];
        for (int i = 0; i < array.size(); i++) {
            JSONObject jsonObject=array.getJSONObject(i);
            if (i==0){
                name=jsonObject.getString("StationName");
                code=jsonObject.getString("StationCode");
                stationname.setText(name);
                getData();
            }
            names[i]=jsonObject.getString("StationName");
            codes[i]=jsonObject.getString("StationCode");
        }
    }

    public void getData() {
        showProgressDialog();
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("token",DtUtil.getToken(this));
        jsonObject.put("stationCode",code);
        myhttpUtil.post(this,jsonObject,this,UrlUtil.GetStationRealTimeData,false);
    }
    /**
     * Only the first converter row is used. A missing or empty array clears the device code.
     */
    public void setData(JSONObject jsonObject){
        JSONArray rows=jsonObject.getJSONArray("FrequencyConverterDatas");
        if (rows!=null&&rows.size()>0){
            nfbcode=rows.getJSONObject(0).getString("DeviceCode");
        }else {
            nfbcode=null;
        }
    }
    @Override
    public void result(String result, String url) {
        super.result(result, url);
        // The progress dialog is closed before parsing, so it also closes when the body is not
        // valid JSON and the catch below runs.
        closeProgressDialog();
        try {
            JSONObject jsonObject = JSONObject.parseObject(result);
            // A missing success key makes this unboxing throw, which lands in the catch and skips
            // every branch below.
            boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("msg");

            // The command reply message is shown whether or not success is true.
            if (UrlUtil.SendCmd.equals(url)){
                Common.showHintDialog(this,msg);
            }
            if (jsonObject.getBoolean("success") && UrlUtil.LoadStationByCompanyCode.equals(url)) {
                JSONObject data=jsonObject.getJSONObject("data");
                JSONArray rows=data.getJSONArray("rows");
                setCompanyList(rows);
            }
            // Real-time data arrives as data.rows, an object rather than an array, and setData
            // reads only the device code from it.
            if (jsonObject.getBoolean("success") && UrlUtil.GetStationRealTimeData.equals(url)) {
                JSONObject data=jsonObject.getJSONObject("data");
                JSONObject rows=data.getJSONObject("rows");
                setData(rows);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelect(String name, String code) {
        stationname.setText(name);
        this.code = code;
        // Keeps the picker's preselected entry in line with the chosen name for the next check
        // click.
        topselectIndex=getSelectIndex(names,name);
        getData();
    }
}
