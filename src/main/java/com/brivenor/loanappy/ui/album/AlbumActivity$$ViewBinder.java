/*
 * Binds AlbumActivity's six annotated view fields to the views with the matching ids. bind looks
 * up each view in source, casts it to the field's type and stores it on target. unbind clears the
 * same fields, so the activity keeps no view references afterwards.
 */
package com.brivenor.loanappy.ui.album;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.view.HeaderView;

/**
 * The type parameter lets the same binder serve AlbumActivity and its subclasses, because every
 * access goes through fields that T inherits.
 */
public class AlbumActivity$$ViewBinder<T extends AlbumActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error when the id is absent from the inflated layout. The
        // quoted description names the field in that error message.
        view = finder.findRequiredView(source, R.id.header, "field 'mHeader'");
        target.mHeader = finder.castView(view, R.id.header, "field 'mHeader'");
        view = finder.findRequiredView(source, R.id.gridView, "field 'mGridView'");
        target.mGridView = finder.castView(view, R.id.gridView, "field 'mGridView'");
        view = finder.findRequiredView(source, R.id.gridView_p, "field 'gridView_p'");
        target.gridView_p = finder.castView(view, R.id.gridView_p, "field 'gridView_p'");
        view = finder.findRequiredView(source, R.id.upload_img, "field 'mUploadImg'");
        target.mUploadImg = finder.castView(view, R.id.upload_img, "field 'mUploadImg'");
        view = finder.findRequiredView(source, R.id.upload_tip, "field 'mUploadTip'");
        target.mUploadTip = finder.castView(view, R.id.upload_tip, "field 'mUploadTip'");
        view = finder.findRequiredView(source, R.id.delete_tip, "field 'delete_tip'");
        target.delete_tip = finder.castView(view, R.id.delete_tip, "field 'delete_tip'");
    }

    @Override
    public void unbind(T target) {
        // Sets each field back to null in the same order that bind filled them.
        target.mHeader = null;
        target.mGridView = null;
        target.gridView_p = null;
        target.mUploadImg = null;
        target.mUploadTip = null;
        target.delete_tip = null;
    }
}
