/*
 * Lets a user pick a customer, a role, optionally a station, and an account, then asks the server
 * to sign in as that account. Each picker row opens a single-choice dialog, and onSelect writes
 * the choice into fields according to the type that show() recorded. Every fetch goes through
 * myhttpUtil.post and comes back in result(), which uses the action to pick a list filler. A list
 * filler copies names and codes into the arrays that the next dialog shows, and may auto-select
 * the first entry, which can start the next fetch. A successful RunAsWaterCompany reply stores the
 * returned user and opens the main screen for the chosen role code.
 */
package fenledex.hbqianze.him.waternews.him;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.Common;
import com.detong.apputils.utils.SharedPreferencesUtils;
import com.detong.apputils.view.RoundCornerDialog;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.common.WebServiceActivity;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.utils.URLSpanNoUnderline;

public class CheckRoleActivity extends BaseActivity {
	
	@BindView(R.id.background)
	RelativeLayout background;
	
	@BindView(R.id.submit)
	Button submit;
	
	@BindView(R.id.cun)
	RelativeLayout cun;
	
	@BindView(R.id.cunicon)
	ImageView cunicon;
	
	@BindView(R.id.cuninfo)
	TextView cuninfo;
	
	@BindView(R.id.shui)
	RelativeLayout shui;
	
	@BindView(R.id.shuiicon)
	ImageView shuiicon;
	
	@BindView(R.id.shuiinfo)
	TextView shuiinfo;
	
	@BindView(R.id.kehu)
	RelativeLayout kehu;
	
	@BindView(R.id.kehuicon)
	ImageView kehuicon;
		
	@BindView(R.id.kehuinfo)
	TextView kehuinfo;
	
	@BindView(R.id.role)
	RelativeLayout role;
	
	@BindView(R.id.roleicon)
	ImageView roleicon;
	
	@BindView(R.id.roleinfo)
	TextView roleinfo;
	
	@BindView(R.id.user_Agreement)
    TextView user_Agreement;
    
    @BindView(R.id.privacy_Policy)
    TextView privacy_Policy;
	
	/**
	 * Role labels shown in the role dialog, matched by position to roelCodes; the chosen code is
	 * sent as accountType and later parsed as an int for chooseMain.
	 */
	private String[] roel = {"总站管理员","总站维修员","水站管理员","村级管理员",};
	private String[] roelCodes = {"1","2","3","4"};
	
	/**
	 * Only assigned from replies; the dialogs read the parallel name and code arrays instead.
	 */
	private JSONArray cunAdmin,stationAdmin;										// 村级管理员组信息，水站管理员组信息
	private String cunAdminname="" ;
	private String cunAdmincode = "";
	
	/**
	 * Positions passed to showSinleSelecDialog as the initially checked item; they are reset to 0
	 * when a parent choice changes.
	 */
	private int roleIndex,stationIndex,cAdminIndex,comIndex,sAdminIndex;
	private String companyname = "";
	/**
	 * Starts non-empty, so the customer check in submit passes before any customer is chosen.
	 */
	private String companycode = "13053501";
	private String[] companycodes;
	private String[] companynames;
	private String[] stationcodes;
	private String[] stationnames;
	private String[] cunAdmincodes;
	private String[] cunAdminnames;
	private String[] stationAdminnames;
	private String[] stationAdmincodes;
	private String stationAdminname;
	private String stationAdmincode;
	private String roelCode = "";
	/**
	 * name and code hold the currently chosen station; code is what getCunAdmin sends as
	 * stationCode.
	 */
	private String name;
	private String code;
	
	private int topselectIndex;
	
	/**
	 * Stays -1 until a picker is first opened, so list replies that arrive before then fill the
	 * arrays without auto-selecting an entry.
	 */
	private int type = -1;														//记录点击的选择框


	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_role);	
		//添加到集合中统一进行管理
		ExitManager.getInstance().addActivity(this);
		// Binding must come before the theme calls and link setup below, because they use the
		// bound views.
		ButterKnife.bind(this);
		MyThemeUtil.initThemeButton(submit,this);
		MyThemeUtil.initThemeChebox(kehu, kehuicon, kehuinfo, this);
		stripUnderlines(user_Agreement);
		// Both requests run in parallel; their replies are handled in result().
		getCompany();
        getSysNewsTipsList("2");
		// Clearing all paint flags removes any underline or strike flag on the link text.
		user_Agreement.getPaint().setFlags(0); // 取消设置的的划线
        user_Agreement.setMovementMethod(LinkMovementMethod.getInstance());
        // href values 1 and 2 are keys read by setLinkClickable to pick the page to open, not real
        // addresses.
        CharSequence text = getClickableHtml("<font color=\"#00A5FF\"><a href=\"1\">用户协议</a></font>");
        user_Agreement.setText(text);
  
        privacy_Policy.getPaint().setFlags(0); // 取消设置的的划线
        privacy_Policy.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text1 = getClickableHtml("<font color=\"#00A5FF\"><a href=\"2\">隐私政策</a></font>");
        privacy_Policy.setText(text1);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@OnClick({R.id.back,R.id.submit,R.id.cun,R.id.shui,R.id.kehu,R.id.role})
	@Optional
	void onclick(View v){
	switch (v.getId()) {
		// Clears the stored user info and token before closing, so the session is dropped.
		case R.id.back://退出登录
			SharedPreferencesUtils.setParam(CheckRoleActivity.this, "userinfo", "");
			SharedPreferencesUtils.setParam(CheckRoleActivity.this, "token", "");
			finish();
			break;

		case R.id.submit:
			submit();
			break;
			
		case R.id.kehu:
			// show() must run before the dialog opens so onSelect knows which picker the choice
			// belongs to.
			show(1);
			showSinleSelecDialog("single_dialog_1", companynames, companycodes, comIndex);
			break;
			
		case R.id.role:
			show(2);
			showSinleSelecDialog("single_dialog_1", roel, roelCodes, roleIndex);
			break;

		case R.id.shui:
			show(3);
			showSinleSelecDialog("single_dialog_1", stationnames, stationcodes, stationIndex);
			break;
			
		case R.id.cun:
			show(4);
			// These arrays may have been filled by either the station-manager list or the account
			// list, whichever reply came last.
			showSinleSelecDialog("single_dialog_1", cunAdminnames, cunAdmincodes, cAdminIndex);
			break;

		default:
			break;
		}
	}
	
	/**
	 * Highlights the row for picker a with the theme style and resets the other three rows to the
	 * plain style; it also records a in type.
	 */
	public void show(int a){
		type = a;
		switch (a) {
		case 1:
			MyThemeUtil.initThemeChebox(kehu, kehuicon, kehuinfo, this);
			setBackground(role,roleicon,roleinfo,this);
			setBackground(shui,shuiicon,shuiinfo,this);
			setBackground(cun,cunicon,cuninfo,this);
			break;
			
		case 2:
			MyThemeUtil.initThemeChebox(role, roleicon, roleinfo, this);
			setBackground(kehu,kehuicon,kehuinfo,this);
			setBackground(shui,shuiicon,shuiinfo,this);
			setBackground(cun,cunicon,cuninfo,this);	
			break;

		case 3:
			MyThemeUtil.initThemeChebox(shui, shuiicon, shuiinfo, this);
			setBackground(kehu,kehuicon,kehuinfo,this);
			setBackground(role,roleicon,roleinfo,this);
			setBackground(cun,cunicon,cuninfo,this);
			break;
			
		case 4:
			setBackground(kehu,kehuicon,kehuinfo,this);
			setBackground(role,roleicon,roleinfo,this);
			setBackground(shui,shuiicon,shuiinfo,this);
			MyThemeUtil.initThemeChebox(cun, cunicon, cuninfo, this);
			break;
		}
	}
	
	/**
	 * Rebuilds the station arrays; if a picker has been opened, the first station becomes the
	 * selection and its accounts are fetched. Example: choosing role 4 calls getStationData, the
	 * reply lands here with type 2, the first station's code goes into code, and getCunAdmin asks
	 * for its accounts.
	 */
	public void setStationList(JSONArray data){
		 stationnames = new String[data.size()];
		 stationcodes = new String[data.size()];
		for (int i = 0; i < data.size(); i++) {
			JSONObject o = data.getJSONObject(i);
			if (i==0&&type>-1) {
				name=o.getString("StationName");
				code=o.getString("StationCode");
				shuiinfo.setText(name);
				getCunAdmin();
			}
			stationnames[i] = o.getString("StationName");
			stationcodes[i] = o.getString("StationCode");
		}
	}
	
	/**
	 * Rebuilds the customer arrays; once a picker has been opened, the first customer is also
	 * shown and taken as companycode.
	 */
	public void setCompanyList(JSONArray data){
		 companynames = new String[data.size()];
		 companycodes = new String[data.size()];
		for (int i = 0; i < data.size(); i++) {
			JSONObject o = data.getJSONObject(i);
			if (i==0&&type>-1) {
				companyname=o.getString("WC_CompanyName");
				companycode=o.getString("WC_CompanyCode");
				kehuinfo.setText(companyname);
			}
			companynames[i] = o.getString("WC_CompanyName");
			companycodes[i] = o.getString("WC_CompanyCode");
		}
	}
	
	/**
	 * Station managers fill the account arrays (cunAdminnames and cunAdmincodes), so the account
	 * picker and submit use them directly.
	 */
	public void setStationAdminList(JSONArray data){
		stationAdmin=data;
		cunAdminnames= new String[data.size()];
		cunAdmincodes = new String[data.size()];
	for (int i = 0; i < data.size(); i++) {
		JSONObject o = data.getJSONObject(i);
		if (i==0&&type>-1) {
			cunAdminname=o.getString("RealName");
			cunAdmincode=o.getString("Account");
			cuninfo.setText(cunAdminname);
		}
		cunAdminnames[i] = o.getString("RealName");
		cunAdmincodes[i] = o.getString("Account");
	}
      }
	
	/**
	 * The arrays are sized before the emptiness check, so an empty reply leaves empty arrays and a
	 * hint dialog, and the previous account choice is kept.
	 */
	public void setCunAdminList(JSONArray data){
		cunAdmin =data;
		cunAdminnames= new String[data.size()];
		cunAdmincodes = new String[data.size()];
		if (data==null||data.size()==0) {
			Common.showHintDialog(CheckRoleActivity.this, "没有账号信息");
			return;
		}
		for (int i = 0; i < data.size(); i++) {
			JSONObject o = data.getJSONObject(i);
			if (i==0&&type>-1) {
				cunAdminname=o.getString("RealName");
				cunAdmincode=o.getString("Account");
				cuninfo.setText(cunAdminname);
			}
			cunAdminnames[i] = o.getString("RealName");
			cunAdmincodes[i] = o.getString("Account");
		}
	}
	
	/**
	 * Fetches the stations of the chosen customer; the reply goes to setStationList.
	 */
	public void getStationData(){
		showProgressDialog();
		JSONObject o = new JSONObject();
		o.put("token",DtUtil.getToken(this));
		o.put("companyCode", companycode);
		myhttpUtil.post(this, o, this, UrlUtil.LoadStationByCompanyCode,
				false);
	}
	
	public void getCompany(){
		showProgressDialog();
		JSONObject o = new JSONObject();
		o.put("token",DtUtil.getToken(this));
		myhttpUtil.post(this, o, this, UrlUtil.LoadCompany,
				false);
	}
	
	// 加载“水站管理员”信息
	public void getStationAdmin() {
		showProgressDialog();
		JSONObject o = new JSONObject();
		o.put("token",DtUtil.getToken(this));
		o.put("companyCode", companycode);
		myhttpUtil.post(this, o, this, UrlUtil.LoadStationManagerByCompanyCode,
				false);
	}

	// 加载“总站管理员及维修员”信息
	public void getCompanyAdmin() {
		showProgressDialog();
		JSONObject o = new JSONObject();
		o.put("token",DtUtil.getToken(this));
		o.put("companyCode", companycode);
		myhttpUtil.post(this, o, this, UrlUtil.LoadCompanyUserByCompanyCode,
				false);
	}
	
	/**
	 * Sends the current station code and shows no progress dialog; the reply goes to
	 * setCunAdminList.
	 */
	public void getCunAdmin(){
		JSONObject o = new JSONObject();
		o.put("token", DtUtil.getToken(this));
		o.put("stationCode", code);
		myhttpUtil.post(this, o, this, UrlUtil.LoadNbfManagerByStationCode,false);	
	}	

	/**
	 * Checks customer, then role, then account, and stops at the first empty one with a toast.
	 * Only when all three are set is the sign-in request sent.
	 */
	public void submit(){
		if (companycode.equals("")) {
			Toast.makeText(this, "请选择客户", Toast.LENGTH_SHORT).show();
			return;
		}
		if (roelCode.equals("")) {
			Toast.makeText(this, "请选择角色", Toast.LENGTH_SHORT).show();
			return;}
		if (cunAdmincode.equals("")) {
			Toast.makeText(this, "当前水站没有可选择的账号", Toast.LENGTH_SHORT).show();
			return;}
		showProgressDialog();
		JSONObject o = new JSONObject();
		o.put("token", DtUtil.getToken(this));
		o.put("companyCode", companycode);
		o.put("accountType", roelCode);
		o.put("account", cunAdmincode);
		myhttpUtil.post(this, o, this, UrlUtil.RunAsWaterCompany,false);	
	}
	
	
	
	 /**
	  * The true flag differs from every other post in this class; its meaning lies in myhttpUtil.
	  */
	 public void getSysNewsTipsList(String type){
		 JSONObject o1 = new JSONObject();
			o1.put("type", type);
			o1.put("token", DtUtil.getToken(this));
			myhttpUtil.post(this, o1, this, UrlUtil.getSysNewsTipsList,true);
	 }
	 
	 @Override
	public void result(String result, String action) {
		super.result(result, action);
		try {
			// Each check below requires success to be true and the action to match one endpoint,
			// so a failed reply changes nothing.
			JSONObject ob=JSONObject.parseObject(result);
			if(ob.getBoolean("success")&&UrlUtil.LoadStationByCompanyCode.equals(action))
				setStationList(ob.getJSONObject("data").getJSONArray("rows"));
			if(ob.getBoolean("success")&&UrlUtil.LoadCompany.equals(action))
				setCompanyList(ob.getJSONObject("data").getJSONArray("rows"));
			if(ob.getBoolean("success")&&UrlUtil.LoadStationManagerByCompanyCode.equals(action))
				setStationAdminList(ob.getJSONObject("data").getJSONArray("rows"));
			if(ob.getBoolean("success")&&UrlUtil.LoadCompanyUserByCompanyCode.equals(action))
				setCunAdminList(ob.getJSONObject("data").getJSONArray("rows"));
			if(ob.getBoolean("success")&&UrlUtil.LoadNbfManagerByStationCode.equals(action))
				setCunAdminList(ob.getJSONObject("data").getJSONArray("rows"));
			if(ob.getBoolean("success")&&UrlUtil.RunAsWaterCompany.equals(action)){
				// The returned user object is stored as userinfo and its UserId replaces the
				// token, so later requests run as the chosen account.
				JSONObject jo = ob.getJSONObject("data").getJSONObject("rows");
				String UserId = jo.getString("UserId");			// 用户id
				SharedPreferencesUtils.setParam(this, "userinfo", jo.toJSONString());
				SharedPreferencesUtils.setParam(this, "token", UserId);
				chooseMain(Integer.parseInt(roelCode));
			}else if(ob.getBoolean("success")&&UrlUtil.getSysNewsTipsList.equals(action)){
				JSONArray data = ob.getJSONArray("dataExt");
				// One dialog is opened per tip, so several tips stack dialogs on top of each
				// other.
				for (int i = 0; i < data.size(); i++) {
					String content = data.getJSONObject(i).getString("NewContent");
					String title = data.getJSONObject(i).getString("Title");
					Log.v("xue", "提示隰县"+content+"============"+title);
				showNewDialog(content,title);
				}
			}
		} catch (Exception e) 
		{e.printStackTrace();}
		
	}
	 
	 @Override
	public void onSelect(String text, String code) {
		 switch (type) {
			// A new customer makes every later choice stale, so role, station and account are
			// cleared and their indexes reset to 0.
			case 1:
				companyname=text;
				companycode=code;
				kehuinfo.setText(text);
				comIndex = getSelectIndex(companynames, text);
			    roelCode = "";
				roleinfo.setText("");
				roleIndex=0;
				name="";
				this.code="";
				shuiinfo.setText("");
				stationIndex=0;
				cunAdminname="";
				cunAdmincode="";
				cuninfo.setText("");
				cAdminIndex=0;
				shui.setVisibility(View.VISIBLE);
			break;
			case 2:
				roelCode=code;
				roleinfo.setText(text);
				roleIndex = getSelectIndex(roel, text);
				// A new role invalidates the account list, so it is emptied before the matching
				// fetch starts.
				clear();
				// Roles 1 and 2 use company users, role 3 uses station managers, and only role 4
				// needs a station first, so only then is the station row shown.
				if ("1".equals(code)) {
					shui.setVisibility(View.GONE);
					getCompanyAdmin();
				} else if ("2".equals(code)) {
					shui.setVisibility(View.GONE);
					getCompanyAdmin();
				} else if ("3".equals(code)) {
					shui.setVisibility(View.GONE);
					getStationAdmin();													
				} else if ("4".equals(code)) {
					shui.setVisibility(View.VISIBLE);
					getStationData();
				}
				break;
			case 3:
				name=text;
				this.code=code;
				shuiinfo.setText(text);
				stationIndex = getSelectIndex(stationnames, text);
				getCunAdmin();
				break;
			case 4:
				cunAdminname=text;
				cunAdmincode=code;
				cuninfo.setText(text);
				cAdminIndex = getSelectIndex(cunAdminnames, text);
				break;
	    }	
	 }	
	 
	 /**
	  * The empty arrays mean the account dialog has nothing to offer until a new list arrives, and
	  * the empty code blocks submit.
	  */
	 public void clear(){
		cunAdminname="";
	    cunAdmincode="";
		cuninfo.setText("请选择登录账号");
		cunAdminnames= new String[0];
		cunAdmincodes = new String[0];
	 }
	 
	//监听返回键
		DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				return true;
					}
				return false;
			}
};
	/**
	 * Parses the HTML and swaps each link span for a clickable span, so taps open a screen inside
	 * the app instead of following the href.
	 */
	private CharSequence getClickableHtml(String html) {
		Spanned spannedHtml = Html.fromHtml(html);
		SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
		// 获取用户协议和隐私政策标签超链接
		URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
		// 设置点击事件
		for (URLSpan span : urls) {
			setLinkClickable(clickableHtmlBuilder, span);
		}
		return clickableHtmlBuilder;
	}

	@SuppressLint("ResourceType")
	private void setLinkClickable(
			final SpannableStringBuilder clickableHtmlBuilder,
			final URLSpan urlSpan) {
		// The new span reuses the old span's range and flags, so the tappable area and styling
		// behaviour match the original link.
		int start = clickableHtmlBuilder.getSpanStart(urlSpan);
		int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
		int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
	
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {	
				Intent intent = new Intent(CheckRoleActivity.this, WebServiceActivity.class);
					// The href only chooses the title and page address sent as extras; any other
					// href starts WebServiceActivity with neither extra.
					if ("1".equals(urlSpan.getURL())) {
						// 用户协议
						intent.putExtra("tilte", "用户协议");
						intent.putExtra("urls", "http://203.0.113.10:8080/软件用户协议.txt");
						
					}
					if ("2".equals(urlSpan.getURL())) {
						// 隐私政策
						intent.putExtra("tilte", "用户隐私协议");
						intent.putExtra("urls", "http://203.0.113.10:8080/隐私声明.txt");
					}
					startActivity(intent);
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					// Drawing without an underline keeps the link looking like the coloured text
					// alone.
					ds.setUnderlineText(false);
				}
			};
 
		// The URLSpan is removed first, so a tap runs only this span's onClick.
		clickableHtmlBuilder.removeSpan(urlSpan);
		clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
		}
	
	//去除超链接的下划线
	 private void stripUnderlines(TextView textView) {
	        // Returns when the view is absent or its text has no spans to replace.
	        if (textView == null || !(textView.getText() instanceof Spannable)) {
	            return;
	        }
	        Spannable s = (Spannable) textView.getText();
	        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
	        for (URLSpan span : spans) {
	            int start = s.getSpanStart(span);
	            int end = s.getSpanEnd(span);
	            s.removeSpan(span);
	            // Each URLSpan is replaced by a URLSpanNoUnderline with the same URL over the same
	            // range, using flags 0.
	            span = new URLSpanNoUnderline(span.getURL());
	            s.setSpan(span, start, end, 0);
	        }
	        textView.setText(s);
	    }
	 
	 public void showNewDialog(final String content,String title) {		
		    View view = View.inflate(CheckRoleActivity.this,R.layout.dialog_new_btn,null);
		    final RoundCornerDialog roundCornerDialog = new RoundCornerDialog
					(CheckRoleActivity.this, 0,0, view, R.style.CustomDialog);
			// The dialog cannot be closed by tapping outside it or by back, so only the confirm
			// button dismisses it.
			roundCornerDialog.show();
			roundCornerDialog.setCanceledOnTouchOutside(false);
			roundCornerDialog.setOnKeyListener(keylistener);
			TextView message = (TextView) view.findViewById(R.id.tv_message);
			message.setMovementMethod(new ScrollingMovementMethod());
			TextView titl = (TextView) view.findViewById(R.id.title);
			titl.setText(title);
			TextView tv_logout_confirm = (TextView) view.findViewById(R.id.tv_logout_confirm);
			// The message is prefixed with three spaces and made scrollable for long tip content.
			message.setText("   "+content);
			//确定按钮
			tv_logout_confirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {      
				roundCornerDialog.dismiss();
				}
			});
		}
	 
	/**
	 * Requires the row background to be a GradientDrawable, otherwise the cast throws. It draws a
	 * 2-pixel border and colours the text in the font colour, and tints the icon with huise.
	 */
	public void setBackground(RelativeLayout rela,ImageView image,TextView text,Activity context){
		GradientDrawable drawable = (GradientDrawable) rela.getBackground();
		drawable.setStroke(2, context.getResources().getColor(R.color.font)); 
		rela.setBackgroundDrawable(drawable);							
		image.setColorFilter(context.getResources().getColor(R.color.huise));
		text.setTextColor(context.getResources().getColor(R.color.font));
	}
}
