package fenledex.hbqianze.him.waternews.custemview;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the pages and a parallel list of string ids. Both lists change together, so an index
 * points to the same page in each.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    private final List<RepairDeviceFragment> mFragmentList;
    private final List<String> idList;
    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        mFragmentList = new ArrayList<>();
        idList = new ArrayList<>();
    }

    public List<RepairDeviceFragment> getFragmentList(){
        return mFragmentList;
    }

    /**
     * Appends the page and records its index as a string, e.g. the third page added gets "2". Then
     * the pager is refreshed.
     */
    public void addFragment(RepairDeviceFragment fragment) {
        mFragmentList.add(fragment);
        idList.add(String.valueOf(mFragmentList.size() - 1));
        notifyDataSetChanged();
    }

    /**
     * Removes by index from both lists. A position outside 0..size-1 throws.
     */
    public void removeFragment(int position){
        mFragmentList.remove(position);
        idList.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        return mFragmentList.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (RepairDeviceFragment fragment : mFragmentList) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

}
