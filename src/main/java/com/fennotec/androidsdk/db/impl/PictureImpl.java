package com.fennotec.androidsdk.db.impl;

import com.fennotec.ponetexlifepro.model.inspection.PictureBean;

import java.util.List;

/**
 * Deprecated. QueryId is overloaded: one looks up by id, the other appends a caller-supplied
 * clause after the table name.
 */
@Deprecated
public interface PictureImpl {
    /**
     * 插入一张照片
     * @param picture 图片对象
     */
    void InsertPicture(PictureBean picture) throws Exception;
    /**
     * 根据ID查询图片
     * @param equipNbr 图片ID
     */
    List<PictureBean> QueryId(String equipNbr) throws Exception;
    /**
     * 按附加的条件查询图片
     * @param sql 拼接在表名后的sql语句
     * @param equipTag 查询参数
     */
    List<PictureBean> QueryId(String sql, String[] equipTag) throws Exception;


    /**
     * 根据ID删除图片
     * @param id 图片ID
     */
    void DelectId(String id) throws Exception;
}
