/*
 * Lets the user buy water for a selected NBF code by entering a money amount and paying through
 * Alipay or WeChat Pay. On each resume, setLIst loads the code list and calls getData for the
 * entry at index. The BuyWaterRatio reply sets bili, the water quality and the balance, and
 * editing the amount then shows amount / bili as the quantity. Submit posts CreatePrePayOrder, and
 * that reply stores ordernum and starts the chosen payment SDK. The SDK callbacks, or a payCode
 * found in preferences on resume, call pay to post CommitPay. Every server reply comes back
 * through result, which acts on the URL it answers.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.Common;
import com.detong.apputils.utils.MoneyValueFilter;
import com.detong.apputils.utils.SharedPreferencesUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.alipay.ApliyPay;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MessageEvent;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.wxpay.WxPay;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class CunBuyWaterActivity extends BaseActivity implements ApliyPay.PayBack {
    @BindView(R.id.top)        RelativeLayout top;
    @BindView(R.id.biaoname)    TextView name;
    @BindView(R.id.num)        TextView waterNum;
    @BindView(R.id.yue)        TextView waterYue;
    @BindView(R.id.bnum) TextView buyNum;
    @BindView(R.id.price) EditText waterPrice;
    @BindView(R.id.zfbpay) ImageView zfbpay;
    @BindView(R.id.wxpay) ImageView wxpay;
    @BindView(R.id.submit) Button submit;
    @BindView(R.id.menu) TextView menu;
    /**
     * Popup menu that the menu view toggles, shown below the header.
     */
    private PopIndexCunMenu zongMenu;
    /**
     * 1 means Alipay and 2 means WeChat Pay. It starts at 2, so WeChat is chosen first, and it is
     * sent as payType in order and commit requests.
     */
    private int payType=2;
    /**
     * Price per unit of water, taken from the BuyWaterRatio reply. While it is 0, setShui shows no
     * quantity, so it never divides by zero.
     */
    private float bili=0f;

    /**
     * Position of the chosen code in names and codes. It starts at 0, so the first list entry is
     * used on first load.
     */
    private int index;
    private String namei, code;
    /**
     * Parallel to names: codes[i] is the NBF_Code for names[i]. Both are filled by setLIst.
     */
    private String[] names;
    private String[] codes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cun_buy_water);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeMenu(menu, this);
        MyThemeUtil.initThemeButton(submit,this);
        // payType is always 2 at this point, so only the WeChat branch runs in onCreate.
        if(payType==1){
            zfbpay.setImageResource(R.drawable.baocunmima1);
            MyThemeUtil.initThemeImageView(zfbpay,this);
            MyThemeUtil.initThemeImageView(wxpay,this);
        }else{
            wxpay.setImageResource(R.drawable.baocunmima1);
            MyThemeUtil.initThemeImageView(wxpay,this);
            MyThemeUtil.initThemeImageView(zfbpay,this);
        }
        zongMenu = new PopIndexCunMenu(this);
        EventBus.getDefault().register(this);
        waterPrice.setFilters(new InputFilter[]{new MoneyValueFilter()});
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeButton(submit,this);
        MyThemeUtil.initThemeMenu(menu, this);
        // Applies the theme and the selected payment icon again on every resume, using the payType
        // the user last chose.
        if(payType==1){
            zfbpay.setImageResource(R.drawable.baocunmima1);
            MyThemeUtil.initThemeImageView(zfbpay,this);
            MyThemeUtil.initThemeImageView(wxpay,this);
        }else{
            wxpay.setImageResource(R.drawable.baocunmima1);
            MyThemeUtil.initThemeImageView(wxpay,this);
            MyThemeUtil.initThemeImageView(zfbpay,this);
        }
        // Reads payCode with a default of -2. 0 commits payResult "1" and -1 commits "0", the same
        // as paySucc and payFail. The value is then reset to -2 so a later resume does not commit
        // again.
        int payCode = (int) SharedPreferencesUtils.getParam(this, "payCode", -2);
        if (payCode == 0) {
            pay("1");
            SharedPreferencesUtils.setParam(this, "payCode", -2);
        } else if (payCode == -1) {
            pay("0");
            SharedPreferencesUtils.setParam(this, "payCode", -2);
        }
        waterPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the shown quantity on every change to the amount text.
                setShui();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Reloads the code list and fetches the ratio again for the current index on every resume.
        setLIst();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows amount / bili through DtUtil.formatToNumber. For example, amount 10 with bili 2.5
     * gives 4.0. An empty field or a bili of 0 clears the quantity instead.
     */
    public void setShui() {
        if (!Common.isNull(waterPrice.getText().toString()) && bili != 0) {
            double price = Double.valueOf(waterPrice.getText().toString());

            // Joining with "" turns the Double into text such as "4.0", which the BigDecimal
            // constructor accepts.
            Double shuliang = price / bili;
            buyNum.setText(DtUtil.formatToNumber(new BigDecimal("" + shuliang)));
        }else{
            buyNum.setText("");
        }
    }

    @OnClick({ R.id.menu, R.id.back, R.id.biaoname, R.id.payA, R.id.payW, R.id.submit})
    @Optional
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.payA:
                // Gives the Alipay icon baocunmima1 plus the theme tint, and resets the WeChat
                // icon to baocunmima2. payW below does the reverse.
                payType = 1;
                zfbpay.setImageResource(R.drawable.baocunmima1);
                MyThemeUtil.initThemeImageView(zfbpay,this);
                wxpay.setImageResource(R.drawable.baocunmima2);
                break;
            case R.id.payW:
                payType = 2;
                wxpay.setImageResource(R.drawable.baocunmima1);
                MyThemeUtil.initThemeImageView(wxpay,this);
                zfbpay.setImageResource(R.drawable.baocunmima2);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                // If the popup is open this closes it; otherwise it opens it below the header.
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {
                    zongMenu.showAsDropDown(top);
                }
                break;
            case R.id.biaoname:
                showSinleSelecDialog("single_dialog_1", names, codes, index);
                break;
            case R.id.submit:
                getOrder();
                break;
        }
    }

    /**
     * Fills names and codes from DtUtil's code list. For the entry at index it shows CountryName,
     * stores NBF_Code and calls getData. A null list shows a hint and leaves the arrays unchanged.
     * If index is past the end of the list, nothing matches and no request is sent.
     */
    public void setLIst() {
        JSONArray list = DtUtil.getNBFCodeList(this);
        if (list == null) {
            Common.showHintDialog(this, "没有数据！！！");
            return;
        }
        names = new String[list.size()];
        codes = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            JSONObject object = list.getJSONObject(i);
//            取出符合条件的参数
            if (i == index) {
                namei = object.getString("CountryName");
                code = object.getString("NBF_Code");
                name.setText(namei);
                getData();
            }
//            设置list中的标号和名字
            names[i] = object.getString("CountryName");
            codes[i] = object.getString("NBF_Code");
        }
    }

    /**
     * Posts token and nbfCode to BuyWaterRatio. result passes a successful reply to setViews.
     */
    public void getData() {
        showProgressDialog();
        JSONObject object= new JSONObject();
        object.put("token",DtUtil.getToken(this));
        object.put("nbfCode",code);
        myhttpUtil.post(this,object,this,UrlUtil.BuyWaterRatio,false);
    }

    public void getOrder(){
        // An empty amount stops here with a hint, so no order request is sent.
        if(Common.isNull(waterPrice.getText().toString())){
            Common.showHintDialog(this, "请输入购买金额！");
            return;
        }

        showProgressDialog();
        JSONObject object= new JSONObject();
        object.put("token",DtUtil.getToken(this));
        object.put("nbfCode",code);
        object.put("payType",payType);
        // Converts the amount to a whole count in hundredths. The "##" pattern rounds to an
        // integer, so 12.34 gives a float close to 1234, which formats as "1234".
        float a= Float.valueOf(waterPrice.getText().toString())*100;
        object.put("payCount",new DecimalFormat("##").format(a));
        object.put("sellNo",DtUtil.getCompanyCode(this));
        myhttpUtil.post(this,object,this,UrlUtil.CreatePrePayOrder,false);
    }

    /**
     * True when some installed activity can handle an alipays: URI; resolveActivity returns null
     * when none can.
     */
    public static boolean isAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        boolean isInstalled = componentName != null;
        return isInstalled;
    }

    /**
     * Walks the installed packages and stops at the first one named com.tencent.mm. It returns
     * false when the list is null or nothing matches.
     */
    public static boolean isWechatInstalled(Context context) {
        boolean wechat = false;
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if (packageName.equals("com.tencent.mm")) {
                    wechat = true;
                    break;
                }
            }
        }
        return wechat;
    }

    /**
     * Posts CommitPay with payResult "1" or "0" and the order number from the last
     * CreatePrePayOrder reply. payCount is rebuilt from the amount field, so that field must still
     * hold the amount that was paid. If the field is empty, nothing is posted.
     */
    public void pay(String payResult) {
        showProgressDialog();
        JSONObject object= new JSONObject();
        object.put("token",DtUtil.getToken(this));
        object.put("nbfCode",code);
        object.put("payType",payType);
        if(Common.isNull(waterPrice.getText().toString())){
            return;
        }
        float a= Float.valueOf(waterPrice.getText().toString())*100;
        object.put("payCount",new DecimalFormat("##").format(a));
        // ordernum stays null until startPay has run.
        object.put("orderNo",ordernum);
        object.put("payResult",payResult);
        myhttpUtil.post(this,object,this,UrlUtil.CommitPay,false);
    }

    /**
     * Set by startPay from dataExt.outTradeNo and sent by pay as orderNo.
     */
    private String ordernum;

    /**
     * Takes the ratio from the top-level dataExt and the display values from data.rows, where
     * NbfCode replaces code. The quantity is not recomputed here; it updates on the next edit of
     * the amount.
     */
    public void setViews(JSONObject object) {
        bili=object.getFloatValue("dataExt");
        object = object.getJSONObject("data").getJSONObject("rows");
        code=object.getString("NbfCode");
        waterNum.setText(DtUtil.getString(object.getString("CurrentWaterQuality")));
        waterYue.setText(DtUtil.getString(object.getString("CurrentLeft")));
    }
    /**
     * dataExt holds outTradeNo and result. payType 2 passes the whole result object to WxPay. Any
     * other value passes result.Body to ApliyPay.payV2, with this activity as the PayBack.
     */
    public void startPay(JSONObject object){
        object = object.getJSONObject("dataExt");
        ordernum=object.getString("outTradeNo");
        if(payType==2){
            new WxPay(this).pay(object.getJSONObject("result"));
        }else{
            new ApliyPay(this,this).payV2(object.getJSONObject("result").getString("Body"));
        }

    }
    /**
     * Parses each reply and acts on the URL it answers. A failed BuyWaterRatio reply is ignored. A
     * missing success key makes getBoolean return null, and unboxing it throws, which the catch
     * reports as a printed stack trace.
     */
    @Override
    public void result(String result, String url) {
        super.result(result, url);
        try {
            JSONObject object = JSONObject.parseObject(result);
            if(object.getBoolean("success") && UrlUtil.BuyWaterRatio.equals(url)){
                setViews(object);
            }
            if(object.getBoolean("success") && UrlUtil.CreatePrePayOrder.equals(url)){
                startPay(object);
            }else if(!object.getBoolean("success") && UrlUtil.CreatePrePayOrder.equals(url)){
                Common.showHintDialog(this, object.getString("msg"));
            }
            // A successful commit clears the amount and quantity so they are not paid twice.
            if(object.getBoolean("success") && UrlUtil.CommitPay.equals(url)){
                Common.showHintDialog(this, object.getString("msg"));
                waterPrice.setText("");
                buyNum.setText("");
            }else if(!object.getBoolean("success") && UrlUtil.CommitPay.equals(url)){
                Common.showHintDialog(this, object.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the chosen name and code and finds their position with getSelectIndex, so the next
     * resume and dialog use it. Then it fetches the ratio again.
     */
    @Override
    public void onSelect(String names, String code) {
        super.onSelect(names, code);
        this.namei = names;
        this.code = code;
        name.setText(namei);
        index = getSelectIndex(this.names, namei);
        getData();
    }

    /**
     * ApliyPay callbacks: success commits payResult "1" and failure commits "0".
     */
    @Override
    public void paySucc() {
        pay("1");
    }

    @Override
    public void payFail() {
        pay("0");
    }

    /**
     * Receives MessageEvent posts on the main thread while registered, from onCreate until
     * onDestroy. The body takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void messageEventBus(MessageEvent messageEvent) {

    }
}
