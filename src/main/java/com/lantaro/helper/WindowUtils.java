/*
 * Makes a window draw edge to edge and paints the status and navigation bar areas with the primary
 * color. It does this by adding plain colored views to the decor view and padding the content view
 * by the system bar insets. setupEdgeToEdge installs an insets listener on the decor view. On
 * every insets pass, the listener uses removeOverlayView to drop the two tagged overlays left by
 * the previous pass, then uses addOverlayView to add fresh ones sized to the current insets. The
 * tag strings are the only link between passes, so removal and addition must use the same tags.
 */
package com.lantaro.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.lantaro.pronounce.accurate.R;

public final class WindowUtils {

    /**
     * Setup Edge-to-Edge UI and paint status + navigation bars with colorPrimary.
     */
    public static void setupEdgeToEdge(Window window) {

        // Content now lays out behind the system bars, which is why the listener below pads the
        // content view itself.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // Make bars transparent
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        WindowInsetsControllerCompat controller =
                new WindowInsetsControllerCompat(window, window.getDecorView());
        // Passing false asks for light-colored status and navigation bar icons, drawn over the
        // colored overlays.
        controller.setAppearanceLightStatusBars(false);
        controller.setAppearanceLightNavigationBars(false);

        // Find decor view
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        // The color resolved from this context is captured once by the listener and reused on
        // every later insets pass.
        Context context = decorView.getContext();

        // Resolve colorPrimary color resource
        int colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);

        // Apply insets listener
        ViewCompat.setOnApplyWindowInsetsListener(decorView, (v, insets) -> {

            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            Insets navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars());

            // Only the top of the status bar inset and the bottom of the navigation bar inset are
            // used, so a navigation bar on a side edge (bottom 0) gets no overlay.
            int statusHeight = statusBar.top;
            int navHeight = navBar.bottom;

            // Remove previous overlays
            removeOverlayView(decorView, "status_bar_primary_overlay");
            removeOverlayView(decorView, "nav_bar_primary_overlay");

            // Status bar colorPrimary overlay
            addOverlayView(decorView, statusHeight, Gravity.TOP,
                    "status_bar_primary_overlay", colorPrimary);

            // Nav bar colorPrimary overlay
            addOverlayView(decorView, navHeight, Gravity.BOTTOM,
                    "nav_bar_primary_overlay", colorPrimary);

            // Apply padding to content
            View content = decorView.findViewById(android.R.id.content);
            // Padding by the combined system bar insets keeps content clear of the overlays; for
            // example, insets of 0, 63, 0, 126 pad the top by 63 px and the bottom by 126 px.
            if (content != null) {
                content.setPadding(
                        systemBars.left,
                        systemBars.top,
                        systemBars.right,
                        systemBars.bottom
                );
            }

            // The insets are returned as received, not consumed.
            return insets;
        });

        // Triggers the first insets pass so the overlays appear without waiting for a later layout
        // change.
        ViewCompat.requestApplyInsets(decorView);
    }


    // Create & add overlay view
    private static void addOverlayView(ViewGroup parent,
                                       int height,
                                       int gravity,
                                       String tag,
                                       int color) {

        // A zero or negative height means there is no bar on that edge, so no view is added.
        if (height <= 0) return;

        View overlay = new View(parent.getContext());
        overlay.setTag(tag);
        overlay.setBackgroundColor(color);

        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height,
                        gravity
                );

        // Added as the last child, so it draws above the decor view's earlier children.
        parent.addView(overlay, params);
    }


    // Remove existing overlay views
    private static void removeOverlayView(ViewGroup parent, String tag) {

        // Scans from the last child and removes only the first match, which suffices because each
        // pass adds at most one view per tag.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (tag.equals(child.getTag())) {
                parent.removeView(child);
                return;
            }
        }
    }
}
