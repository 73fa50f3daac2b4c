/*
 * Lets the user pick a station and send start, stop or reset commands to that station's first
 * frequency converter device. Each time the screen resumes, setList loads the stored station list,
 * makes the first entry current, and requests its real-time data through getData. result routes
 * each reply by URL: real-time data goes to setData, which records the device code in nfbcode, and
 * command replies are shown as a hint dialog. A command goes out only after the user confirms a
 * dialog, and it uses the current code and nfbcode. Picking another station in onSelect changes
 * code and fetches data again.
 */
package fenledex.hbqianze.him.waternews.him;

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
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexShuiMenu;

public class ShuiControlComendActivity extends BaseActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.check)
    View check;
    /**
     * Filled by setData from the first converter entry in the real-time reply, and still null
     * until such a reply arrives, so a command sent earlier carries no device code.
     */
    private String nfbcode;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.stationname)
    TextView stationname;
    private PopIndexShuiMenu shuiMenu;
    /**
     * names and codes are parallel arrays, so index i of one matches index i of the other. Both
     * are rebuilt by setList and by setCompanyList.
     */
    private String[] names;
    private String[] codes;
    private String name;
    /**
     * Serves as the station code only until setList, setCompanyList or onSelect replaces it.
     */
    private String code = "13053501";
    /**
     * The preselected position for the station dialog. It starts at 0 and is updated only in
     * onSelect.
     */
    private int topselectIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shui_control_comend);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initTheme(top);
        shuiMenu=new PopIndexShuiMenu(this);
        // An intent extra of 1 shows the back button. Any other value, including the default of -1
        // when the extra is missing, shows check instead.
        if(getIntent().getIntExtra("type",-1)==1){
            back.setVisibility(View.VISIBLE);
        }else {
            check.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initTheme(top);
        // Runs on every resume, so coming back to this screen resets the current station to the
        // first list entry and fetches its data again.
        setList();
    }

    /**
     * Entry 0 becomes the current station and starts one request. For an empty list, both arrays
     * get length 0, no request is made, and code keeps its previous value.
     */
    public void setList() {
        JSONArray jsonArray= DtUtil.getStationyList(this);
        names=new String[jsonArray.size()];
        codes=new String[jsonArray.size()];
        for (int i = 0; i <jsonArray.size() ; i++) {
            JSONObject jsonObject=jsonArray.getJSONObject(i);
            if(i==0){
                name=jsonObject.getString("StationName");
                code=jsonObject.getString("StationCode");
                stationname.setText(name);
                getData();
            }
            names[i]=jsonObject.getString("StationName");
            codes[i]=jsonObject.getString("StationCode");
        }
    }



    @Optional
    @OnClick({R.id.back,R.id.menu,R.id.start,R.id.stop,R.id.reset,R.id.stationname})
    void onclick(View v){
        switch (v.getId()) {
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
            case R.id.menu:
                if (shuiMenu.isShowing()){
                    shuiMenu.close();
                }else{
                    shuiMenu.showAsDropDown(top);
                }
                break;
            case R.id.stationname:
                // The choice made in this dialog comes back through onSelect with the matching
                // name and code.
                showSinleSelecDialog("single_dialog_1",names,codes,topselectIndex);
                break;
        }
    }

    /**
     * The same number is sent as both cmd and cmdParam, so stop (type 2) posts "2" for each. The
     * server's reply reaches result under UrlUtil.SendCmd.
     */
    public void sendCommend(int type){
        showProgressDialog();
        JSONObject params=new JSONObject();
        params.put("token",DtUtil.getToken(this));
        params.put("stationCode",code);
        params.put("cmd",type+"");
        params.put("cmdParam",type+"");
        params.put("deviceCode",nfbcode);
        myhttpUtil.post(this,params,this, UrlUtil.SendCmd,false);
    }

    /**
     * type is final so the anonymous listener can capture it. With no negative button, the dialog
     * can only be confirmed or dismissed.
     */
    private void showNormalDialog(final int type){
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(this);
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
     * Same selection logic as setList, but it reads the rows of a LoadStationByCompanyCode reply
     * rather than the stored list.
     */
    public void setCompanyList(JSONArray jsonArray){
        names=new String[jsonArray.size()];
        codes=new String[jsonArray.size()];
        for (int i = 0; i <jsonArray.size() ; i++) {
            JSONObject jsonObject=jsonArray.getJSONObject(i);
            if(i==0){
                name=jsonObject.getString("StationName");
                code=jsonObject.getString("StationCode");
                stationname.setText(name);
                getData();
            }
            names[i]=jsonObject.getString("StationName");
            codes[i]=jsonObject.getString("StationCode");
        }
    }

    /**
     * The reply comes back through result under GetStationRealTimeData, and from there goes to
     * setData.
     */
    public void getData() {
        showProgressDialog();
        JSONObject params=new JSONObject();
        params.put("token",DtUtil.getToken(this));
        params.put("stationCode",code);
        myhttpUtil.post(this,params,this, UrlUtil.GetStationRealTimeData,false);
    }

    public void setData(JSONObject jsonObject){
        JSONArray nfbArray=jsonObject.getJSONArray("FrequencyConverterDatas");
        // A missing or empty converter array leaves nfbcode unchanged.
        if(nfbArray!=null&&nfbArray.size()>0){
            nfbcode=nfbArray.getJSONObject(0).getString("DeviceCode");
        }
    }

    @Override
    public void result(String data, String url) {
        super.result(data, url);
        // The progress dialog closes before parsing, so it also closes when parsing fails.
        closeProgressDialog();
        try {
            JSONObject jsonObject=JSONObject.parseObject(data);
            boolean suc=((JSONObject) JSONObject.parse(data)).getBoolean("success");
            String msg=((JSONObject) JSONObject.parse(data)).getString("msg");
            // A command reply shows its msg whether or not success is true. The two branches below
            // act only when success is true.
            if(UrlUtil.SendCmd.equals(url)){
                Common.showHintDialog(this,msg);
            }

            if(((JSONObject) JSONObject.parse(data)).getBoolean("success")){
                if(UrlUtil.LoadStationByCompanyCode.equals(url)){
                    JSONArray jsonArray=((JSONObject) JSONObject.parse(data)).getJSONObject("data").getJSONArray("rows");
                    setCompanyList(jsonArray);
                }
            }

            if(((JSONObject) JSONObject.parse(data)).getBoolean("success")){
                if(UrlUtil.GetStationRealTimeData.equals(url)){
                    JSONObject dataObject=((JSONObject) JSONObject.parse(data)).getJSONObject("data").getJSONObject("rows");
                    setData(dataObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onSelect(String name, String code) {
        stationname.setText(name);
        this.code=code;
        topselectIndex=getSelectIndex(names,name);
        getData();
    }
}
