/*
 * Binds the views of a CustomSelfInfoFragment layout to its fields through ButterKnife's
 * ViewBinder contract, and releases them again. bind looks up each of the fifteen ids in the
 * source with finder.findRequiredView, casts the result to the field's declared type with
 * finder.castView and stores it on the target. unbind sets the same fifteen fields back to null.
 * bind must run before anything reads those fields, such as CustomSelfInfoFragment.setData, and
 * nothing should read them after unbind.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;

public class CustomSelfInfoFragment$$ViewBinder<T extends CustomSelfInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local is reused for every lookup. Each pair of calls finds a view by id and then casts
    // it, in the same order as the field declarations in CustomSelfInfoFragment.
    view = finder.findRequiredView(source, R.id.IdCardImg_F, "field 'IdCardImg_F'");
    target.IdCardImg_F = finder.castView(view, R.id.IdCardImg_F, "field 'IdCardImg_F'");
    view = finder.findRequiredView(source, R.id.IdCardImg_B, "field 'IdCardImg_B'");
    target.IdCardImg_B = finder.castView(view, R.id.IdCardImg_B, "field 'IdCardImg_B'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.IdCard, "field 'IdCard'");
    target.IdCard = finder.castView(view, R.id.IdCard, "field 'IdCard'");
    view = finder.findRequiredView(source, R.id.education, "field 'education'");
    target.education = finder.castView(view, R.id.education, "field 'education'");
    view = finder.findRequiredView(source, R.id.marriageStatus, "field 'marriageStatus'");
    target.marriageStatus = finder.castView(view, R.id.marriageStatus, "field 'marriageStatus'");
    view = finder.findRequiredView(source, R.id.nation, "field 'nation'");
    target.nation = finder.castView(view, R.id.nation, "field 'nation'");
    view = finder.findRequiredView(source, R.id.QQ, "field 'QQ'");
    target.QQ = finder.castView(view, R.id.QQ, "field 'QQ'");
    view = finder.findRequiredView(source, R.id.weChat, "field 'weChat'");
    target.weChat = finder.castView(view, R.id.weChat, "field 'weChat'");
    view = finder.findRequiredView(source, R.id.homePhone, "field 'homePhone'");
    target.homePhone = finder.castView(view, R.id.homePhone, "field 'homePhone'");
    view = finder.findRequiredView(source, R.id.Permanentaddress, "field 'Permanentaddress'");
    target.Permanentaddress = finder.castView(view, R.id.Permanentaddress, "field 'Permanentaddress'");
    view = finder.findRequiredView(source, R.id.CurrentAddress, "field 'CurrentAddress'");
    target.CurrentAddress = finder.castView(view, R.id.CurrentAddress, "field 'CurrentAddress'");
    // The id first_entry_date feeds the camel-case field firstEntryDate, so the description uses
    // the field name, not the id.
    view = finder.findRequiredView(source, R.id.first_entry_date, "field 'firstEntryDate'");
    target.firstEntryDate = finder.castView(view, R.id.first_entry_date, "field 'firstEntryDate'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.bytel, "field 'bytel'");
    target.bytel = finder.castView(view, R.id.bytel, "field 'bytel'");
  }

  /**
   * Clears every field that bind set, so the fragment keeps no view references after unbinding. A
   * setData call made after this throws NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.IdCardImg_F = null;
    target.IdCardImg_B = null;
    target.name = null;
    target.IdCard = null;
    target.education = null;
    target.marriageStatus = null;
    target.nation = null;
    target.QQ = null;
    target.weChat = null;
    target.homePhone = null;
    target.Permanentaddress = null;
    target.CurrentAddress = null;
    target.firstEntryDate = null;
    target.email = null;
    target.bytel = null;
  }
}
