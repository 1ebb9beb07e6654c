/*
 * Connects ReportFragment's view fields to the views of its inflated layout and clears them again.
 * The constructor looks up each id in the given root view and writes the result straight into the
 * matching field; unbind nulls each of those fields and drops the fragment reference.
 */
package com.dalvilia.jotrack.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  public ReportFragment_ViewBinding(ReportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view is not of the stated class, so a layout mismatch shows up at binding time.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvReportType = Utils.findRequiredViewAsType(source, R.id.tv_report_type, "field 'tvReportType'", TextView.class);
    target.tvVehicles = Utils.findRequiredViewAsType(source, R.id.tv_vehicles, "field 'tvVehicles'", TextView.class);
    target.tvFromTime = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tvFromTime'", TextView.class);
    target.tvToTime = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tvToTime'", TextView.class);
    target.tvFileFormat = Utils.findRequiredViewAsType(source, R.id.tv_file_format, "field 'tvFileFormat'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgDate = Utils.findRequiredViewAsType(source, R.id.img_arrow_date, "field 'imgDate'", ImageView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_arrow_type, "field 'imgType'", ImageView.class);
    target.imgFormat = Utils.findRequiredViewAsType(source, R.id.img_arrow_format, "field 'imgFormat'", ImageView.class);
    target.imgVehciles = Utils.findRequiredViewAsType(source, R.id.img_arrow_vehciles, "field 'imgVehciles'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReportFragment target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null again, so nothing may touch them until a new
    // binding runs.
    target.toolBar = null;
    target.tvReportType = null;
    target.tvVehicles = null;
    target.tvFromTime = null;
    target.tvToTime = null;
    target.tvFileFormat = null;
    target.btnSubmit = null;
    target.tvTitle = null;
    target.imgDate = null;
    target.imgType = null;
    target.imgFormat = null;
    target.imgVehciles = null;
  }
}
