/*
 * Lets the user buy water for a selected station. The entered amount is turned into a water
 * quantity using a ratio fetched from the server, then a prepay order is created and handed to
 * WxPay or ApliyPay. setLIst picks the station at index and calls getData, whose BuyWaterRatio
 * reply sets bili and the shown balances through setViews. Submitting posts CreatePrePayOrder, and
 * startPay keeps the returned order number. pay reports the outcome to CommitPay, triggered either
 * by the paySucc/payFail callbacks or by the payCode value read in onResume. Every reply arrives
 * in result, which dispatches on the request URL.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MessageEvent;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexCunMenu;
import fenledex.hbqianze.him.waternews.wxpay.WxPay;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class CunBuyWaterActivity extends BaseActivity implements ApliyPay.PayBack {

    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.biaoname)
    TextView name;
    @BindView(R.id.num)
    TextView waterNum;
    @BindView(R.id.yue)
    TextView waterYue;
    @BindView(R.id.price)
    EditText waterPrice;
    @BindView(R.id.bnum)
    TextView buyNum;
    @BindView(R.id.zfbpay)
    ImageView zfbpay;
    @BindView(R.id.wxpay)
    ImageView wxpay;
    @BindView(R.id.submit)
    Button submit;//提交
    @BindView(R.id.menu)
    TextView menu;//菜单
    private PopIndexCunMenu zongMenu;//菜单
    /**
     * 1 selects ApliyPay and 2 selects WxPay; startPay and the order and commit request bodies all
     * read it.
     */
    private int payType = 2;
    /**
     * Position in names and codes of the current station; it starts at 0, so setLIst first loads
     * the first entry.
     */
    private int index;
    private String namei;
    private String code;
    /**
     * Order number from the CreatePrePayOrder reply, sent back as orderNo by pay; null until an
     * order has been created.
     */
    private String ordernum;
    private String[] names;
    private String[] codes;
    /**
     * Amount per unit of water from the BuyWaterRatio reply; while it is 0, setShui leaves the
     * quantity blank, which also avoids dividing by zero.
     */
    private float bili = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cun_buy_water);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu,this);
        MyThemeUtil.initThemeButton(submit,this);
        // payType is always 2 here from its initializer, so the WxPay icon is the one marked as
        // chosen.
        if (payType==1){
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
        initTheme(top);
        MyThemeUtil.initThemeButton(submit,this);
        MyThemeUtil.initThemeMenu(menu,this);
        // Reapplies the theme and the marked icon for the current payType each time the screen
        // comes back to the foreground.
        if (payType==1){
            zfbpay.setImageResource(R.drawable.baocunmima1);
            MyThemeUtil.initThemeImageView(zfbpay,this);
            MyThemeUtil.initThemeImageView(wxpay,this);
        }else{
            wxpay.setImageResource(R.drawable.baocunmima1);
            MyThemeUtil.initThemeImageView(wxpay,this);
            MyThemeUtil.initThemeImageView(zfbpay,this);
        }
        // payCode 0 is committed once as success and -1 once as failure, each then set to -2, so
        // a later resume does not commit it again. -1 is also the value when nothing is stored.
        // Any other value sends nothing.
        int payCode= (int) SharedPreferencesUtils.getParam(this,"payCode",-1);
        if (payCode==0){
            pay("1");
            SharedPreferencesUtils.setParam(this,"payCode",-2);
        }else if (payCode==-1){
            pay("0");
            SharedPreferencesUtils.setParam(this,"payCode",-2);
        }
        // Each keystroke in the amount field recomputes the water quantity shown in buyNum.
        waterPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setShui();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Reloads the station list, which also re-requests the ratio for the station at index.
        setLIst();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void messageEventBus(MessageEvent busMessage) {
    }

    /**
     * Divides the entered amount by bili, so 10 entered with bili 2.5 gives 4. The double goes
     * through its string form into BigDecimal before DtUtil formats it.
     */
    public void setShui() {
        if (Common.isNull(waterPrice.getText().toString()) || bili == 0) {
            buyNum.setText("");
            return;
        }
        double price = Double.valueOf(waterPrice.getText().toString());
        double shui = price / bili;
        buyNum.setText(DtUtil.formatToNumber(new BigDecimal(shui + "")));
    }

    @OnClick({R.id.back, R.id.biaoname, R.id.menu, R.id.submit, R.id.payA, R.id.payW})
    @Nullable
    @Optional
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.biaoname:
                // names and codes come from setLIst, and index marks the preselected entry; the
                // user's choice comes back through onSelect.
                showSinleSelecDialog("single_dialog_1", names, codes, index);
                break;
            case R.id.menu:
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {
                    zongMenu.showAsDropDown(top);
                }
                break;
            case R.id.payA:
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
            case R.id.submit:
                getOrder();
                break;
        }


    }

    /**
     * Walks the station list once, filling names and codes. Only the entry at index sets namei,
     * code and the title and triggers getData. When no list is stored, a hint is shown and names
     * stays null.
     */
    public void setLIst() {
        JSONArray mList = DtUtil.getNBFCodeList(this);
        if (mList == null) {
            Common.showHintDialog(this, "没有数据！！！");
        } else {
            names = new String[mList.size()];
            codes = new String[mList.size()];
            for (int j = 0; j < mList.size(); j++) {
                JSONObject jsonObject = mList.getJSONObject(j);
                if (j == index) {
                    namei = jsonObject.getString("CountryName");
                    code = jsonObject.getString("NBF_Code");
                    name.setText(namei);
                    getData();
                }
                names[j] = jsonObject.getString("CountryName");
                codes[j] = jsonObject.getString("NBF_Code");
            }
        }

    }

    /**
     * code must already be set; the reply reaches setViews through result.
     */
    public void getData() {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("nbfCode", code);
        myhttpUtil.post(this, jsonObject, this, UrlUtil.BuyWaterRatio, false);
    }

    /**
     * An empty amount stops here with a hint before any request is sent. Otherwise the amount is
     * multiplied by 100 and printed with no decimals, so 12.5 entered becomes "1250";
     * DecimalFormat rounds any fraction half-even.
     */
    public void getOrder() {
        if (Common.isNull(waterPrice.getText().toString())) {
            Common.showHintDialog(this, "请输入购买金额！");
            return;
        }
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("nbfCode", code);
        jsonObject.put("payType", payType);
        float price = Float.valueOf(waterPrice.getText().toString());
        price = price * 100;
        DecimalFormat df = new DecimalFormat("##");
        jsonObject.put("payCount", df.format(price));
        jsonObject.put("sellNo", DtUtil.getCompanyCode(this));
        myhttpUtil.post(this, jsonObject, this, UrlUtil.CreatePrePayOrder, false);
    }

    /**
     * Commits "1" from paySucc or payCode 0, and "0" from payFail or payCode -1. payCount is
     * rebuilt from the field exactly as in getOrder, so the field must still hold the ordered
     * amount; if it is empty, no request is sent.
     */
    public void pay(String result) {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("nbfCode", code);
        jsonObject.put("payType", payType);
        if (Common.isNull(waterPrice.getText().toString())) {
            return;
        }
        float price = Float.valueOf(waterPrice.getText().toString());
        price = price * 100;
        DecimalFormat df = new DecimalFormat("##");
        jsonObject.put("payCount", df.format(price));
        jsonObject.put("orderNo", ordernum);
        jsonObject.put("payResult", result);
        myhttpUtil.post(this, jsonObject, this, UrlUtil.CommitPay, false);
    }

    /**
     * dataExt becomes the ratio used by setShui. code is replaced by the server's NbfCode, which
     * later orders and commits send.
     */
    public void setViews(JSONObject object) {
        bili = object.getFloatValue("dataExt");
        JSONObject rows = object.getJSONObject("data").getJSONObject("rows");
        code = rows.getString("NbfCode");
        waterNum.setText(DtUtil.getString(rows.getString("CurrentWaterQuality")));
        waterYue.setText(DtUtil.getString(rows.getString("CurrentLeft")));
    }

    /**
     * WxPay receives the whole result object, while ApliyPay gets only its Body string and reports
     * back through paySucc or payFail on this activity.
     */
    public void startPay(JSONObject object) {
        JSONObject dataExt = object.getJSONObject("dataExt");
        ordernum = dataExt.getString("outTradeNo");
        if (payType == 2) {
            WxPay wxPay = new WxPay(this);
            wxPay.pay(dataExt.getJSONObject("result"));
        } else {
            ApliyPay zfbpay = new ApliyPay(this, this);
            zfbpay.payV2(dataExt.getJSONObject("result").getString("Body"));
        }
    }

    /**
     * Branches on url together with success; a failed BuyWaterRatio reply shows nothing. A reply
     * without "success" throws when the null Boolean is unboxed, and the catch only prints the
     * exception.
     */
    @Override
    public void result(String result, String url) {
        super.result(result, url);
        try {
            JSONObject jsonObject = JSONObject.parseObject(result);
            if (jsonObject.getBoolean("success") && UrlUtil.BuyWaterRatio.equals(url)) {
                setViews(jsonObject);
            }
            if (jsonObject.getBoolean("success") && UrlUtil.CreatePrePayOrder.equals(url)) {
                startPay(jsonObject);
            } else if (!jsonObject.getBoolean("success") && UrlUtil.CreatePrePayOrder.equals(url)) {
                Common.showHintDialog(this, jsonObject.getString("msg"));
            }
            if (jsonObject.getBoolean("success") && UrlUtil.CommitPay.equals(url)) {
                Common.showHintDialog(this, jsonObject.getString("msg"));
                // Amount and quantity are cleared only after a successful commit.
                waterPrice.setText("");
                buyNum.setText("");
            } else if (!jsonObject.getBoolean("success") && UrlUtil.CommitPay.equals(url)) {
                Common.showHintDialog(this, jsonObject.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the station picked in the single-choice dialog. index is recovered from the name
     * through getSelectIndex, and the ratio and balances are reloaded for the new code.
     */
    @Override
    public void onSelect(String name, String code) {
        super.onSelect(name, code);
        this.namei = name;
        this.code = code;
        this.name.setText(this.namei);
        index = getSelectIndex(names, namei);
        getData();
    }

    /**
     * ApliyPay.PayBack callbacks; each one commits the outcome for ordernum through pay.
     */
    @Override
    public void paySucc() {
        pay("1");
    }

    @Override
    public void payFail() {
        pay("0");
    }
}
