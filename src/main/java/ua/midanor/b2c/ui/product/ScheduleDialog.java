/*
 * Shows a company's weekly working hours in an alert dialog, one row per schedule day, with a
 * button that closes it. The dialog and its adapter are built on the first show() and reused
 * afterward, so the schedule is read from the company only once. dismiss() does nothing until
 * show() has run.
 */
package ua.midanor.b2c.ui.product;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity;
import ua.midanor.b2c.data.model.network.details.Days;
import ua.midanor.b2c.util.ui.UiUtils;

public class ScheduleDialog {
  private Activity mActivity;
  private CompanyFullEntity mCompany;
  /**
   * Localized day names are matched to schedule entries by position, so the array needs at least
   * as many items as the schedule has days.
   */
  private String[] mStrDays;
  private AlertDialog mDialog;

  public ScheduleDialog(Activity activity, CompanyFullEntity company) {
    mActivity = activity;
    mCompany = company;
    mStrDays = mActivity.getResources().getStringArray(R.array.days);
  }

  public void show() {
    // Built lazily; later calls reuse the same dialog.
    if (mDialog == null) {
      mDialog = new AlertDialog.Builder(mActivity)
          .setPositiveButton(R.string.good, (dialogInterface, i) ->
              dialogInterface.dismiss())
          .setCustomTitle(LayoutInflater.from(mActivity).inflate(R.layout.dialog_schedule_title, null, false))
          .setAdapter(new ArrayAdapter<Days>(mActivity, R.layout.item_schedule, mCompany.getSchedule().getDays()) {
            @Override
            @NonNull
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
              // Reuses a recycled row when the list supplies one and inflates a new item_schedule
              // row otherwise.
              if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, null, false);
              }
              Days day = getItem(position);
              ((TextView) convertView.findViewById(R.id.day_textView)).setText(mStrDays[position]);
              TextView timeTextView = (TextView) convertView.findViewById(R.id.time_textView);
              // Holidays show the weekend label instead of hours. For other days the start and end
              // are trimmed and joined with a dash, so "09:00 " and " 18:00" become "09:00 ―
              // 18:00".
              if (day.isHoliday()) {
                timeTextView.setText(R.string.weekend);
              } else {
                String start = day.getWorkTimeRange().getStartTime().trim();
                String end = day.getWorkTimeRange().getEndTime().trim();
                timeTextView.setText(start + " ― " + end);
              }

              return convertView;
            }
          }, null)
          .create();
    }

    mDialog.show();
    // The 300 dp width is set after show(), so it applies to the window now on screen; the height
    // wraps the list.
    mDialog.getWindow().setLayout(UiUtils.dpToPx(mActivity, 300), WindowManager.LayoutParams.WRAP_CONTENT);
  }

  public void dismiss() {
    if (mDialog != null) {
      mDialog.dismiss();
    }
  }
}
