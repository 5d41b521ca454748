/*
 * Builds PopupWindows and shows them below an anchor view. Styling is split into the public
 * applyPopupStyle, so other popups can be styled the same way.
 */
package com.sl.animalquarantine.util;

import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.PopupWindow;

public class PopupHelper {

        /**
         * Returns the shown popup so the caller can dismiss it later; the offsets go straight to
         * showAsDropDown.
         */
        public static PopupWindow showPopupAsDropDown(View contentView, int width, int height, View anchor, int offsetX, int offsetY) {
                PopupWindow popup = createPopup(contentView, width, height);
                popup.showAsDropDown(anchor, offsetX, offsetY);
                return popup;
        }

        /**
         * @param contentView 视图文件
         */
        @NonNull
        private static PopupWindow createPopup(View contentView, int width, int height) {
                // The fourth argument makes the popup focusable. The false outside-touchable set
                // next is overridden by applyPopupStyle, which sets it to true.
                PopupWindow popup = new PopupWindow(contentView, width, height, true);

                popup.setOutsideTouchable(false);
                applyPopupStyle(popup);
                return popup;
        }

        /**
         * 设置popupWindow样式
         */
        public static void applyPopupStyle(PopupWindow popup) {
                popup.setBackgroundDrawable(new BitmapDrawable());
                popup.setOutsideTouchable(true);
        }
}
