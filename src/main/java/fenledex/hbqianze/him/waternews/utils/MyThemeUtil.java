/*
 * Maps a stored theme number to concrete styles and colors and paints them onto activities and
 * single views. The number and a night-mode flag live together in the private preferences file
 * "theme" under the keys theme_select and night: setMyTheme and setNightMode write them, and
 * getTheme and getNightMode read them back. Every init method first reads the number through
 * getTheme and then runs the same kind of switch, where cases 1 to 10 each pick their own resource
 * and any other value goes to the default branch. The class holds no fields, so a new selection
 * shows the next time a method runs, while views already painted keep their old colors until
 * painted again.
 */
package fenledex.hbqianze.him.waternews.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.detong.apputils.utils.StatusBarCompat;

import fenledex.hbqianze.him.waternews.R;

/**
 * 主题工具类
 * 数值和主题顺序一一对应
 */
public class MyThemeUtil {

    /**
     * 设置主题
     *
     * @param context
     * @param theme   12345678910的序号
     */
    public static void setMyTheme(Context context, int theme) {
        getTheme(context);
        // The number is stored exactly as given, with no range check. For example,
        // setMyTheme(context, 11) saves 11, and every init method below then takes its default
        // branch; 0 or a negative number does the same. commit() writes synchronously and blocks
        // the calling thread until the file is written, so the new value has been persisted by the
        // time this method returns.
        context.getSharedPreferences("theme",
                Context.MODE_PRIVATE)
                .edit()
                .putInt("theme_select", theme)
                .commit();
    }

    /**
     * Returns the saved number, or 1 when nothing has been saved yet. A fresh install is therefore
     * painted with the case 1 resources in every method below, not with the default-branch ones.
     * Each init method calls this on every run. The platform keeps a preferences file in memory
     * after its first load, so these repeated reads do not go back to disk.
     */
    public static int getTheme(Context context) {
        return context.getSharedPreferences("theme",
                Context.MODE_PRIVATE).getInt("theme_select", 1);
    }

    /**
     * 切换夜间模式
     *
     * @param context
     * @param night
     */
    public static void setNightMode(Context context, boolean night) {
        // AppCompatDelegate.setDefaultNightMode is a static, process-wide setting. It applies to
        // the AppCompat activities of the whole app, not only to the one behind context, and
        // context is used here only to reach the preferences file.
        if (night) {
            //开启夜间模式
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // The flag is saved next to theme_select in the same "theme" file. AppCompat does not keep
        // its default night mode across a process restart on its own. Restoring it therefore needs
        // a call at startup that reads the flag and passes it back, for example
        // setNightMode(context, getNightMode(context)).
        context.getSharedPreferences("theme",
                Context.MODE_PRIVATE)
                .edit()
                .putBoolean("night", night)
                .commit();
    }

    /**
     * 是否是夜间模式
     *
     * @param context
     * @return
     */
    public static boolean getNightMode(Context context) {
        // Reads the flag written by setNightMode, and returns false when it has never been
        // written. It reports only the saved preference and does not ask AppCompat which mode it
        // is using right now, so the two can differ until setNightMode has run in this process.
        return context.getSharedPreferences("theme",
                Context.MODE_PRIVATE).getBoolean("night", false);
    }

    /**
     * 初始化主题色
     *
     * @param activity
     * @param relativeLayout
     */
    public static void initTheme(Activity activity, RelativeLayout relativeLayout) {
        // Activity.setTheme only affects views inflated after the call, so this overload must run
        // before setContentView for the style to take effect. The layout is optional. When it is
        // given, its background color is set directly, because a layout that has already been
        // inflated is not restyled by setTheme.
        int themeid = getTheme(activity);
        // Example: a stored 5 selects SeaBlueTheme and paints the layout with seaBlueColor; a
        // stored 0, 11 or any negative number reaches the default branch. The style and the layout
        // color are always chosen together in one branch, so they cannot drift apart within a
        // single call.
        switch (themeid) {
            case 1:
                // In case 1 and the default branch the style is applied before the background
                // color, while in cases 2 to 10 it comes after. The two calls touch different
                // objects, the activity and the layout, so this order does not change the result.
                activity.setTheme(R.style.ZhiHuBlueTheme);
                // The null check lets a caller with no header layout still get the style. The
                // other methods below that take a layout, such as initSingleSelectDialog, have no
                // such check and need a real view.
                if (relativeLayout != null) {
                    relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.zhihuBlueColor));
                }
                break;
            case 2:
                if (relativeLayout != null) {
                    // Cases 2 to 10 repeat the case 1 pattern with their own style and color. To
                    // add an eleventh theme, a new case is needed here and in every other switch
                    // in this class. Any method that lacks the new case sends that number to its
                    // default branch.
                    relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.kuanGreenColor));
                }
                activity.setTheme(R.style.KuAnGreenTheme);
                break;
            case 3:
                if (relativeLayout != null) {
                    relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.cloudRedColor));
                }
                activity.setTheme(R.style.CloudRedTheme);
                break;
            case 4:
                if (relativeLayout != null) {
                    relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.tengluoPurpleColor));
                }
                activity.setTheme(R.style.TengLuoPurpleTheme);
                break;
            case 5:
                if (relativeLayout != null) {
                    relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.seaBlueColor));
                }
                activity.setTheme(R.style.SeaBlueTheme);
                break;
            case 6:
                if (relativeLayout != null) {
                    relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.grassGreenColor));
                }
                activity.setTheme(R.style.GrassGreenTheme);
                break;
            case 7:
                if (relativeLayout != null) {
                    relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.coffeeBrownColor));
                }
                activity.setTheme(R.style.CoffeeBrownTheme);
                break;
            case 8:
                if (relativeLayout != null) {
                    relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.lemonOrangeColor));
                }
                activity.setTheme(R.style.LemonOrangeTheme);
                break;
            case 9:
                if (relativeLayout != null) {
                    relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.startSkyGrayColor));
                }
                activity.setTheme(R.style.StartSkyGrayTheme);
                break;
            case 10:
                if (relativeLayout != null) {
                    // Case 10 pairs NightModeTheme with nightActionbarColor. It only changes the
                    // activity style and header color. It does not switch AppCompat's night mode,
                    // which setNightMode handles separately with its own flag.
                    relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.nightActionbarColor));
                }
                activity.setTheme(R.style.NightModeTheme);
                break;
            default:
                // Reached only when a stored number lies outside 1 to 10. A never-saved preference
                // reads as 1 in getTheme, so it lands on case 1 and not here.
                activity.setTheme(R.style.BiLiPinkTheme);
                if (relativeLayout != null) {
                    relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.biliPinkColor));
                }
                break;
        }
    }

    /**
     * 初始化状态栏颜色
     *
     * @param activity
     */
    public static void initTheme(Activity activity) {
        // Colors only the status bar, using the same table of plain colors as the layout overload
        // above. Calling both overloads with the same stored number keeps the header and the
        // status bar matched. How the color reaches the window is left to
        // StatusBarCompat.setStatusBarColor.
        int themeid = getTheme(activity);
        switch (themeid) {
            case 1:
                // The color is looked up from resources at call time. A color resource that has
                // different values for different configurations therefore resolves against the
                // configuration the activity has when this runs.
                StatusBarCompat.setStatusBarColor(activity, activity.getResources().getColor(R.color.zhihuBlueColor));
                break;
            case 2:
                StatusBarCompat.setStatusBarColor(activity, activity.getResources().getColor(R.color.kuanGreenColor));
                break;
            case 3:
                StatusBarCompat.setStatusBarColor(activity, activity.getResources().getColor(R.color.cloudRedColor));
                break;
            case 4:
                StatusBarCompat.setStatusBarColor(activity, activity.getResources().getColor(R.color.tengluoPurpleColor));
                break;
            case 5:
                StatusBarCompat.setStatusBarColor(activity, activity.getResources().getColor(R.color.seaBlueColor));
                break;
            case 6:
                StatusBarCompat.setStatusBarColor(activity, activity.getResources().getColor(R.color.grassGreenColor));
                break;
            case 7:
                StatusBarCompat.setStatusBarColor(activity, activity.getResources().getColor(R.color.coffeeBrownColor));
                break;
            case 8:
                StatusBarCompat.setStatusBarColor(activity, activity.getResources().getColor(R.color.lemonOrangeColor));
                break;
            case 9:
                StatusBarCompat.setStatusBarColor(activity, activity.getResources().getColor(R.color.startSkyGrayColor));
                break;
            case 10:
                // Case 10 uses the same nightActionbarColor resource that initTheme puts on the
                // header. It is chosen only by the stored number, not by the night flag.
                StatusBarCompat.setStatusBarColor(activity, activity.getResources().getColor(R.color.nightActionbarColor));
                break;
            default:
                // Fallback for stored numbers outside 1 to 10. It matches the default branch of
                // the layout overload, so the status bar and the header still agree on an
                // out-of-range value.
                StatusBarCompat.setStatusBarColor(activity, activity.getResources().getColor(R.color.biliPinkColor));
                break;
        }

    }


    /**
     * 初始化图标和文字的颜色
     *
     * @param imageView
     * @param textView
     * @param activity
     */
    public static void initThemeLayout(ImageView imageView, TextView textView, Activity activity) {
        // Paints an icon and its label with the same plain theme color.
        // ImageView.setColorFilter(int) tints in SRC_ATOP mode, so every opaque pixel of the icon
        // becomes the solid color while transparent areas stay clear. Neither view is checked for
        // null, so both must be real views.
        int themeid = getTheme(activity);
        switch (themeid) {
            case 1:
                // The same resource is resolved twice, once for the filter and once for the text.
                // The icon and the label therefore end up with identical color values.
                imageView.setColorFilter(activity.getResources().getColor(R.color.zhihuBlueColor));
                textView.setTextColor(activity.getResources().getColor(R.color.zhihuBlueColor));
                break;
            case 2:
                imageView.setColorFilter(activity.getResources().getColor(R.color.kuanGreenColor));
                textView.setTextColor(activity.getResources().getColor(R.color.kuanGreenColor));
                break;
            case 3:
                imageView.setColorFilter(activity.getResources().getColor(R.color.cloudRedColor));
                textView.setTextColor(activity.getResources().getColor(R.color.cloudRedColor));
                break;
            case 4:
                imageView.setColorFilter(activity.getResources().getColor(R.color.tengluoPurpleColor));
                textView.setTextColor(activity.getResources().getColor(R.color.tengluoPurpleColor));
                break;
            case 5:
                imageView.setColorFilter(activity.getResources().getColor(R.color.seaBlueColor));
                textView.setTextColor(activity.getResources().getColor(R.color.seaBlueColor));
                break;
            case 6:
                imageView.setColorFilter(activity.getResources().getColor(R.color.grassGreenColor));
                textView.setTextColor(activity.getResources().getColor(R.color.grassGreenColor));
                break;
            case 7:
                imageView.setColorFilter(activity.getResources().getColor(R.color.coffeeBrownColor));
                textView.setTextColor(activity.getResources().getColor(R.color.coffeeBrownColor));
                break;
            case 8:
                imageView.setColorFilter(activity.getResources().getColor(R.color.lemonOrangeColor));
                textView.setTextColor(activity.getResources().getColor(R.color.lemonOrangeColor));
                break;
            case 9:
                imageView.setColorFilter(activity.getResources().getColor(R.color.startSkyGrayColor));
                textView.setTextColor(activity.getResources().getColor(R.color.startSkyGrayColor));
                break;
            case 10:
                imageView.setColorFilter(activity.getResources().getColor(R.color.nightActionbarColor));
                textView.setTextColor(activity.getResources().getColor(R.color.nightActionbarColor));
                break;
            default:
                // Out-of-range numbers still give the icon and text a color here, so a stored 11
                // leaves neither view in its XML color.
                imageView.setColorFilter(activity.getResources().getColor(R.color.biliPinkColor));
                textView.setTextColor(activity.getResources().getColor(R.color.biliPinkColor));
                break;
        }

    }

    /**
     * 初始化按钮的颜色
     *
     * @param button
     * @param activity
     */
    public static void initThemeButton(Button button, Activity activity) {
        // View.setBackgroundColor changes the color of an existing plain color background. Any
        // other background is replaced by a new color drawable, so a shape, corner radius or
        // pressed-state background set in XML is lost, and the button becomes a flat rectangle in
        // the theme color.
        int themeid = getTheme(activity);
        switch (themeid) {
            case 1:
                // Example: a stored 1 turns the button background into zhihuBlueColor. Calling
                // this again after setMyTheme(context, 6) turns it into grassGreenColor, because
                // the lookup runs again on every call.
                button.setBackgroundColor(activity.getResources().getColor(R.color.zhihuBlueColor));
                break;
            case 2:
                button.setBackgroundColor(activity.getResources().getColor(R.color.kuanGreenColor));
                break;
            case 3:
                button.setBackgroundColor(activity.getResources().getColor(R.color.cloudRedColor));
                break;
            case 4:
                button.setBackgroundColor(activity.getResources().getColor(R.color.tengluoPurpleColor));
                break;
            case 5:
                button.setBackgroundColor(activity.getResources().getColor(R.color.seaBlueColor));
                break;
            case 6:
                button.setBackgroundColor(activity.getResources().getColor(R.color.grassGreenColor));
                break;
            case 7:
                button.setBackgroundColor(activity.getResources().getColor(R.color.coffeeBrownColor));
                break;
            case 8:
                button.setBackgroundColor(activity.getResources().getColor(R.color.lemonOrangeColor));
                break;
            case 9:
                button.setBackgroundColor(activity.getResources().getColor(R.color.startSkyGrayColor));
                break;
            case 10:
                button.setBackgroundColor(activity.getResources().getColor(R.color.nightActionbarColor));
                break;
            default:
                // Fallback for stored numbers outside 1 to 10, which matches the default branch of
                // the other plain-color methods.
                button.setBackgroundColor(activity.getResources().getColor(R.color.biliPinkColor));
                break;
        }

    }

    /**
     * 初始化图片的颜色
     *
     * @param imageview
     * @param activity
     */
    public static void initThemeImageView(ImageView imageview, Activity activity) {
        // Applies the same tint as the icon half of initThemeLayout, for an icon that has no label
        // next to it. The filter stays on the view until it is replaced or cleared, so calling
        // this again after a theme change repaints the icon.
        int themeid = getTheme(activity);
        switch (themeid) {
            case 1:
                // The plain color is used here, not the Menu variant, so this icon matches text
                // painted by initThemeTextview for the same stored number.
                imageview.setColorFilter(activity.getResources().getColor(R.color.zhihuBlueColor));
                break;
            case 2:
                imageview.setColorFilter(activity.getResources().getColor(R.color.kuanGreenColor));
                break;
            case 3:
                imageview.setColorFilter(activity.getResources().getColor(R.color.cloudRedColor));
                break;
            case 4:
                imageview.setColorFilter(activity.getResources().getColor(R.color.tengluoPurpleColor));
                break;
            case 5:
                imageview.setColorFilter(activity.getResources().getColor(R.color.seaBlueColor));
                break;
            case 6:
                imageview.setColorFilter(activity.getResources().getColor(R.color.grassGreenColor));
                break;
            case 7:
                imageview.setColorFilter(activity.getResources().getColor(R.color.coffeeBrownColor));
                break;
            case 8:
                imageview.setColorFilter(activity.getResources().getColor(R.color.lemonOrangeColor));
                break;
            case 9:
                imageview.setColorFilter(activity.getResources().getColor(R.color.startSkyGrayColor));
                break;
            case 10:
                imageview.setColorFilter(activity.getResources().getColor(R.color.nightActionbarColor));
                break;
            default:
                // Default-branch tint for stored numbers outside 1 to 10.
                imageview.setColorFilter(activity.getResources().getColor(R.color.biliPinkColor));
                break;
        }

    }

    /**
     * 初始化设置颜色
     *
     * @param menu
     * @param activity
     */
    public static void initThemeMenu(TextView menu, Activity activity) {
        // The view's background must be a GradientDrawable, such as one inflated from a shape
        // resource. Any other drawable type makes the cast throw a ClassCastException, and a view
        // with no background makes it throw a NullPointerException. The drawable is changed in
        // place, so its shape and corner radius stay as they are and only the stroke and the fill
        // are replaced.
        int themeid = getTheme(activity);
        switch (themeid) {
            case 1:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_3 = (GradientDrawable) menu.getBackground();
                // GradientDrawable.setStroke takes its width in pixels, so this border is 1px on
                // every screen density. Stroke and fill use the same Menu color, so the outline
                // merges into the fill and the label sits on a solid block.
                drawable_3.setStroke(1, activity.getResources().getColor(R.color.zhihuBlueColorMenu)); //边框粗细及颜色
                drawable_3.setColor(activity.getResources().getColor(R.color.zhihuBlueColorMenu)); //边框内部颜色
                // The same instance that was just changed is handed back to the view.
                // setBackgroundDrawable is the older name of setBackground.
                menu.setBackgroundDrawable(drawable_3);
                break;
            case 2:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_8 = (GradientDrawable) menu.getBackground();
                drawable_8.setStroke(1, activity.getResources().getColor(R.color.kuanGreenColorMenu)); //边框粗细及颜色
                drawable_8.setColor(activity.getResources().getColor(R.color.kuanGreenColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_8);
                break;
            case 3:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_7 = (GradientDrawable) menu.getBackground();
                // The Menu colors are resources separate from the plain ones used for text and
                // icons. Filled blocks painted here can therefore have a different shade from the
                // text that initThemeTextview paints for the same stored number.
                drawable_7.setStroke(1, activity.getResources().getColor(R.color.cloudRedColorMenu)); //边框粗细及颜色
                drawable_7.setColor(activity.getResources().getColor(R.color.cloudRedColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_7);
                break;
            case 4:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_2 = (GradientDrawable) menu.getBackground();
                drawable_2.setStroke(1, activity.getResources().getColor(R.color.tengluoPurpleColorMenu)); //边框粗细及颜色
                drawable_2.setColor(activity.getResources().getColor(R.color.tengluoPurpleColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_2);
                break;
            case 5:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_5 = (GradientDrawable) menu.getBackground();
                drawable_5.setStroke(1, activity.getResources().getColor(R.color.seaBlueColorMenu)); //边框粗细及颜色
                drawable_5.setColor(activity.getResources().getColor(R.color.seaBlueColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_5);
                break;
            case 6:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_6 = (GradientDrawable) menu.getBackground();
                drawable_6.setStroke(1, activity.getResources().getColor(R.color.grassGreenColorMenu)); //边框粗细及颜色
                drawable_6.setColor(activity.getResources().getColor(R.color.grassGreenColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_6);
                break;
            case 7:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_4 = (GradientDrawable) menu.getBackground();
                drawable_4.setStroke(1, activity.getResources().getColor(R.color.coffeeBrownColorMenu)); //边框粗细及颜色
                drawable_4.setColor(activity.getResources().getColor(R.color.coffeeBrownColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_4);
                break;
            case 8:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable = (GradientDrawable) menu.getBackground();
                drawable.setStroke(1, activity.getResources().getColor(R.color.lemonOrangeColorMenu)); //边框粗细及颜色
                drawable.setColor(activity.getResources().getColor(R.color.lemonOrangeColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable);
                break;
            case 9:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_9 = (GradientDrawable) menu.getBackground();
                drawable_9.setStroke(1, activity.getResources().getColor(R.color.startSkyGrayColorMenu)); //边框粗细及颜色
                drawable_9.setColor(activity.getResources().getColor(R.color.startSkyGrayColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_9);
                break;
            case 10:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_10 = (GradientDrawable) menu.getBackground();
                // Case 10 uses nightActionbarColorMenu. Like the other cases, it depends only on
                // the stored number, not on the night flag.
                drawable_10.setStroke(1, activity.getResources().getColor(R.color.nightActionbarColorMenu)); //边框粗细及颜色
                drawable_10.setColor(activity.getResources().getColor(R.color.nightActionbarColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_10);
                break;
            default:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_1 = (GradientDrawable) menu.getBackground();
                // Fallback for stored numbers outside 1 to 10. The same GradientDrawable cast
                // applies here, so an unexpected background type fails in this branch as well.
                drawable_1.setStroke(1, activity.getResources().getColor(R.color.biliPinkColorMenu)); //边框粗细及颜色
                drawable_1.setColor(activity.getResources().getColor(R.color.biliPinkColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_1);
                break;
        }
    }

    /**
     * 初始化设置颜色
     *
     * @param chebox
     * @param imageView
     * @param textView
     * @param activity
     */
    public static void initThemeChebox(RelativeLayout chebox, ImageView imageView, TextView textView, Activity activity) {
        // Outlines a bordered row and tints its icon and text with the plain theme color. Only the
        // stroke of the row is changed, so the fill and corners of its shape stay as they were.
        // The row's background must be a GradientDrawable, or the cast throws as described for
        // initThemeMenu.
        int themeid = getTheme(activity);
        switch (themeid) {
            case 1:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_3 = (GradientDrawable) chebox.getBackground();
                // The 2px border is twice as wide as the 1px borders of the menu and tab methods.
                // It uses the plain color rather than the Menu variant, so it matches the icon and
                // text painted just after.
                drawable_3.setStroke(2, activity.getResources().getColor(R.color.zhihuBlueColor)); //边框粗细及颜色
                chebox.setBackgroundDrawable(drawable_3);
                // The icon filter works as in initThemeLayout. The border, the icon and the text
                // all resolve the same resource, so the whole row shares one color value.
                imageView.setColorFilter(activity.getResources().getColor(R.color.zhihuBlueColor));
                textView.setTextColor(activity.getResources().getColor(R.color.zhihuBlueColor));
                break;
            case 2:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_8 = (GradientDrawable) chebox.getBackground();
                drawable_8.setStroke(2, activity.getResources().getColor(R.color.kuanGreenColor)); //边框粗细及颜色
                chebox.setBackgroundDrawable(drawable_8);
                imageView.setColorFilter(activity.getResources().getColor(R.color.kuanGreenColor));
                textView.setTextColor(activity.getResources().getColor(R.color.kuanGreenColor));
                break;
            case 3:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_7 = (GradientDrawable) chebox.getBackground();
                drawable_7.setStroke(2, activity.getResources().getColor(R.color.cloudRedColor)); //边框粗细及颜色
                chebox.setBackgroundDrawable(drawable_7);
                imageView.setColorFilter(activity.getResources().getColor(R.color.cloudRedColor));
                textView.setTextColor(activity.getResources().getColor(R.color.cloudRedColor));
                break;
            case 4:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_2 = (GradientDrawable) chebox.getBackground();
                drawable_2.setStroke(2, activity.getResources().getColor(R.color.tengluoPurpleColor)); //边框粗细及颜色
                chebox.setBackgroundDrawable(drawable_2);
                imageView.setColorFilter(activity.getResources().getColor(R.color.tengluoPurpleColor));
                textView.setTextColor(activity.getResources().getColor(R.color.tengluoPurpleColor));
                break;
            case 5:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_5 = (GradientDrawable) chebox.getBackground();
                drawable_5.setStroke(2, activity.getResources().getColor(R.color.seaBlueColor)); //边框粗细及颜色
                chebox.setBackgroundDrawable(drawable_5);
                imageView.setColorFilter(activity.getResources().getColor(R.color.seaBlueColor));
                textView.setTextColor(activity.getResources().getColor(R.color.seaBlueColor));
                break;
            case 6:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_6 = (GradientDrawable) chebox.getBackground();
                drawable_6.setStroke(2, activity.getResources().getColor(R.color.grassGreenColor)); //边框粗细及颜色
                chebox.setBackgroundDrawable(drawable_6);
                imageView.setColorFilter(activity.getResources().getColor(R.color.grassGreenColor));
                textView.setTextColor(activity.getResources().getColor(R.color.grassGreenColor));
                break;
            case 7:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_4 = (GradientDrawable) chebox.getBackground();
                drawable_4.setStroke(2, activity.getResources().getColor(R.color.coffeeBrownColor)); //边框粗细及颜色
                chebox.setBackgroundDrawable(drawable_4);
                imageView.setColorFilter(activity.getResources().getColor(R.color.coffeeBrownColor));
                textView.setTextColor(activity.getResources().getColor(R.color.coffeeBrownColor));
                break;
            case 8:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable = (GradientDrawable) chebox.getBackground();
                drawable.setStroke(2, activity.getResources().getColor(R.color.lemonOrangeColor)); //边框粗细及颜色
                chebox.setBackgroundDrawable(drawable);
                imageView.setColorFilter(activity.getResources().getColor(R.color.lemonOrangeColor));
                textView.setTextColor(activity.getResources().getColor(R.color.lemonOrangeColor));
                break;
            case 9:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_9 = (GradientDrawable) chebox.getBackground();
                drawable_9.setStroke(2, activity.getResources().getColor(R.color.startSkyGrayColor)); //边框粗细及颜色
                chebox.setBackgroundDrawable(drawable_9);
                imageView.setColorFilter(activity.getResources().getColor(R.color.startSkyGrayColor));
                textView.setTextColor(activity.getResources().getColor(R.color.startSkyGrayColor));
                break;
            case 10:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_10 = (GradientDrawable) chebox.getBackground();
                drawable_10.setStroke(2, activity.getResources().getColor(R.color.nightActionbarColor)); //边框粗细及颜色
                chebox.setBackgroundDrawable(drawable_10);
                imageView.setColorFilter(activity.getResources().getColor(R.color.nightActionbarColor));
                textView.setTextColor(activity.getResources().getColor(R.color.nightActionbarColor));
                break;
            default:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_1 = (GradientDrawable) chebox.getBackground();
                // Default-branch border, icon and text for stored numbers outside 1 to 10, all
                // three in one color.
                drawable_1.setStroke(2, activity.getResources().getColor(R.color.biliPinkColor)); //边框粗细及颜色
                chebox.setBackgroundDrawable(drawable_1);
                imageView.setColorFilter(activity.getResources().getColor(R.color.biliPinkColor));
                textView.setTextColor(activity.getResources().getColor(R.color.biliPinkColor));
                break;
        }
    }

    /**
     * 初始化文字颜色
     *
     * @param menu
     * @param activity
     */
    public static void initThemeTextview(TextView menu, Activity activity) {
        // Sets the text color only. The background and any compound drawables of the view are left
        // alone. The parameter is named menu, but any TextView can be passed.
        int themeid = getTheme(activity);
        switch (themeid) {
            case 1:
                // Example: a stored 7 gives coffeeBrownColor text. A later call after the number
                // changes recolors the text, because no color is remembered between calls.
                menu.setTextColor(activity.getResources().getColor(R.color.zhihuBlueColor));
                break;
            case 2:
                menu.setTextColor(activity.getResources().getColor(R.color.kuanGreenColor));
                break;
            case 3:
                menu.setTextColor(activity.getResources().getColor(R.color.cloudRedColor));
                break;
            case 4:
                menu.setTextColor(activity.getResources().getColor(R.color.tengluoPurpleColor));
                break;
            case 5:
                menu.setTextColor(activity.getResources().getColor(R.color.seaBlueColor));
                break;
            case 6:
                menu.setTextColor(activity.getResources().getColor(R.color.grassGreenColor));
                break;
            case 7:
                menu.setTextColor(activity.getResources().getColor(R.color.coffeeBrownColor));
                break;
            case 8:
                menu.setTextColor(activity.getResources().getColor(R.color.lemonOrangeColor));
                break;
            case 9:
                menu.setTextColor(activity.getResources().getColor(R.color.startSkyGrayColor));
                break;
            case 10:
                menu.setTextColor(activity.getResources().getColor(R.color.nightActionbarColor));
                break;
            default:
                // Fallback text color for stored numbers outside 1 to 10.
                menu.setTextColor(activity.getResources().getColor(R.color.biliPinkColor));
                break;
        }
    }

    /**
     * 初始化单选Dialog
     *
     * @param relativeLayout
     * @param activity
     */
    public static void initSingleSelectDialog(RelativeLayout relativeLayout, Activity activity) {
        // Uses the same table of plain colors as the header in initTheme, but here the layout must
        // not be null. As with initThemeButton, a background that is not a plain color is replaced
        // by a flat color drawable.
        int themeid = getTheme(activity);
        switch (themeid) {
            case 1:
                // Case 1 matches the header color that initTheme would set, so a dialog painted
                // here matches the screen behind it for the same stored number.
                relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.zhihuBlueColor));
                break;
            case 2:
                relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.kuanGreenColor));
                break;
            case 3:
                relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.cloudRedColor));
                break;
            case 4:
                relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.tengluoPurpleColor));
                break;
            case 5:
                relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.seaBlueColor));
                break;
            case 6:
                relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.grassGreenColor));
                break;
            case 7:
                relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.coffeeBrownColor));
                break;
            case 8:
                relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.lemonOrangeColor));
                break;
            case 9:
                relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.startSkyGrayColor));
                break;
            case 10:
                relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.nightActionbarColor));
                break;
            default:
                // Default-branch background for stored numbers outside 1 to 10.
                relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.biliPinkColor));
                break;
        }
    }


    /**
     * 初始化两个按钮色改
     *
     * @param menu
     * @param activity
     */
    public static void initThemetab(TextView menu, TextView menu1, Activity activity) {
        // Paints a two-item toggle. The first view gets the theme Menu color for both stroke and
        // fill, and the second gets R.color.bg for both, whatever the theme. Which item is
        // accented depends only on the order of the arguments, so calling again with the two views
        // swapped moves the accent. Both backgrounds must be GradientDrawables.
        int themeid = getTheme(activity);
        switch (themeid) {
            case 1:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_3 = (GradientDrawable) menu.getBackground();
                // The first view is painted exactly as in initThemeMenu: a 1px stroke and a fill
                // in the same Menu color, forming a solid block.
                drawable_3.setStroke(1, activity.getResources().getColor(R.color.zhihuBlueColorMenu)); //边框粗细及颜色
                drawable_3.setColor(activity.getResources().getColor(R.color.zhihuBlueColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_3);
                GradientDrawable drawable_3_1 = (GradientDrawable) menu1.getBackground();
                // R.color.bg does not depend on the stored number, so this half is identical in
                // all eleven branches. Only the first view's color differs between them.
                drawable_3_1.setStroke(1, activity.getResources().getColor(R.color.bg)); //边框粗细及颜色
                drawable_3_1.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                // The second view keeps its shape and corners and loses only its colors, so the
                // two items still look alike in outline.
                menu1.setBackgroundDrawable(drawable_3_1);
                break;
            case 2:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_8 = (GradientDrawable) menu.getBackground();
                drawable_8.setStroke(1, activity.getResources().getColor(R.color.kuanGreenColorMenu)); //边框粗细及颜色
                drawable_8.setColor(activity.getResources().getColor(R.color.kuanGreenColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_8);
                GradientDrawable drawable_8_1 = (GradientDrawable) menu1.getBackground();
                drawable_8_1.setStroke(1, activity.getResources().getColor(R.color.bg)); //边框粗细及颜色
                drawable_8_1.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_8_1);
                break;
            case 3:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_7 = (GradientDrawable) menu.getBackground();
                drawable_7.setStroke(1, activity.getResources().getColor(R.color.cloudRedColorMenu)); //边框粗细及颜色
                drawable_7.setColor(activity.getResources().getColor(R.color.cloudRedColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_7);
                GradientDrawable drawable_7_1 = (GradientDrawable) menu1.getBackground();
                drawable_7_1.setStroke(1, activity.getResources().getColor(R.color.bg)); //边框粗细及颜色
                drawable_7_1.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_7_1);
                break;
            case 4:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_2 = (GradientDrawable) menu.getBackground();
                drawable_2.setStroke(1, activity.getResources().getColor(R.color.tengluoPurpleColorMenu)); //边框粗细及颜色
                drawable_2.setColor(activity.getResources().getColor(R.color.tengluoPurpleColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_2);
                GradientDrawable drawable_2_2 = (GradientDrawable) menu1.getBackground();
                drawable_2_2.setStroke(1, activity.getResources().getColor(R.color.bg)); //边框粗细及颜色
                drawable_2_2.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_2_2);
                break;
            case 5:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_5 = (GradientDrawable) menu.getBackground();
                drawable_5.setStroke(1, activity.getResources().getColor(R.color.seaBlueColorMenu)); //边框粗细及颜色
                drawable_5.setColor(activity.getResources().getColor(R.color.seaBlueColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_5);
                GradientDrawable drawable_5_2 = (GradientDrawable) menu1.getBackground();
                drawable_5_2.setStroke(1, activity.getResources().getColor(R.color.bg)); //边框粗细及颜色
                drawable_5_2.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_5_2);
                break;
            case 6:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_6 = (GradientDrawable) menu.getBackground();
                drawable_6.setStroke(1, activity.getResources().getColor(R.color.grassGreenColorMenu)); //边框粗细及颜色
                drawable_6.setColor(activity.getResources().getColor(R.color.grassGreenColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_6);
                GradientDrawable drawable_6_3 = (GradientDrawable) menu1.getBackground();
                drawable_6_3.setStroke(1, activity.getResources().getColor(R.color.bg)); //边框粗细及颜色
                drawable_6_3.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_6_3);
                break;
            case 7:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_4 = (GradientDrawable) menu.getBackground();
                drawable_4.setStroke(1, activity.getResources().getColor(R.color.coffeeBrownColorMenu)); //边框粗细及颜色
                drawable_4.setColor(activity.getResources().getColor(R.color.coffeeBrownColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_4);
                GradientDrawable drawable_4_4 = (GradientDrawable) menu1.getBackground();
                drawable_4_4.setStroke(1, activity.getResources().getColor(R.color.bg)); //边框粗细及颜色
                drawable_4_4.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_4_4);
                break;
            case 8:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable = (GradientDrawable) menu.getBackground();
                drawable.setStroke(1, activity.getResources().getColor(R.color.lemonOrangeColorMenu)); //边框粗细及颜色
                drawable.setColor(activity.getResources().getColor(R.color.lemonOrangeColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable);
                GradientDrawable drawable_0_1 = (GradientDrawable) menu1.getBackground();
                drawable_0_1.setStroke(1, activity.getResources().getColor(R.color.bg)); //边框粗细及颜色
                drawable_0_1.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_0_1);
                break;
            case 9:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_9 = (GradientDrawable) menu.getBackground();
                drawable_9.setStroke(1, activity.getResources().getColor(R.color.startSkyGrayColorMenu)); //边框粗细及颜色
                drawable_9.setColor(activity.getResources().getColor(R.color.startSkyGrayColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_9);
                GradientDrawable drawable_9_2 = (GradientDrawable) menu1.getBackground();
                drawable_9_2.setStroke(1, activity.getResources().getColor(R.color.bg)); //边框粗细及颜色
                drawable_9_2.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_9_2);
                break;
            case 10:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_10 = (GradientDrawable) menu.getBackground();
                drawable_10.setStroke(1, activity.getResources().getColor(R.color.nightActionbarColorMenu)); //边框粗细及颜色
                drawable_10.setColor(activity.getResources().getColor(R.color.nightActionbarColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_10);
                GradientDrawable drawable_10_2 = (GradientDrawable) menu1.getBackground();
                drawable_10_2.setStroke(1, activity.getResources().getColor(R.color.bg)); //边框粗细及颜色
                drawable_10_2.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_10_2);
                break;
            default:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_1 = (GradientDrawable) menu.getBackground();
                // Fallback for stored numbers outside 1 to 10. The second view is still painted
                // with bg, exactly as in the numbered cases.
                drawable_1.setStroke(1, activity.getResources().getColor(R.color.biliPinkColorMenu)); //边框粗细及颜色
                drawable_1.setColor(activity.getResources().getColor(R.color.biliPinkColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_1);
                GradientDrawable drawable_1_1 = (GradientDrawable) menu1.getBackground();
                drawable_1_1.setStroke(1, activity.getResources().getColor(R.color.bg)); //边框粗细及颜色
                drawable_1_1.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_1_1);
                break;
        }
    }

    /**
     * 初始化三个按钮色改
     *
     * @param menu
     * @param activity
     */
    public static void initThemeZD(TextView menu, TextView menu1, TextView menu2, Activity activity) {
        // Three-item version. The first view is filled and outlined with the theme Menu color. The
        // second and third keep the same 1px Menu-colored outline but get an R.color.bg fill, so
        // all three share a border and only the first is solid. Example: a stored 5 makes menu
        // solid seaBlueColorMenu, and menu1 and menu2 get a seaBlueColorMenu border on a bg fill.
        int themeid = getTheme(activity);
        switch (themeid) {
            case 1:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_3 = (GradientDrawable) menu.getBackground();
                // The first view is treated the same way as in initThemeMenu and as the first view
                // of initThemetab.
                drawable_3.setStroke(1, activity.getResources().getColor(R.color.zhihuBlueColorMenu)); //边框粗细及颜色
                drawable_3.setColor(activity.getResources().getColor(R.color.zhihuBlueColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_3);
                GradientDrawable drawable_3_1 = (GradientDrawable) menu1.getBackground();
                // Unlike the second view in initThemetab, the inactive views here keep the theme
                // color on their border, so they still change when the theme changes.
                drawable_3_1.setStroke(1, activity.getResources().getColor(R.color.zhihuBlueColorMenu)); //边框粗细及颜色
                drawable_3_1.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_3_1);
                GradientDrawable drawable_3_2 = (GradientDrawable) menu2.getBackground();
                drawable_3_2.setStroke(1, activity.getResources().getColor(R.color.zhihuBlueColorMenu)); //边框粗细及颜色
                // The third view gets the same treatment as the second, so the accent again
                // depends only on which view is passed first.
                drawable_3_2.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu2.setBackgroundDrawable(drawable_3_2);
                break;
            case 2:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_8 = (GradientDrawable) menu.getBackground();
                drawable_8.setStroke(1, activity.getResources().getColor(R.color.kuanGreenColorMenu)); //边框粗细及颜色
                drawable_8.setColor(activity.getResources().getColor(R.color.kuanGreenColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_8);
                GradientDrawable drawable_8_1 = (GradientDrawable) menu1.getBackground();
                drawable_8_1.setStroke(1, activity.getResources().getColor(R.color.kuanGreenColorMenu)); //边框粗细及颜色
                drawable_8_1.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_8_1);
                GradientDrawable drawable_8_2 = (GradientDrawable) menu2.getBackground();
                drawable_8_2.setStroke(1, activity.getResources().getColor(R.color.kuanGreenColorMenu)); //边框粗细及颜色
                drawable_8_2.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu2.setBackgroundDrawable(drawable_8_2);
                break;
            case 3:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_7 = (GradientDrawable) menu.getBackground();
                drawable_7.setStroke(1, activity.getResources().getColor(R.color.cloudRedColorMenu)); //边框粗细及颜色
                drawable_7.setColor(activity.getResources().getColor(R.color.cloudRedColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_7);
                GradientDrawable drawable_7_1 = (GradientDrawable) menu1.getBackground();
                drawable_7_1.setStroke(1, activity.getResources().getColor(R.color.cloudRedColorMenu)); //边框粗细及颜色
                drawable_7_1.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_7_1);
                GradientDrawable drawable_7_2 = (GradientDrawable) menu2.getBackground();
                drawable_7_2.setStroke(1, activity.getResources().getColor(R.color.cloudRedColorMenu)); //边框粗细及颜色
                drawable_7_2.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu2.setBackgroundDrawable(drawable_7_2);
                break;
            case 4:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_2 = (GradientDrawable) menu.getBackground();
                drawable_2.setStroke(1, activity.getResources().getColor(R.color.tengluoPurpleColorMenu)); //边框粗细及颜色
                drawable_2.setColor(activity.getResources().getColor(R.color.tengluoPurpleColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_2);
                GradientDrawable drawable_2_1 = (GradientDrawable) menu1.getBackground();
                drawable_2_1.setStroke(1, activity.getResources().getColor(R.color.tengluoPurpleColorMenu)); //边框粗细及颜色
                drawable_2_1.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_2_1);
                GradientDrawable drawable_2_2 = (GradientDrawable) menu2.getBackground();
                drawable_2_2.setStroke(1, activity.getResources().getColor(R.color.tengluoPurpleColorMenu)); //边框粗细及颜色
                drawable_2_2.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu2.setBackgroundDrawable(drawable_2_2);
                break;
            case 5:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_5 = (GradientDrawable) menu.getBackground();
                drawable_5.setStroke(1, activity.getResources().getColor(R.color.seaBlueColorMenu)); //边框粗细及颜色
                drawable_5.setColor(activity.getResources().getColor(R.color.seaBlueColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_5);
                GradientDrawable drawable_5_1 = (GradientDrawable) menu1.getBackground();
                drawable_5_1.setStroke(1, activity.getResources().getColor(R.color.seaBlueColorMenu)); //边框粗细及颜色
                drawable_5_1.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_5_1);
                GradientDrawable drawable_5_2 = (GradientDrawable) menu2.getBackground();
                drawable_5_2.setStroke(1, activity.getResources().getColor(R.color.seaBlueColorMenu)); //边框粗细及颜色
                drawable_5_2.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu2.setBackgroundDrawable(drawable_5_2);
                break;
            case 6:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_6 = (GradientDrawable) menu.getBackground();
                drawable_6.setStroke(1, activity.getResources().getColor(R.color.grassGreenColorMenu)); //边框粗细及颜色
                drawable_6.setColor(activity.getResources().getColor(R.color.grassGreenColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_6);
                GradientDrawable drawable_6_3 = (GradientDrawable) menu1.getBackground();
                drawable_6_3.setStroke(1, activity.getResources().getColor(R.color.grassGreenColorMenu)); //边框粗细及颜色
                drawable_6_3.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_6_3);
                GradientDrawable drawable_6_4 = (GradientDrawable) menu2.getBackground();
                drawable_6_4.setStroke(1, activity.getResources().getColor(R.color.grassGreenColorMenu)); //边框粗细及颜色
                drawable_6_4.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu2.setBackgroundDrawable(drawable_6_4);
                break;
            case 7:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_4 = (GradientDrawable) menu.getBackground();
                drawable_4.setStroke(1, activity.getResources().getColor(R.color.coffeeBrownColorMenu)); //边框粗细及颜色
                drawable_4.setColor(activity.getResources().getColor(R.color.coffeeBrownColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_4);
                GradientDrawable drawable_4_1 = (GradientDrawable) menu1.getBackground();
                drawable_4_1.setStroke(1, activity.getResources().getColor(R.color.coffeeBrownColorMenu)); //边框粗细及颜色
                drawable_4_1.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_4_1);
                GradientDrawable drawable_4_2 = (GradientDrawable) menu2.getBackground();
                drawable_4_2.setStroke(1, activity.getResources().getColor(R.color.coffeeBrownColorMenu)); //边框粗细及颜色
                drawable_4_2.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu2.setBackgroundDrawable(drawable_4_2);
                break;
            case 8:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable = (GradientDrawable) menu.getBackground();
                drawable.setStroke(1, activity.getResources().getColor(R.color.lemonOrangeColorMenu)); //边框粗细及颜色
                drawable.setColor(activity.getResources().getColor(R.color.lemonOrangeColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable);
                GradientDrawable drawable_0_1 = (GradientDrawable) menu1.getBackground();
                drawable_0_1.setStroke(1, activity.getResources().getColor(R.color.lemonOrangeColorMenu)); //边框粗细及颜色
                drawable_0_1.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_0_1);
                GradientDrawable drawable_0_2 = (GradientDrawable) menu2.getBackground();
                drawable_0_2.setStroke(1, activity.getResources().getColor(R.color.lemonOrangeColorMenu)); //边框粗细及颜色
                drawable_0_2.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu2.setBackgroundDrawable(drawable_0_2);
                break;
            case 9:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_9 = (GradientDrawable) menu.getBackground();
                drawable_9.setStroke(1, activity.getResources().getColor(R.color.startSkyGrayColorMenu)); //边框粗细及颜色
                drawable_9.setColor(activity.getResources().getColor(R.color.startSkyGrayColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_9);
                GradientDrawable drawable_9_1 = (GradientDrawable) menu1.getBackground();
                drawable_9_1.setStroke(1, activity.getResources().getColor(R.color.startSkyGrayColorMenu)); //边框粗细及颜色
                drawable_9_1.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_9_1);
                GradientDrawable drawable_9_2 = (GradientDrawable) menu2.getBackground();
                drawable_9_2.setStroke(1, activity.getResources().getColor(R.color.startSkyGrayColorMenu)); //边框粗细及颜色
                drawable_9_2.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu2.setBackgroundDrawable(drawable_9_2);
                break;
            case 10:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_10 = (GradientDrawable) menu.getBackground();
                drawable_10.setStroke(1, activity.getResources().getColor(R.color.nightActionbarColorMenu)); //边框粗细及颜色
                drawable_10.setColor(activity.getResources().getColor(R.color.nightActionbarColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_10);
                GradientDrawable drawable_10_1 = (GradientDrawable) menu1.getBackground();
                drawable_10_1.setStroke(1, activity.getResources().getColor(R.color.nightActionbarColorMenu)); //边框粗细及颜色
                drawable_10_1.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_10_1);
                GradientDrawable drawable_10_2 = (GradientDrawable) menu2.getBackground();
                drawable_10_2.setStroke(1, activity.getResources().getColor(R.color.nightActionbarColorMenu)); //边框粗细及颜色
                drawable_10_2.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu2.setBackgroundDrawable(drawable_10_2);
                break;
            default:
                //取出背景drawable,修改后重新设置给TextView
                GradientDrawable drawable_1 = (GradientDrawable) menu.getBackground();
                // Fallback for stored numbers outside 1 to 10: the first view is solid and the
                // other two are outlined, in the default-branch Menu color.
                drawable_1.setStroke(1, activity.getResources().getColor(R.color.biliPinkColorMenu)); //边框粗细及颜色
                drawable_1.setColor(activity.getResources().getColor(R.color.biliPinkColorMenu)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_1);
                GradientDrawable drawable_1_1 = (GradientDrawable) menu1.getBackground();
                drawable_1_1.setStroke(1, activity.getResources().getColor(R.color.biliPinkColorMenu)); //边框粗细及颜色
                drawable_1_1.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu1.setBackgroundDrawable(drawable_1_1);
                GradientDrawable drawable_1_2 = (GradientDrawable) menu2.getBackground();
                drawable_1_2.setStroke(1, activity.getResources().getColor(R.color.biliPinkColorMenu)); //边框粗细及颜色
                drawable_1_2.setColor(activity.getResources().getColor(R.color.bg)); //边框内部颜色
                menu2.setBackgroundDrawable(drawable_1_2);
                break;
        }
    }

    /**
     * 初始化设置颜色
     *
     * @param menu
     * @param activity
     */
    public static void initThemeChoose(RelativeLayout menu, TextView textView, Activity activity) {
        // Uses the w-prefixed color set, which is separate from the plain and Menu resources. The
        // layout background is replaced with a flat color, as in initSingleSelectDialog, so any
        // shape background on the layout is lost. Stored numbers outside 1 to 10 get the default
        // branch's w-prefixed color.
        int themeid = getTheme(activity);
        switch (themeid) {
            case 1:
                // Example: a stored 1 paints the layout with wzhihuBlueColor, the w-prefixed
                // counterpart of the color that initTheme puts on the header for the same number.
                menu.setBackgroundColor(activity.getResources().getColor(R.color.wzhihuBlueColor));
                break;
            case 2:
                menu.setBackgroundColor(activity.getResources().getColor(R.color.wkuanGreenColor));
                break;
            case 3:
                menu.setBackgroundColor(activity.getResources().getColor(R.color.wcloudRedColor));
                break;
            case 4:
                menu.setBackgroundColor(activity.getResources().getColor(R.color.wtengluoPurpleColor));
                break;
            case 5:
                menu.setBackgroundColor(activity.getResources().getColor(R.color.wseaBlueColor));
                break;
            case 6:
                menu.setBackgroundColor(activity.getResources().getColor(R.color.wgrassGreenColor));
                break;
            case 7:
                menu.setBackgroundColor(activity.getResources().getColor(R.color.wcoffeeBrownColor));
                break;
            case 8:
                menu.setBackgroundColor(activity.getResources().getColor(R.color.wlemonOrangeColor));
                break;
            case 9:
                menu.setBackgroundColor(activity.getResources().getColor(R.color.wstartSkyGrayColor));
                break;
            case 10:
                menu.setBackgroundColor(activity.getResources().getColor(R.color.wnightActionbarColor));
                break;
            default:
                // Default-branch w-prefixed background for stored numbers outside 1 to 10.
                menu.setBackgroundColor(activity.getResources().getColor(R.color.wbiliPinkColor));
                break;
        }
    }

    /**
     * 初始化标题色
     *
     * @param menu
     * @param activity
     */
    public static void initBiaoTitle(RelativeLayout menu, Activity activity) {
        // Changes only the fill of the layout's GradientDrawable background and leaves its stroke,
        // corners and size alone. It works through the drawable rather than setBackgroundColor, as
        // initThemeChoose does, so the rounded shape survives. The colors are the same w-prefixed
        // set as initThemeChoose, so the two match when called with the same stored number.
        int themeid = getTheme(activity);
        switch (themeid) {
            case 1:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_3 = (GradientDrawable) menu.getBackground();
                // Only setColor is called, so whatever border the shape resource declares keeps
                // its own color in every branch.
                drawable_3.setColor(activity.getResources().getColor(R.color.wzhihuBlueColor)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_3);
                break;
            case 2:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_8 = (GradientDrawable) menu.getBackground();
                drawable_8.setColor(activity.getResources().getColor(R.color.wkuanGreenColor)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_8);
                break;
            case 3:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_7 = (GradientDrawable) menu.getBackground();
                drawable_7.setColor(activity.getResources().getColor(R.color.wcloudRedColor)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_7);
                break;
            case 4:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_2 = (GradientDrawable) menu.getBackground();
                drawable_2.setColor(activity.getResources().getColor(R.color.wtengluoPurpleColor)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_2);
                break;
            case 5:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_5 = (GradientDrawable) menu.getBackground();
                drawable_5.setColor(activity.getResources().getColor(R.color.wseaBlueColor)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_5);
                break;
            case 6:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_6 = (GradientDrawable) menu.getBackground();
                drawable_6.setColor(activity.getResources().getColor(R.color.wgrassGreenColor)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_6);
                break;
            case 7:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_4 = (GradientDrawable) menu.getBackground();
                drawable_4.setColor(activity.getResources().getColor(R.color.wcoffeeBrownColor)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_4);
                break;
            case 8:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable = (GradientDrawable) menu.getBackground();
                drawable.setColor(activity.getResources().getColor(R.color.wlemonOrangeColor)); //边框内部颜色
                menu.setBackgroundDrawable(drawable);
                break;
            case 9:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_9 = (GradientDrawable) menu.getBackground();
                drawable_9.setColor(activity.getResources().getColor(R.color.wstartSkyGrayColor)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_9);
                break;
            case 10:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_10 = (GradientDrawable) menu.getBackground();
                drawable_10.setColor(activity.getResources().getColor(R.color.wnightActionbarColor)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_10);
                break;
            default:
                //取出背景drawable,修改后重新设置给布局
                GradientDrawable drawable_1 = (GradientDrawable) menu.getBackground();
                // Fallback fill for stored numbers outside 1 to 10. The cast still requires a
                // GradientDrawable background, so a layout with another background type throws
                // here as well.
                drawable_1.setColor(activity.getResources().getColor(R.color.wbiliPinkColor)); //边框内部颜色
                menu.setBackgroundDrawable(drawable_1);
                break;
        }
    }
}
