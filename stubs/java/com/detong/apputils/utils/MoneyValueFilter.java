// Stand-in for the maker's own library com.detong.apputils (not served): an input filter for amounts of
// money (digits, one point, at most two decimals).
package com.detong.apputils.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class MoneyValueFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
    }
}
