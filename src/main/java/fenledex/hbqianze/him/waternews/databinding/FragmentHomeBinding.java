/*
 * Holds typed references to three views inside one inflated layout: a ConstraintLayout, a
 * MagicIndicator and a ViewPager2, all under a ConstraintLayout root. Both inflate methods hand
 * the inflated root to bind. bind builds an instance only if all three ids resolve; otherwise it
 * throws NullPointerException naming the first id it could not find.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import fenledex.hbqianze.him.waternews.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The constructor is private, so every instance comes from bind with all three views already
   * found.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull MagicIndicator tabLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate addView call, so bind still
    // gets the inflated root and not the parent. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null with id holding that id. For example, if cl_tab is found but
    // tabLayout is not, the message names tabLayout and viewpager is never looked up.
    missingId: {
      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This requires the view passed to bind to be a ConstraintLayout; any other root type fails
      // the cast with ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clTab, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
