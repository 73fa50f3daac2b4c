/*
 * Edits one station's running plan: six pressure values in two groups of peak, valley and flat. On
 * each resume getData shows the station name from the intent and posts to UploadRunningPlan.
 * result passes the returned rows to setData, which keeps that object and fills the six fields.
 * Submit checks that all six are present, numeric and within 0 to 1, writes them into the kept
 * object and posts it to DownloadRunningPlan; on success the screen closes shortly after showing
 * the server message. Submit sends nothing until a load has succeeded.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.Common;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexShuiMenu;

public class ShuiSetYaliActivity extends BaseActivity {
    private PopIndexShuiMenu shuiMenu;
    @BindView(R.id.top)
    View top;
    @BindView(R.id.fengya)
    EditText fengya;
    @BindView(R.id.guya)
    EditText guya;
    @BindView(R.id.pingya)
    EditText pingya;
    @BindView(R.id.bendifengya)
    EditText bendifengya;
    @BindView(R.id.bendiguya)
    EditText bendiguya;
    @BindView(R.id.bendipingya)
    EditText bendipingya;
    @BindView(R.id.shuiname)
    TextView name;
    private String names;
    private String code;
    /**
     * Last plan object loaded; submit edits it in place, so keys other than the six fields go back
     * to the server as they were loaded.
     */
    private JSONObject json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shui_set_yali);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        shuiMenu = new PopIndexShuiMenu(this);
        // Station code and display name come from the intent extras and are used by both requests.
        code = getIntent().getStringExtra("code");
        names = getIntent().getStringExtra("name");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume replaces any unsaved edits with the server's values.
        getData();
    }

    @OnClick({R.id.back,R.id.menu,R.id.submit})
    @Nullable
    @Optional
    void onclick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                if (shuiMenu.isShowing()){
                    shuiMenu.close();
                }else{
                    shuiMenu.showAsDropDown(top);
                }
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    public void submit(){
        // Any empty field stops submit with a hint dialog before any parsing.
        if (TextUtils.isEmpty(fengya.getText().toString()) || TextUtils.isEmpty(guya.getText().toString()) || TextUtils.isEmpty(pingya.getText().toString())){
            Common.showHintDialog(this,"压力不能为空");
            return;
        }
        if (TextUtils.isEmpty(bendifengya.getText().toString()) || TextUtils.isEmpty(bendipingya.getText().toString()) || TextUtils.isEmpty(bendiguya.getText().toString())){
            Common.showHintDialog(this,"压力不能为空");
            return;
        }
        // Each value must parse as a float from 0 to 1 inclusive: "0.35" passes, "1.2" and "-0.1"
        // are refused, and text such as "abc" raises NumberFormatException, which gets the same
        // hint.
        try {
        if (Float.valueOf(fengya.getText().toString())>1 || Float.valueOf(fengya.getText().toString()) < 0 || Float.valueOf(guya.getText().toString())>1 || Float.valueOf(guya.getText().toString()) < 0 || Float.valueOf(pingya.getText().toString()) > 1 || Float.valueOf(pingya.getText().toString()) < 0) {
            Common.showHintDialog(ShuiSetYaliActivity.this,"压力值必须在0-1之间");
            return;
        }
        if (Float.valueOf(bendifengya.getText().toString())>1 || Float.valueOf(bendifengya.getText().toString()) < 0 || Float.valueOf(bendipingya.getText().toString())>1 || Float.valueOf(bendipingya.getText().toString()) < 0 || Float.valueOf(bendiguya.getText().toString()) > 1 || Float.valueOf(bendiguya.getText().toString()) < 0) {
            Common.showHintDialog(ShuiSetYaliActivity.this,"压力值必须在0-1之间");
            return;
        }
        } catch (NumberFormatException e) {
            Common.showHintDialog(ShuiSetYaliActivity.this,"压力值必须在0-1之间");
            return;
        }
        // Without a loaded plan there is nothing to send, so submit returns silently.
        if (json == null) {
            return;
        }
        showProgressDialog();
        json.put("PowerSavingPeak",fengya.getText().toString());
        json.put("PowerSavingValley",guya.getText().toString());
        json.put("PowerSavingFlat",pingya.getText().toString());
        json.put("NormalPeak",bendifengya.getText().toString());
        json.put("NormalFlat",bendipingya.getText().toString());
        json.put("NormalValley",bendiguya.getText().toString());
        JSONObject params = new JSONObject();
        params.put("token", DtUtil.getToken(this));
        params.put("stationCode", code);
        params.put("runningPlanStr", json.toString().replaceAll("\\\"","\\\\\""));
        params.toString();
        // the body is assembled by hand so that runningPlanStr carries the plan as quoted JSON text
        String token = '"'+DtUtil.getToken(this)+'"'+",";
        String code1 = '"'+code+'"'+",";
        // The regex matches each double quote and the replacement puts a backslash before it, so
        // the plan can sit inside a JSON string: {"NormalPeak":"0.5"} becomes
        // {\"NormalPeak\":\"0.5\"}.
        String json2 = '"'+json.toString().replaceAll("\\\"","\\\\\"")+'"';
        // With token t and code c this gives
        // {"token":"t","stationCode":"c","runningPlanStr":"{\"NormalPeak\":\"0.5\"}"}.
        String param = "{"+"\"token\":"+token+"\"stationCode\":"+code1+"\"runningPlanStr\":"+json2+"}";
        // post1 takes the finished string body instead of a JSONObject; the reply reaches result
        // with type DownloadRunningPlan.
        myhttpUtil.post1(this,param, this, UrlUtil.DownloadRunningPlan,false);
    }

    public void getData(){
        showProgressDialog();
        // The shuizhan string resource is formatted with the station name and rendered as HTML.
        String str = getResources().getString(R.string.shuizhan,names);
        name.setText(Html.fromHtml(str));
        JSONObject runParam = new JSONObject();
        runParam.put("token", DtUtil.getToken(this));
        runParam.put("stationCode", code);
        myhttpUtil.post(ShuiSetYaliActivity.this, runParam, this, UrlUtil.UploadRunningPlan,false);
    }

    /**
     * The field-to-key mapping here must match the one in submit: bendipingya holds NormalFlat and
     * bendiguya holds NormalValley.
     */
    public void setData(JSONObject object){
        json = object;
        fengya.setText(DtUtil.getString(object.getString("PowerSavingPeak")));
        guya.setText(DtUtil.getString(object.getString("PowerSavingValley")));
        pingya.setText(DtUtil.getString(object.getString("PowerSavingFlat")));
        bendifengya.setText(DtUtil.getString(object.getString("NormalPeak")));
        bendipingya.setText(DtUtil.getString(object.getString("NormalFlat")));
        bendiguya.setText(DtUtil.getString(object.getString("NormalValley")));
    }

    @Override
    public void result(String json, String type) {
        super.result(json, type);
        try{
            JSONObject object = JSONObject.parseObject(json);
            boolean success = object.getBoolean("success");
            String msg = object.getString("msg");
            // Load replies fill the form on success or show the server message on failure; save
            // replies are handled separately below, and a parse failure is only printed.
            if (success && UrlUtil.UploadRunningPlan.equals(type)){
                JSONObject data = object.getJSONObject("data");
                JSONObject rows = data.getJSONObject("rows");
                setData(rows);
            }else if(!success && UrlUtil.UploadRunningPlan.equals(type)){
                Common.showHintDialog(ShuiSetYaliActivity.this,msg);
            }
            if (success && UrlUtil.DownloadRunningPlan.equals(type)){
                Common.showHintDialog(ShuiSetYaliActivity.this,msg);
                // The screen closes 60 ms after the success message is requested.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ShuiSetYaliActivity.this.finish();
                    }
                }, 60L);
            }else if (!success && UrlUtil.DownloadRunningPlan.equals(type)){
                Common.showHintDialog(ShuiSetYaliActivity.this,msg);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
