/*
 * Base activity that gives subclasses a shared HTTP helper, a lazily built loading dialog and a
 * single-choice picker dialog. It also provides role-based routing to a main screen. chooseMain
 * stores the user type in preferences and sets the static rolename. initUser then shows that role,
 * together with DtUtil's name, on every resume. The default HTTP callback, result, only hides the
 * loading dialog.
 */
package fenledex.hbqianze.him.waternews.him;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.detong.apputils.utils.Common;
import com.detong.apputils.utils.SharedPreferencesUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.cun.MainCunActivity;
import fenledex.hbqianze.him.waternews.him.shui.MainShuiActivity;
import fenledex.hbqianze.him.waternews.him.wei.MainWeiXActivity;
import fenledex.hbqianze.him.waternews.him.zong.MainZongActivity;
import fenledex.hbqianze.him.waternews.http.MyhttpUtil;
import fenledex.hbqianze.him.waternews.utils.DialogUtils;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.SingleSelectDialog;

public class BaseActivity extends AppCompatActivity implements MyhttpUtil.HttpCallBack, SingleSelectDialog.setOnSelectListener {
    public MyhttpUtil myhttpUtil;

    /**
     * Assigned in onCreate, so showSinleSelecDialog must not be called before then.
     */
    private FragmentManager manager;
    /**
     * Built on first use by showProgressDialog and reused afterwards.
     */
    Dialog loadingDialog;

    /**
     * Static, so every activity shares it. chooseMain writes it and initUser reads it.
     */
    public static String rolename = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(this,null);
        super.onCreate(savedInstanceState);
        myhttpUtil = MyhttpUtil.getIntance();
        manager = getSupportFragmentManager();
    }

    /**
     * Both views are optional. A layout without rolesname or type simply skips that field.
     */
    public void initUser() {
        TextView rolesname=  (TextView) this.findViewById(R.id.rolesname);
        TextView type=  (TextView) this.findViewById(R.id.type);
        if(rolesname!=null){
            rolesname.setText(DtUtil.getName(this));
        }
        if(type!=null){
            type.setText(rolename);
        }
    }

    public void showProgressDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createLoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }
    /**
     * Does nothing if showProgressDialog was never called.
     */
    public void closeProgressDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume lets a screen show a rolename set by chooseMain in another
        // activity.
        initUser();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }




    @Override
    public void result(String json, String code) {
        closeProgressDialog();
    }

    /**
     * Persists usertype under the key "usertype" before routing. Cases 1 to 4 call
     * finishAllActivity before starting their main screen. The default branch does not, so the
     * current stack stays open.
     */
    public void chooseMain(int usertype) {
        SharedPreferencesUtils.setParam(this,"usertype",usertype);
        // Any user type other than 1-4 goes to the role selection screen
        switch (usertype) {
            default:
                rolename="利万管理员";
                startActivity(new Intent(this, CheckRoleActivity.class));
                break;
            case 1:
                ExitManager.getInstance().finishAllActivity();
                rolename="总站管理员";
                startActivity(new Intent(this, MainZongActivity.class));
                break;
            case 2:
                ExitManager.getInstance().finishAllActivity();
                rolename="总站维修员";
                startActivity(new Intent(this, MainWeiXActivity.class));
                break;
            case 3:
                ExitManager.getInstance().finishAllActivity();
                rolename="水站管理员";
                startActivity(new Intent(this, MainShuiActivity.class));
                break;
            case 4:
                ExitManager.getInstance().finishAllActivity();
                rolename="村级管理员";
                startActivity(new Intent(this, MainCunActivity.class));
                break;
        }
    }


    /**
     * The dialog is shown only when msg and pids are both non-empty. Otherwise a hint appears. The
     * new dialog is returned either way. The title argument becomes the fragment tag, while the
     * bundle's title is always the fixed station prompt.
     */
    public DialogFragment showSinleSelecDialog(String title, String[] msg, String[] pids, int index) {
        SingleSelectDialog ssDialog = new SingleSelectDialog(this);
        if(msg==null||msg.length==0){
            Common.showHintDialog(this, "没有可选择的数据");
        }else {
            if(pids==null||pids.length==0){
                Common.showHintDialog(this, "没有可选择的数据");
            }else{
                Bundle bundle = new Bundle();
                bundle.putStringArray("msg", msg);
                bundle.putStringArray("pids", pids);
                bundle.putInt("index", index);
                bundle.putString("title", "请选择水站");
                ssDialog.setArguments(bundle);
                ssDialog.show(manager, title);
                ssDialog.setOnSelectListener(this);
            }
        }


        return ssDialog;
    }
    @Override
    public void onSelect(String deviceID) {

    }

    @Override
    public void onSelect(String device, String deviceID) {

    }

    /**
     * Linear scan where a later match replaces an earlier one. For example, pids {"a","b","a"}
     * with "a" gives 2. No match, or an empty array, gives 0. deviceID must be non-null whenever
     * pids is non-empty.
     */
    public static int getSelectIndex(String[] pids, String deviceID) {
        int index = 0;
        if (pids.length > 0) {
            for (int i = 0; i < pids.length; i++) {
                if (deviceID.equals(pids[i])) {
                    index = i;
                }
            }
        }

        return index;
    }


    /**
     * Asks for WRITE_EXTERNAL_STORAGE through RxPermissions. The prompt runs only once the
     * observable is subscribed, which happens here.
     */
    public void getPermission() {
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> granted.booleanValue());
    }
}
