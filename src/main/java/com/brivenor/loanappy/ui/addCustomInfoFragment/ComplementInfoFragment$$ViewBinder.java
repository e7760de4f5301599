/*
 * Binds each view field of ComplementInfoFragment to the view with the matching id inside the
 * given source, and clears those fields again on unbind. bind looks up every id through the
 * Finder, which fails with the quoted field description if a view is missing or has the wrong
 * type, then casts the view and stores it on the target. unbind sets the same fields to null in
 * the same order, so the fragment holds no view once its layout is gone. Both methods must list
 * the same fields, or a field that is bound but never cleared keeps its view alive.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;

/**
 * Typed to T so the binder also serves subclasses of the fragment; every field it writes has
 * package access on the fragment, which is why this class must sit in the same package.
 */
public class ComplementInfoFragment$$ViewBinder<T extends ComplementInfoFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * source is what the Finder searches and target receives the views. Lookups run one after
     * another and stop at the first missing or mistyped view, leaving the later fields unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value only feeds the cast that follows it.
        View view;
        // findRequiredView throws instead of returning null when the id is absent from source, so
        // every field here must exist in the layout; the last argument is only the text used in
        // that error.
        view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
        // castView converts to the field's declared type, e.g. FullGridView for gridView, and
        // reports a mismatch with the same description.
        target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.createQRbtn, "field 'createQRbtn'");
        target.createQRbtn = finder.castView(view, R.id.createQRbtn, "field 'createQRbtn'");
        view = finder.findRequiredView(source, R.id.loanRemark_et, "field 'loanRemark_et'");
        target.loanRemark_et = finder.castView(view, R.id.loanRemark_et, "field 'loanRemark_et'");
        view = finder.findRequiredView(source, R.id.applyDate, "field 'applyDate'");
        target.applyDate = finder.castView(view, R.id.applyDate, "field 'applyDate'");
        view = finder.findRequiredView(source, R.id.plain_tips, "field 'plain_tips'");
        target.plain_tips = finder.castView(view, R.id.plain_tips, "field 'plain_tips'");
        view = finder.findRequiredView(source, R.id.gjj_state, "field 'gjj_state'");
        target.gjj_state = finder.castView(view, R.id.gjj_state, "field 'gjj_state'");
        view = finder.findRequiredView(source, R.id.sb_state, "field 'sb_state'");
        target.sb_state = finder.castView(view, R.id.sb_state, "field 'sb_state'");
        view = finder.findRequiredView(source, R.id.wy_state, "field 'wy_state'");
        target.wy_state = finder.castView(view, R.id.wy_state, "field 'wy_state'");
        view = finder.findRequiredView(source, R.id.zxsq_state, "field 'zxsq_state'");
        target.zxsq_state = finder.castView(view, R.id.zxsq_state, "field 'zxsq_state'");
        view = finder.findRequiredView(source, R.id.yys_state, "field 'yys_state'");
        target.yys_state = finder.castView(view, R.id.yys_state, "field 'yys_state'");
        view = finder.findRequiredView(source, R.id.zhimafen_state, "field 'zhimafen_state'");
        target.zhimafen_state = finder.castView(view, R.id.zhimafen_state, "field 'zhimafen_state'");
        view = finder.findRequiredView(source, R.id.ds_state, "field 'ds_state'");
        target.ds_state = finder.castView(view, R.id.ds_state, "field 'ds_state'");
        view = finder.findRequiredView(source, R.id.yhk_ll, "field 'yhk_ll'");
        target.yhk_ll = finder.castView(view, R.id.yhk_ll, "field 'yhk_ll'");
        view = finder.findRequiredView(source, R.id.yhk_et, "field 'yhk_et'");
        target.yhk_et = finder.castView(view, R.id.yhk_et, "field 'yhk_et'");
        view = finder.findRequiredView(source, R.id.zxsq_ll, "field 'zxsq_ll'");
        target.zxsq_ll = finder.castView(view, R.id.zxsq_ll, "field 'zxsq_ll'");
        view = finder.findRequiredView(source, R.id.yyssq_ll, "field 'yyssq_ll'");
        target.yyssq_ll = finder.castView(view, R.id.yyssq_ll, "field 'yyssq_ll'");
        view = finder.findRequiredView(source, R.id.wy_ll, "field 'wy_ll'");
        target.wy_ll = finder.castView(view, R.id.wy_ll, "field 'wy_ll'");
        view = finder.findRequiredView(source, R.id.sb_ll, "field 'sb_ll'");
        target.sb_ll = finder.castView(view, R.id.sb_ll, "field 'sb_ll'");
        view = finder.findRequiredView(source, R.id.gjj_ll, "field 'gjj_ll'");
        target.gjj_ll = finder.castView(view, R.id.gjj_ll, "field 'gjj_ll'");
        view = finder.findRequiredView(source, R.id.zmfsq_ll, "field 'zmfsq_ll'");
        target.zmfsq_ll = finder.castView(view, R.id.zmfsq_ll, "field 'zmfsq_ll'");
        view = finder.findRequiredView(source, R.id.ds_ll, "field 'ds_ll'");
        target.ds_ll = finder.castView(view, R.id.ds_ll, "field 'ds_ll'");
        view = finder.findRequiredView(source, R.id.tips, "field 'tips'");
        target.tips = finder.castView(view, R.id.tips, "field 'tips'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        // For the three star views the id and the field name differ: zxsq_star goes to zxsqStar,
        // ds_star to dsStar and yys_star to yysStar, and the description quotes the field, not the
        // id.
        view = finder.findRequiredView(source, R.id.zxsq_star, "field 'zxsqStar'");
        target.zxsqStar = finder.castView(view, R.id.zxsq_star, "field 'zxsqStar'");
        view = finder.findRequiredView(source, R.id.ds_star, "field 'dsStar'");
        target.dsStar = finder.castView(view, R.id.ds_star, "field 'dsStar'");
        view = finder.findRequiredView(source, R.id.yys_star, "field 'yysStar'");
        target.yysStar = finder.castView(view, R.id.yys_star, "field 'yysStar'");
        view = finder.findRequiredView(source, R.id.taobao_ll, "field 'taobao_ll'");
        target.taobao_ll = finder.castView(view, R.id.taobao_ll, "field 'taobao_ll'");
        view = finder.findRequiredView(source, R.id.jindong_ll, "field 'jindong_ll'");
        target.jindong_ll = finder.castView(view, R.id.jindong_ll, "field 'jindong_ll'");
        view = finder.findRequiredView(source, R.id.taobao_state, "field 'taobao_state'");
        target.taobao_state = finder.castView(view, R.id.taobao_state, "field 'taobao_state'");
        view = finder.findRequiredView(source, R.id.jindong_state, "field 'jindong_state'");
        target.jindong_state = finder.castView(view, R.id.jindong_state, "field 'jindong_state'");
    }

    /**
     * Nulls exactly the 30 fields that bind set, so calling a method on any of them after unbind
     * throws NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.gridView = null;
        target.createQRbtn = null;
        target.loanRemark_et = null;
        target.applyDate = null;
        target.plain_tips = null;
        target.gjj_state = null;
        target.sb_state = null;
        target.wy_state = null;
        target.zxsq_state = null;
        target.yys_state = null;
        target.zhimafen_state = null;
        target.ds_state = null;
        target.yhk_ll = null;
        target.yhk_et = null;
        target.zxsq_ll = null;
        target.yyssq_ll = null;
        target.wy_ll = null;
        target.sb_ll = null;
        target.gjj_ll = null;
        target.zmfsq_ll = null;
        target.ds_ll = null;
        target.tips = null;
        target.scrollView = null;
        target.zxsqStar = null;
        target.dsStar = null;
        target.yysStar = null;
        target.taobao_ll = null;
        target.jindong_ll = null;
        target.taobao_state = null;
        target.jindong_state = null;
    }
}
