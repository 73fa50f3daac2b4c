// A small stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from this app's calls:
// the mark under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where the titles are, in navigator coordinates, in title order. */
    void onPositionDataProvide(List<PositionData> dataList);
}
