/*
 * Lists the ten theme names as single-choice rows and checks the row of the current theme. A tap
 * stores the chosen theme and the night flag through MyThemeUtil, then recreates the activity so
 * the new theme is applied.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

/**
 * The menus' 主题 page: picks one of MyThemeUtil's ten themes (the tenth is the night mode).
 */
public class ThemeActivity extends BaseActivity {
    private static final String[] THEMES = {"知乎蓝", "酷安绿", "网易红", "藤萝紫", "碧海蓝", "青草绿", "咖啡棕", "柠檬橙", "星空灰", "夜间模式"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        RelativeLayout top = findViewById(R.id.top);
        MyThemeUtil.initTheme(this, top);
        ExitManager.getInstance().addActivity(this);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, THEMES));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Stored themes are numbered from 1, while rows start at 0, so theme 3 checks the third
        // row, "网易红".
        list.setItemChecked(MyThemeUtil.getTheme(this) - 1, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            MyThemeUtil.setMyTheme(this, position + 1);
            // Only the last row, position 9 (theme 10), passes true here; every other row passes
            // false.
            MyThemeUtil.setNightMode(this, position + 1 == 10);
            recreate();
        });
    }
}
