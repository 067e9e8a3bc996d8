package tabs;

import com.google.android.material.tabs.TabLayout;

import java.util.function.IntConsumer;

/** Hands the position of each tab the user selects to the screen that shows its content. */
public class TabSwitch implements TabLayout.OnTabSelectedListener {
    private final IntConsumer showTab;

    public TabSwitch(IntConsumer showTab) {
        this.showTab = showTab;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showTab.accept(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
