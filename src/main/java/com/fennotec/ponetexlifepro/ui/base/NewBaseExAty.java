package com.fennotec.ponetexlifepro.ui.base;

/**
 * 与NewBaseAty相同的基类（新建工单页使用）
 */
public abstract class NewBaseExAty extends NewBaseAty {
}
