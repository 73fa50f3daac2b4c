/*
 * Shows a themed dialog titled 请选择 that lists the strings passed under argument key "msg" as
 * single-choice items, with the item at "index" preselected. onCreate reads the arguments, then
 * onCreateDialog builds the dialog with a custom title view, applies a style picked from
 * MyThemeUtil.getTheme and attaches the click handler. Tapping an item reports it to the
 * registered listener, along with the entry at the same position in "pids" when that array was
 * given, and closes the dialog. The Activity passed to the constructor is the one used for
 * theming.
 */
package fenledex.hbqianze.him.waternews.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

import java.util.List;
import java.util.Objects;

/**
 * 单项选择对话框
 */
public class SingleSelectDialog extends DialogFragment {
	private AlertDialog.Builder builder;
	public setOnSelectListener listener;
	private String[] items;
	private String[] pids;
	private List<String> choiceList;
	String[] choces = new String[] {};
	private int index = 0;
	Activity activity;
	public SingleSelectDialog() {}
	public SingleSelectDialog(Activity activity) {	this.activity = activity;	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
		if (arguments != null) {
			items = arguments.getStringArray("msg");
		}
		if (items != null) {
			choces = items;
		}
		// If no arguments were set, the first lookup throws and is caught, so pids stays null and
		// index stays 0.
		try{
			pids=arguments.getStringArray("pids");
			index=arguments.getInt("index");
			arguments.getString("title");
		}catch (Exception e){e.printStackTrace();}

	}
	/**
	 * 初始化DialogFragment
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_title, null);
		RelativeLayout selectLayout = (RelativeLayout) view.findViewById(R.id.selectLayout);
		MyThemeUtil.initSingleSelectDialog(selectLayout,activity);
		TextView title = (TextView) view.findViewById(R.id.title);//获得对话框标题
		title.setText("请选择");
		builder.setCustomTitle(view);

		initDialog(builder);

		// index marks the preselected row, and which is the position of the tapped row in choces.
		builder.setSingleChoiceItems(choces, index,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						// pids is read as parallel to items, so tapping position 2 reports
						// items[2] with pids[2]; the listener must already be set.
						if(pids!=null){
							listener.onSelect(items[which],pids[which]);
						}else{
							listener.onSelect(items[which]);
						}

						dismiss();
					}
				});
		return builder.create();
	}

	/**
	 * 对外回调用户选择的项的接口
	 */
	public interface setOnSelectListener {
		void onSelect(String item);
		void onSelect(String item,String pid);
	}

	/**
	 * 监听选择的项的方法
	 */
	public void setOnSelectListener(setOnSelectListener listener) {
		this.listener = listener;
	}

	/**
	 * 获得builder
	 */
	public AlertDialog.Builder getBuilder() {
		return builder;
	}

	/**
	 * 初始化dialog为选择颜色
	 */
	public void initDialog(AlertDialog.Builder builder) {
		// Theme numbers 1 to 10 each map to one style; any other number, 0 included, falls to the
		// default pink style.
		switch (MyThemeUtil.getTheme(activity)) {
			case 1:
				builder.getContext().setTheme(R.style.ZhiHuBlueTheme);
				break;
			case 2:
				builder.getContext().setTheme(R.style.KuAnGreenTheme);
				break;
			case 3:
				builder.getContext().setTheme(R.style.CloudRedTheme);
				break;
			case 4:
				builder.getContext().setTheme(R.style.TengLuoPurpleTheme);
				break;
			case 5:
				builder.getContext().setTheme(R.style.SeaBlueTheme);
				break;
			case 6:
				builder.getContext().setTheme(R.style.GrassGreenTheme);
				break;
			case 7:
				builder.getContext().setTheme(R.style.CoffeeBrownTheme);
				break;

			case 8:
				builder.getContext().setTheme(R.style.LemonOrangeTheme);
				break;
			case 9:
				builder.getContext().setTheme(R.style.StartSkyGrayTheme);
				break;
			case 10:
				builder.getContext().setTheme(R.style.NightModeTheme);
				break;
			default:
				builder.getContext().setTheme(R.style.BiLiPinkTheme);
				break;
		}
	}

}
