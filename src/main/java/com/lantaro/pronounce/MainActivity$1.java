package com.lantaro.pronounce;

import com.lantaro.listener.OptionDialogClickListener;
import com.lantaro.sharedPreference.SharedPref;

/**
 * Drawer-mode dialog callbacks. isDaily on the activity holds the pending choice until it is
 * confirmed.
 */
class MainActivity$1 implements OptionDialogClickListener {

    MainActivity activity;

    @Override // com.lantaro.listener.OptionDialogClickListener
    public void onOptionSelected(int checkedId) {
        // Option 0 means daily. Any other id turns daily off.
        if (checkedId == 0) {
            this.activity.isDaily = true;
        } else {
            this.activity.isDaily = false;
        }
    }

    @Override // com.lantaro.listener.OptionDialogClickListener
    public void onNegativeClick() {
        // Cancelling reverts the pending choice to the stored preference.
        this.activity.isDaily = SharedPref.getInstance(this.activity.mContext).getBoolean("is_daily", true);
    }

    @Override // com.lantaro.listener.OptionDialogClickListener
    public void onPositiveClick() {
        // Only an actual change is saved and rescheduled. Cancelling before scheduling keeps a
        // single reminder.
        if (SharedPref.getInstance(this.activity.mContext).getBoolean("is_daily", true) != this.activity.isDaily) {
            SharedPref.getInstance(this.activity.mContext).putBoolean("is_daily", this.activity.isDaily);
            if (this.activity.isDaily) {
                Constants.cancelDailyAlarm(this.activity.mContext);
                Constants.scheduleDailyAlarm(this.activity);
                return;
            }
            Constants.cancelDailyAlarm(this.activity);
        }
    }
}
