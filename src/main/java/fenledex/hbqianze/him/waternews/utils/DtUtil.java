/*
 * Static helpers that read the logged-in user's data from SharedPreferences, format numbers, dates
 * and labels for display, and pick chart colours. Session lookups use the keys "token",
 * "userinfo", "usertype" and "nfcode". Most accessors parse the "userinfo" JSON string with
 * fastjson on every call and return an empty value when nothing is stored. getToken is the only
 * session method with side effects: with no stored token it clears the user info and sends the
 * user to the login screen. The remaining helpers work only on their arguments, apart from
 * appendText, which rewrites a TextView.
 */
package fenledex.hbqianze.him.waternews.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.Common;
import com.detong.apputils.utils.SharedPreferencesUtils;

import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.him.LoginActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DtUtil {

    public static final String SINGLE_DIALOG_1 ="single_dialog_1";

    /**
     * Returns the stored token. When the token is empty it clears "userinfo", starts
     * LoginActivity, asks ExitManager to finish all activities and returns an empty string, so
     * callers must treat "" as an ended session rather than a usable token.
     */
    public static  String getToken(Context context){
        String token = (String) SharedPreferencesUtils.getParam(context,"token","");
        if("".equals(token)){
            //去登录
            SharedPreferencesUtils.setParam(context,"userinfo","");
            context.startActivity(new Intent(context, LoginActivity.class));
            ExitManager.getInstance().finishAllActivity();
            return "";
        }else{
            return token;
        }
    }


    /**
     * Same lookup as getUserName, but when no user info is stored it returns a fixed constant
     * string instead of an empty one.
     */
    public static  String getName(Context context){
        Object json  = SharedPreferencesUtils.getParam(context,"userinfo","");
        if(json!=null&&!"".equals(json)){
            JSONObject jsonObject = JSONObject.parseObject(json.toString());
            return jsonObject.getString("UserName");
        }else{
            return  "7d400b96-af4b-41ee-905c-ac949959c773";
        }

    }

    public static  String getUserName(Context context){
        Object json  = SharedPreferencesUtils.getParam(context,"userinfo","");
        if(json!=null&&!"".equals(json)){
            JSONObject jsonObject = JSONObject.parseObject(json.toString());
            return jsonObject.getString("UserName");
        }else{
            return  "";
        }
    }

    /**
     * Maps the stored numeric user type to a Chinese role label. Values 1 to 4 each have their own
     * label; any other value, including the -1 default when no type is stored, falls through to
     * the label after the switch.
     */
    public static  String getType(Context context){
        int i = (int) SharedPreferencesUtils.getParam(context,"usertype",-1);
        switch (i){
            case 1:return  "总站管理员";
            case 2:return "总站维修员";
            case 3:return "水站管理员";
            case 4:return "村级管理员";
        }
        return  "利万管理员";
    }

    /**
     * Reads NBF_Code from the first entry of the ExtendAttrValue array. A missing or empty array
     * gives "" rather than an exception.
     */
    public static  String getNBFCode(Context context){
        Object json  = SharedPreferencesUtils.getParam(context,"userinfo","");
        if(json!=null&&!"".equals(json)){
            JSONObject jsonObject = JSONObject.parseObject(json.toString());
            JSONArray array = jsonObject.getJSONArray("ExtendAttrValue");
            if(array==null||array.size()==0) return "";
            return array.getJSONObject(0).getString("NBF_Code");
        }else{
            return  "";
        }
    }

    /**
     * Never returns null. An absent user record or an absent ExtendAttrValue both yield a new
     * empty array; otherwise the parsed array itself is returned.
     */
    public static  JSONArray getNBFCodeList(Context context){
        Object json  = SharedPreferencesUtils.getParam(context,"userinfo","");
        if(json!=null&&!"".equals(json)){
            JSONObject jsonObject = JSONObject.parseObject(json.toString());
            JSONArray array = jsonObject.getJSONArray("ExtendAttrValue");
            if(array!=null){
                return array;
            }else {
                return new JSONArray();
            }
        }else{
            return  new JSONArray();
        }
    }

    /**
     * Reads WC_CompanyCode the same way as getNBFCode, but relies on the catch instead of explicit
     * checks, so a missing or empty array gives "".
     */
    public static  String getCompanyCode(Context context){
        Object json  = SharedPreferencesUtils.getParam(context,"userinfo","");
        if(json!=null&&!"".equals(json)){
            JSONObject jsonObject = JSONObject.parseObject(json.toString());
            JSONArray array = null;
            try {
                array = jsonObject.getJSONArray("ExtendAttrValue");
                return array.getJSONObject(0).getString("WC_CompanyCode");
            }catch (Exception e){
                return "";
            }

        }else{
            return  "";
        }
    }

    /**
     * Reads the separate "nfcode" preference, not the user JSON, and returns it as a string, or ""
     * when it is absent.
     */
    public static  String getBianCode(Context context){
        Object object  = SharedPreferencesUtils.getParam(context,"nfcode","");
        if(object!=null&&!"".equals(object)){
            String code =String.valueOf(object);
            return  code;
        }else{
            return  "";
        }
    }



    /**
     * Takes Code from the ExtendAttr object, which is a single object rather than the
     * ExtendAttrValue array used by the other accessors.
     */
    public static  String getStationyCode(Context context){
        Object json  = SharedPreferencesUtils.getParam(context,"userinfo","");
        if(json!=null&&!"".equals(json)){
                return JSONObject.parseObject(json.toString()).getJSONObject("ExtendAttr").getString("Code");
        }else{
            return  "";
        }
    }

    /**
     * Gives the same result as getNBFCodeList: the ExtendAttrValue array, or a new empty array.
     */
    public static  JSONArray getStationyList(Context context){
        Object json  = SharedPreferencesUtils.getParam(context,"userinfo","");
        if(json!=null&&!"".equals(json)){
                JSONObject jsonObject = JSONObject.parseObject(json.toString());
                if( jsonObject.getJSONArray("ExtendAttrValue")==null){
                    return  new JSONArray();
                }
            return  jsonObject.getJSONArray("ExtendAttrValue");
        }else{
            return  new JSONArray();
        }
    }


    /**
     * Casts each element to JSONObject. A null or empty array gives an empty list.
     */
    public static List<JSONObject> getList(JSONArray jsonArray){
        List<JSONObject> list = new ArrayList<>();
        if(jsonArray==null||!(jsonArray.size()>0)) return list;
        for (Object aJsonArray : jsonArray) {
            JSONObject jsonObject = (JSONObject) aJsonArray;
            list.add(jsonObject);
        }
        return list;
    }

    /**
     * Keeps only the elements whose string under field equals company. When company is null or
     * empty, nothing is added and the list stays empty. For example, field "WC_CompanyCode" with
     * company "A1" keeps only the entries coded "A1".
     */
    public static List<JSONObject> getList(JSONArray jsonArray,String field,String company)
    {
        List<JSONObject> list = new ArrayList<>();
        if(jsonArray==null||!(jsonArray.size()>0)) return list;
        for (Object aJsonArray : jsonArray) {
            JSONObject jsonObject = (JSONObject) aJsonArray;
            if(!TextUtils.isEmpty(company))
            if(jsonObject.getString(field).equals(company)){
                list.add(jsonObject);
            }
        }
        return list;
    }


    /**
     * Picks one of ten fixed chart colours by index, and any index of 10 or more maps back to the
     * first colour. For example, index 3 gives #f7a35c and index 12 gives #7cb5ec.
     */
    public static  int getColorCode(int i){
        int colorFruits1 = Color.parseColor("#7cb5ec");
        int colorFruits2 = Color.parseColor("#434348");
        int colorFruits3 = Color.parseColor("#90ed7d");
        int colorFruits4 = Color.parseColor("#f7a35c");
        int colorFruits5 = Color.parseColor("#8085e9");
        int colorFruits6 = Color.parseColor("#f15c80");
        int colorFruits7 = Color.parseColor("#e4d354");
        int colorFruits8 = Color.parseColor("#8085e8");
        int colorFruits9 = Color.parseColor("#8d4653");
        int colorFruits10 = Color.parseColor("#91e8e1");
        int colors[]= {colorFruits1, colorFruits2, colorFruits3,colorFruits4,
                colorFruits5, colorFruits6, colorFruits7,colorFruits8,colorFruits9,colorFruits10};
        return colors[i>=10?0:i];
    }

    /**
     * 判空，返回默认值
     */
    public static String getString(String str,String defalult){

        // A missing default is itself replaced by "-", so when both arguments are missing the
        // result is "-".
        if(Common.isNull(defalult)) defalult = "-";
        if(!Common.isNull(str)) return str;
        return  defalult;
    }

    public static String getString(String str){
        return Common.isNull(str)?"-":str;
    }

    /**
     * Rounds the float's exact binary value half-up to two decimals, then prints it through a
     * double, so trailing zeros are dropped: 3.456f gives "3.46", but 1.5f gives "1.5", not
     * "1.50".
     */
    public static String setWaterNum(float num){
        BigDecimal b  = new BigDecimal(num);
        return  String.valueOf(b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }
    /**
     * 硬性保留两位小数 不足位补0，如： ".10==>0.10", "0.0=>0.00"
     */
    public static String formatToNumber(BigDecimal d) {
        // The "#.00" pattern prints no leading zero, so 0.5 would come out as ".50", and the
        // middle branch adds the "0". Rounding follows DecimalFormat's default half-even mode, so
        // 12.345 gives "12.34".
        DecimalFormat df   = new DecimalFormat("#.00");
        // Zero needs its own branch because the pattern alone would print ".00".
        if(d.compareTo(BigDecimal.ZERO) == 0){
            //如果是0.00
            return "0.00";
        }else if(d.compareTo(BigDecimal.ZERO) > 0 && d.compareTo(new BigDecimal(1)) < 0){
            //如果大于0小于1
            String decimal  = df.format(d);
            return "0" + decimal;
        }else{
            String decimal  = df.format(d);
            return decimal;
        }
    }


    /**
     * Replaces whatever follows the first full-width colon in the view's text with value and keeps
     * the label, so "Name：old" with "A" becomes "Name：A". Text without a colon is kept whole as
     * the label. An empty view is left unchanged, while an empty value replaces the whole text,
     * label included, with "-".
     */
    public static void appendText(TextView textView,String value){
        String text = textView.getText().toString();
        if(TextUtils.isEmpty(text)) return;
        if(TextUtils.isEmpty(value)) {
            textView.setText("-");
            return;
        }else{
            String temp;
            String title = text.split("：")[0];
            temp=title+"："+value;
            textView.setText(temp);
        }

    }
    /**
     * Parses date with sf1 and formats the result with sf2. On a ParseException the stack trace is
     * printed and "" is returned.
     */
    public static String formatDate1(String date, SimpleDateFormat sf1,SimpleDateFormat sf2){
        Date date1;
        String newDate="";
        try {
           date1 = sf1.parse(date);
           newDate = sf2.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

}
