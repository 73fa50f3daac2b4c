/*
 * Supplies a ViewPager2 with pages from one list of RepairDeviceFragment instances that the
 * adapter owns. addFragment and removeFragment change the list and then call notifyDataSetChanged,
 * and the pager then uses getItemCount, getItemId and containsItem to work out which pages were
 * added or dropped.
 */
package fenledex.hbqianze.him.waternews.custemview;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the pages; a page's item id is its fragment's hash code.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    private final List<RepairDeviceFragment> mFragmentList;
    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        mFragmentList = new ArrayList<>();
    }

    /**
     * Returns the backing list itself, so a change made through it reaches the pager only after
     * notifyDataSetChanged is called.
     */
    public List<RepairDeviceFragment> getFragmentList(){
        return mFragmentList;
    }

    /**
     * Appends the page, then refreshes the pager.
     */
    public void addFragment(RepairDeviceFragment fragment) {
        mFragmentList.add(fragment);
        notifyDataSetChanged();
    }

    /**
     * Removes by index. A position outside 0..size-1 throws.
     */
    public void removeFragment(int position){
        mFragmentList.remove(position);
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

    /**
     * Must agree with getItemId, since both widen the same int hash to long; a hash of -5 matches
     * an id of -5L, and a false result lets the pager discard that page's saved state.
     */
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
