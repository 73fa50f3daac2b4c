/*
 * Lets the user view and edit six pressure values for one station, identified by the code and name
 * passed in the launching intent. Each resume posts the token and station code to
 * UploadRunningPlan, and result hands the returned rows object to setData, which fills the six
 * fields and keeps that object in json. Submitting checks that every field is a number from 0 to
 * 1, writes the values back into that same object and posts it as an escaped string to
 * DownloadRunningPlan. A successful submit closes the screen, and submitting before a load has
 * filled json is refused.
 */
package fenledex.hbqianze.him.waternews.him.shui;

import android.os.Bundle;
import android.os.Handler;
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
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;

public class ShuiSetYaliActivity extends BaseActivity {


    /**
     * Station code from the intent; it is sent with both requests and pasted unescaped into the
     * submit body, where a missing extra appears as the text null.
     */
    private String code;
    private String names;
    /**
     * Plan object from the last successful load, null until then; submit changes it in place, so
     * keys this screen does not show go back to the server exactly as they were loaded.
     */
    private JSONObject json;
    /**
     * Drop-down menu anchored under top and toggled by the menu button.
     */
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
    @BindView(R.id.bendipingya)
    EditText bendipingya;
    @BindView(R.id.bendiguya)
    EditText bendiguya;
    @BindView(R.id.shuiname)
    TextView name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shui_set_yali);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        shuiMenu=new PopIndexShuiMenu(this);
        code=getIntent().getStringExtra("code");
        names=getIntent().getStringExtra("name");


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that returning to this screen replaces any unsaved edits
        // with the server's values.
        getData();
    }

    @OnClick({R.id.back,R.id.menu,R.id.submit})
    @Optional
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.back://返回键
                finish();
                break;

            case R.id.menu://菜单栏
                if (shuiMenu.isShowing()) {
                    shuiMenu.close();
                } else {
                    shuiMenu.showAsDropDown(top);
                }
                break;
            case R.id.submit://提交
                submit();
                break;



        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: blanks among the three
     * power-saving fields, then blanks among the three normal fields, then any value Float cannot
     * parse, then range for each group, then a missing load. For example, 0.5 passes, 1.2 fails
     * the range check and abc fails the parse check; 0 and 1 are both accepted because only values
     * above 1 or below 0 are rejected.
     */
    public void submit(){
        if(TextUtils.isEmpty(fengya.getText().toString())||TextUtils.isEmpty(guya.getText().toString())||TextUtils.isEmpty(pingya.getText().toString())){
            Common.showHintDialog(this,"压力不能为空");

        }else if(TextUtils.isEmpty(bendifengya.getText().toString())||TextUtils.isEmpty(bendipingya.getText().toString())||TextUtils.isEmpty(bendiguya.getText().toString())){
            Common.showHintDialog(this,"压力不能为空");

        }else if(!isFloat(fengya.getText().toString())||!isFloat(guya.getText().toString())||!isFloat(pingya.getText().toString())||!isFloat(bendifengya.getText().toString())||!isFloat(bendipingya.getText().toString())||!isFloat(bendiguya.getText().toString())){
            Common.showHintDialog(this,"压力值必须在0-1之间");

        }else
            if((Float.valueOf(fengya.getText().toString())>1||Float.valueOf(fengya.getText().toString())<0)||(Float.valueOf(guya.getText().toString())>1||Float.valueOf(guya.getText().toString())<0)||(Float.valueOf(pingya.getText().toString())>1||Float.valueOf(pingya.getText().toString())<0)){
            Common.showHintDialog(this,"压力值必须在0-1之间");

        }else
                if((Float.valueOf(bendifengya.getText().toString())>1||Float.valueOf(bendifengya.getText().toString())<0)||(Float.valueOf(bendipingya.getText().toString())>1||Float.valueOf(bendipingya.getText().toString())<0)||(Float.valueOf(bendiguya.getText().toString())>1||Float.valueOf(bendiguya.getText().toString())<0)){
            Common.showHintDialog(this,"压力值必须在0-1之间");

        } else if(json==null){
            Common.showHintDialog(this,"数据未加载，请稍后重试");

        } else{
            showProgressDialog();
            // The fengya, guya and pingya fields map to the power-saving peak, valley and flat
            // keys, and the bendi fields map to the normal ones, matching setData; each value is
            // stored as the raw typed string.
            json.put("PowerSavingPeak",fengya.getText().toString());
            json.put("PowerSavingValley",guya.getText().toString());
            json.put("PowerSavingFlat",pingya.getText().toString());
            json.put("NormalPeak",bendifengya.getText().toString());
            json.put("NormalFlat",bendipingya.getText().toString());
            json.put("NormalValley",bendiguya.getText().toString());
            String quotedToken="\""+DtUtil.getToken(this)+"\",";
            String quotedCode="\""+code+"\",";
            // The regex matches each double quote and the replacement puts a backslash before it,
            // so the plan {"NormalPeak":"0.5"} becomes the quoted string
            // "{\"NormalPeak\":\"0.5\"}", a string value the server has to parse again.
            String quotedPlan="\""+json.toString().replaceAll("\\\"", "\\\\\"")+"\"";

            // The body is assembled by hand, for example
            // {"token":"T","stationCode":"C","runningPlanStr":"{\"NormalFlat\":\"0.3\"}"}, and
            // sent through post1 rather than the JSONObject post used for loading.
            String  str = "{\"token\":"+quotedToken+"\"stationCode\":"+quotedCode+"\"runningPlanStr\":"+quotedPlan+"}";
            myhttpUtil.post1(this,str, this, UrlUtil.DownloadRunningPlan, false);
        }

    }

    /**
     * Accepts anything Float.valueOf parses, including surrounding whitespace and exponent forms
     * such as 1e-1; submit then applies its range checks to the parsed value.
     */
    private static boolean isFloat(String s){
        try {
            Float.valueOf(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void getData(){
        showProgressDialog();

        // Puts the station name into the shuizhan string resource and renders the result as HTML
        // markup.
        String a=getResources().getString(R.string.shuizhan,names);
        name.setText(Html.fromHtml(a));
        JSONObject jo = new JSONObject();
        jo.put("token", DtUtil.getToken(this));
        jo.put("stationCode", code);

        myhttpUtil.post(this, jo, this, UrlUtil.UploadRunningPlan, false);

    }

    /**
     * Called only with the rows object of a successful load. A null rows sets json to null and
     * then throws at the first getString, and that exception is absorbed by the catch in result.
     */
    public void setData(JSONObject json){
        this.json=json;
        fengya.setText(DtUtil.getString(json.getString("PowerSavingPeak")));
        guya.setText(DtUtil.getString(json.getString("PowerSavingValley")));
        pingya.setText(DtUtil.getString(json.getString("PowerSavingFlat")));
        bendifengya.setText(DtUtil.getString(json.getString("NormalPeak")));
        bendipingya.setText(DtUtil.getString(json.getString("NormalFlat")));
        bendiguya.setText(DtUtil.getString(json.getString("NormalValley")));
    }

    /**
     * Both requests answer here, so the code dispatches on urlPath. A body that fails to parse or
     * has no success flag lands in the catch, which only prints the trace.
     */
    @Override
    public void result(String result, String urlPath) {
        super.result(result, urlPath);

        try {
            JSONObject json = JSONObject.parseObject(result);
            boolean success = json.getBoolean("success");
            String msg = json.getString("msg");
            if (success && UrlUtil.UploadRunningPlan.equals(urlPath)) {
                JSONObject jsonData = json.getJSONObject("data");
                JSONObject jsonrows = jsonData.getJSONObject("rows");
                setData(jsonrows);

            }else if (!success && UrlUtil.UploadRunningPlan.equals(urlPath)) {
                Common.showHintDialog(this,msg);
            }
            if (success && UrlUtil.DownloadRunningPlan.equals(urlPath)) {
                Common.showHintDialog(this,msg);
                // finish runs 60 ms later through a Handler on the current thread's looper, so the
                // screen closes right after the success hint is shown.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        finish();
                    }
                }, 60);
            }else if (!success && UrlUtil.DownloadRunningPlan.equals(urlPath)) {
                Common.showHintDialog(this,msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
