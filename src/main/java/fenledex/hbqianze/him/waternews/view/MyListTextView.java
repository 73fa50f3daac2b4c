package fenledex.hbqianze.him.waternews.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import fenledex.hbqianze.him.waternews.R;

/**
 * Stacks one left/right text row per JSON item.
 */
public class MyListTextView extends LinearLayout {
    Context ctx;

    public MyListTextView(Context context) {
        super(context);
        ctx = context;
    }

    public MyListTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
    }


    /**
     * Rows are appended without clearing, so calling this again adds duplicates. Every element
     * must be a fastjson JSONObject, or the cast throws.
     */
    public void initLayout(JSONArray arr) {
        for (Object item : arr) {
            JSONObject json = (JSONObject) item;
            // With no parent, the layout's root layout params are dropped.
            View convertView = LayoutInflater.from(ctx).inflate(R.layout.my_list_view, null);
            TextView timeTv = (TextView) convertView.findViewById(R.id.left);
            TextView contentTv = (TextView) convertView.findViewById(R.id.right);
            // A missing "left" or "right" key gives a null string, which shows as empty text.
            timeTv.setText(json.getString("left"));
            contentTv.setText(json.getString("right"));

            addView(convertView);
        }
    }

}
